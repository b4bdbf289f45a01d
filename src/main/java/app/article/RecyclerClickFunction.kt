/*
 * Function object that moves the photo gallery's view pager to the given index; receiver must be a
 * PhotoGalleryActivity.
 */
package app.article

import com.fentaria.tnn.ui.articledetails.PhotoGalleryActivity
import app.databinding.ViewPagerBinding2 as ActivityPhotoGalleryBinding

class RecyclerClickFunction(private val receiver: Any) : (Int) -> Unit
{
    override fun invoke(p1: Int) {
        ((receiver as PhotoGalleryActivity).getBinding() as ActivityPhotoGalleryBinding).viewPager.currentItem = p1
    }
}
