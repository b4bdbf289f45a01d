/*
 * Draws a horizontal divider under each attached RecyclerView child except the last, in onDrawOver
 * so it sits on top of the children.
 */
package app.ui.list

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/** Draws [divider] below every child except the last one. */
class DividerDecoration(val divider: Drawable?) : RecyclerView.ItemDecoration() {

  override fun
      onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val realDivider = divider ?: return
    val left = parent.paddingLeft
    val right = parent.width - parent.paddingRight
    // The last child gets no divider
    val lastIndex = parent.childCount - 2
    for (i in 0..lastIndex) {
      val item = parent.getChildAt(i)
      val params = item.layoutParams as RecyclerView.LayoutParams
      // The divider starts below the child's bottom margin, is as tall as the drawable's intrinsic
      // height, and spans the width inside the parent's horizontal padding.
      val top = item.bottom + params.bottomMargin
      val bottom = top + realDivider.intrinsicHeight
      realDivider.setBounds(left, top, right, bottom)
      realDivider.draw(canvas)
    }
  }
}
