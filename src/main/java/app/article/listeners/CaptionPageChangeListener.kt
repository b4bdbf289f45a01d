/*
 * On each page change, dims the arrow at whichever end the pager has reached and shows the
 * selected item's trimmed caption. It then posts ReadMoreRunnable with variant 1 to collapse that
 * caption. Every entry in contents must be a Content at the matching pager position.
 */
package app.article.listeners

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2

import com.mobile.imi.data.responsemodels.Content

import java.util.ArrayList

class CaptionPageChangeListener(
    val arrowLeft: ImageView,
    val arrowRight: ImageView,
    val pager: ViewPager2,
    val captionView: AppCompatTextView,
    val contents: ArrayList<*>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        arrowLeft.alpha = 1f
        arrowRight.alpha = 1f
        // With a single page, position 0 is both first and last, but only the left arrow is dimmed
        // because of the else-if.
        if (position == 0) {
            arrowLeft.alpha = 0.3f
        } else if (position == pager.adapter!!.itemCount - 1) {
            arrowRight.alpha = 0.3f
        }

        captionView.text = ""
        captionView.text =
            (contents[position] as Content).caption?.trim()
        captionView.tag =
            (contents[position] as Content).caption?.trim()
        captionView.post(ReadMoreRunnable(captionView, 1))

    }
}
