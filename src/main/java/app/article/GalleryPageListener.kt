/*
 * Page-change callback shared by three kinds of pager, with the parent's type chosen by tag. For
 * the photo gallery it updates the activity's views: a "position/total" counter, dimmed back or
 * share arrows at the ends, the caption text and tag, a read-more check, the thumbnail strip's
 * selection and scroll, and a viewed counter. For the walkthrough it switches between the action
 * text and the title text and moves the page indicator. Any other tag reports a carousel swipe to
 * the adapter's action listener.
 */
package app.article

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.fentaria.tnn.ui.articledetails.PhotoGalleryActivity
import app.databinding.ViewPagerBinding2 as ActivityPhotoGalleryBinding
import com.mobile.imi.utilities.Utils.ArticleActions
import app.article.listeners.ReadMoreRunnable
import app.databinding.IntroductionBinding as WalkthroughBinding
import app.evnebex.EvneBexAdapter

/**
 * parent is cast on every selection to the type that tag names, so a mismatched pair fails with
 * ClassCastException at the first page change.
 */
class GalleryPageListener(private val parent:Any, private val tag :Int) : ViewPager2.OnPageChangeCallback()
{
    override fun onPageSelected(position: Int)
    {
        // tag selects the parent type: 0 is PhotoGalleryActivity, 1 is WalkthroughBinding, and any
        // other value is EvneBexAdapter.
        when(tag)
        {
            0 ->
            {
                super.onPageSelected(position)
                val ct = parent as PhotoGalleryActivity
                (ct.getBinding() as ActivityPhotoGalleryBinding).subtitleView.text =
                    (position + 1).toString() + "/" + (ct.contents?.size?.toString() ?: "null")
                (ct.getBinding() as ActivityPhotoGalleryBinding).backImage.alpha = 1f
                (ct.getBinding() as ActivityPhotoGalleryBinding).shareImage.alpha = 1f
                // Both arrows are reset to full alpha first. A single-page gallery is at index 0,
                // which is also its last index, but only backImage is dimmed because the else
                // branch is skipped.
                if (position == 0) (ct.getBinding() as ActivityPhotoGalleryBinding).backImage.alpha = 0.3f
                else if (position == (ct.getBinding() as ActivityPhotoGalleryBinding).viewPager.adapter!!.itemCount - 1)
                    (ct.getBinding() as ActivityPhotoGalleryBinding).shareImage.alpha = 0.3f
                (ct.getBinding() as ActivityPhotoGalleryBinding).titleView.text = ""
                (ct.getBinding() as ActivityPhotoGalleryBinding).titleView.text = ct.contents?.let{
                    // contents is indexed by pager position, so it needs at least as many entries
                    // as the adapter has pages; a null entry or caption leaves the title empty.
                    it[position]?.caption?.trim()?.toString()
                }
                (ct.getBinding() as ActivityPhotoGalleryBinding).titleView.tag = ct.contents?.let{
                    it[position]?.caption?.trim()?.toString()
                }
                (ct.getBinding() as ActivityPhotoGalleryBinding).titleView.post(
                    ReadMoreRunnable(ct.mBinding.titleView, 1)
                )
                // The thumbnail adapter records the new page and redraws every row. Nothing
                // happens when galleryAdapter is null.
                ct.galleryAdapter?.let {
                    it.selectedPosition = position
                    it.notifyDataSetChanged()
                }
                (ct.getBinding() as ActivityPhotoGalleryBinding).recyclerView.scrollToPosition(position)
                // Counts every selection, including returns to a page already seen.
                ct.viewedCount++
            }
            // Unlike the other branches, this one does not call super.onPageSelected.
            1 ->
            {
                parent as WalkthroughBinding
                // Page index 2, the third page, shows the title and hides the action text; every
                // other page shows the reverse.
                if (position == 2)
                {
                    parent.actionText.visibility = View.INVISIBLE
                    parent.titleText.visibility = View.VISIBLE
                }
                else
                {
                    parent.actionText.visibility = View.VISIBLE
                    parent.titleText.visibility = View.INVISIBLE
                }
                (parent as WalkthroughBinding).indicatorLayout.setSelectedIndicator(position)
            }
            else ->
            {
                super.onPageSelected(position)
                val adapter = parent as EvneBexAdapter
                // Only the position carries data; the remaining arguments are null, empty strings,
                // false and 0.
                adapter.actionListener.onAction(null, position, ArticleActions.CAROUSEL_SWIPE.name, "", "", "", false, 0)
            }
        }
    }



}
