/*
 * One click listener for the photo gallery's controls, chosen by kind: stepping the pager,
 * flipping the orientation, or closing. Any kind other than 0, 1 or 2 finishes the activity.
 */
package gallery

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.View
import com.fentaria.tnn.ui.articledetails.PhotoGalleryActivity

/** The gallery's buttons: 0 previous image, 1 next image, 2 turn the screen, 3 close. */
class GalleryClickListener(private val activity: PhotoGalleryActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val pager = activity.mBinding.viewPager
        when (kind) {
            // Stops at the first image; kind 1 sets no upper bound itself.
            0 -> if (pager.currentItem > 0) pager.currentItem = pager.currentItem - 1
            1 -> pager.currentItem = pager.currentItem + 1
            2 -> activity.requestedOrientation =
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else -> activity.finish()
        }
    }
}
