/*
 * Logs each ViewPager2 page change as a forward or backward swipe relative to a shared position
 * reference.
 */
package app.article

import androidx.viewpager2.widget.ViewPager2
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import kotlin.jvm.internal.Ref

class PageChangeListener(
    val lastPosition: Ref.IntRef,
    val activity: ArticleDetailsPagerActivity
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // An equal position counts as backwards; lastPosition is only read here.
        if (position > lastPosition.element) {
            activity.logValueSelected("Swipe_forward", "Swipe forward", activity::class.java.simpleName)
        } else {
            activity.logValueSelected("Swipe_backwards", "Swipe backwards", activity::class.java.simpleName)
        }
    }
}
