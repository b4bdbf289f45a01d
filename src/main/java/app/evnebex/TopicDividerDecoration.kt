/*
 * Draws a horizontal divider over the RecyclerView below each visible child when neither it nor
 * the next child has the itemNoDivider id. The divider is inset by leftInset on both sides.
 */
package app.evnebex

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import com.the.national.R

internal class TopicDividerDecoration(
    private val divider: Drawable,
    private val leftInset: Int
) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val right = parent.width - leftInset
        // Each child is paired with the next one, so with 4 children dividers may go under
        // children 0, 1 and 2; with fewer than 2 children the range is empty.
        val childLast = parent.childCount - 2
        for (index in 0..childLast) {
            val child = parent.getChildAt(index)
            val nextChild = parent.getChildAt(index + 1)
            if (child.id != R.id.itemNoDivider && nextChild.id != R.id.itemNoDivider) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                divider.setBounds(leftInset, top, right, divider.intrinsicHeight + top)
                divider.draw(canvas)
            }
        }
    }
}
