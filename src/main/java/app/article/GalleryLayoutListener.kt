/*
 * Builds the photo gallery's image URLs once the view pager has been laid out, and then attaches
 * the pager adapter. On its first call it unregisters itself and returns at once if v already has
 * entries. Otherwise, for each content item of the activity, it adds a square thumbnail URL sized
 * by a dimension resource to thumbnailUrls and a large URL sized to the pager's measured width to
 * v. Finally the pager gets an adapter over v and an offscreen limit equal to the number of pages.
 */
package app.article

import android.view.View
import com.fentaria.tnn.ui.articledetails.PhotoGalleryActivity
import app.databinding.ViewPagerBinding2 as ActivityPhotoGalleryBinding
import com.mobile.imi.data.responsemodels.ImageAuth
import com.mobile.imi.data.responsemodels.ImageResults
import com.mobile.imi.utilities.Utils.CommonUtils
import com.the.national.R
import java.util.ArrayList
import app.article.ImageSliderAdapter as GalleryPagerAdapter

class GalleryLayoutListener(private val ct: PhotoGalleryActivity, private val v: ArrayList<String?>, private val thumbnailUrls: ArrayList<String?>) : View.OnLayoutChangeListener
{
    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int)
    {
        val binding = (ct.getBinding() as ActivityPhotoGalleryBinding)
        // Unregistering first makes this a one-shot listener, so later layout passes do not
        // rebuild the lists or reset the adapter.
        binding.viewPager.removeOnLayoutChangeListener(this)
        // Any entry already in v counts as loaded, so neither list is touched and no adapter is
        // set.
        if (v.size > 0)
            return
        ct.contents?.let{ list ->
            for (content in list)
            {
                val image = ImageResults(
                    content.url,
                    ImageAuth(content.auth?.`1`),
                    content.resized_params,
                    content.resizedUrl,
                    content.focal_point
                )
                val smallImageUrl = CommonUtils.getResizedUrl(
                    ct.applicationContext,
                    image,
                    "1:1",
                    content.type,
                    ct.resources.getDimensionPixelSize(R.dimen._90dp)
                )
                // The pager's width is read here, after layout has given it a real size, so the
                // large image matches the page width at the article-detail ratio.
                val largeImageUrl = CommonUtils.getResizedUrl(
                    ct.applicationContext,
                    image,
                    CommonUtils.articleDetailsImgRatio,
                    content.type,
                    (ct.getBinding() as ActivityPhotoGalleryBinding).viewPager.width
                )
                v.add(largeImageUrl)
                // Both lists grow in step, so index i in v and in thumbnailUrls refers to the same
                // content item.
                thumbnailUrls.add(smallImageUrl)
            }
        }
        (ct.getBinding() as ActivityPhotoGalleryBinding).viewPager.adapter = GalleryPagerAdapter(ct, R.layout.image_photo_galley_item, v)
        (ct.getBinding() as ActivityPhotoGalleryBinding).viewPager.offscreenPageLimit = v.size
    }

}
