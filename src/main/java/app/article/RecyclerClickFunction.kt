package app.article

import com.fentaria.tnn.ui.articledetails.PhotoGalleryActivity
import databinding.ActivityPhotoGalleryBinding

class RecyclerClickFunction(parent: Any) : kotlin.jvm.internal.ghvghjRBGF(1, parent,
    PhotoGalleryActivity::class.java,"onRecyclerItemClick", "onRecyclerItemClick(I)V"), (Int) -> Unit
{
    // Moves the gallery pager on the receiver activity to the clicked thumbnail index.
    override fun invoke(p1: Int) {
        ((receiver as PhotoGalleryActivity).getBinding() as ActivityPhotoGalleryBinding).viewPager.currentItem = p1
    }
}
