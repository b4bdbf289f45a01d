package app.article.listeners

import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager2.widget.ViewPager2

import com.mobile.imi.data.responsemodels.Content

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class CaptionPageChangeListener(
    val arrowLeft: Ref.ObjectRef<*>,
    val arrowRight: Ref.ObjectRef<*>,
    val pager: Ref.ObjectRef<*>,
    val captionView: Ref.ObjectRef<*>,
    val contents: ArrayList<*>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        (arrowLeft.element as ImageView).alpha = 1f
        (arrowRight.element as ImageView).alpha = 1f
        // Both arrows are reset before one is dimmed. Because of the else-if, a single-page pager
        // dims only the left arrow.
        if (position == 0) {
            (arrowLeft.element as ImageView).alpha = 0.3f
        } else if (position == (pager.element as ViewPager2).adapter!!.itemCount - 1) {
            (arrowRight.element as ImageView).alpha = 0.3f
        }

        (captionView.element as AppCompatTextView).text = ""
        (captionView.element as AppCompatTextView).text =
            (contents[position] as Content).caption?.trim()
        (captionView.element as AppCompatTextView).tag =
            (contents[position] as Content).caption?.trim()
        (captionView.element as AppCompatTextView).post(ReadMoreRunnable(captionView, 1))

    }
}
