package gallery

import android.view.View
import com.fentaria.tnn.ui.articledetails.PhotoGalleryActivity

/** After the first layout, keeps the current image's thumbnail in view. */
class ScrollLayoutListener(private val activity: PhotoGalleryActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        v.removeOnLayoutChangeListener(this)
        activity.mBinding.recyclerView.scrollToPosition(activity.currentPosition)
    }
}
