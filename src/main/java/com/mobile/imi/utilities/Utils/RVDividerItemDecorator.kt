/*
 * Draws a divider drawable under each visible RecyclerView row, spanning the parent's width inside
 * its horizontal padding.
 */
package com.mobile.imi.utilities.Utils

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RVDividerItemDecorator(private val mDivider: Drawable) :
   RecyclerView.ItemDecoration() {
   override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
      val left = parent.paddingLeft
      val right: Int = parent.width - parent.paddingRight
      val childCount: Int = parent.childCount
      // Stops one short of childCount so the last visible child gets no divider; with zero or one
      // child nothing is drawn.
      for (i in 0 until childCount - 1) {
         val child: View = parent.getChildAt(i)
         val params: RecyclerView.LayoutParams =
            child.layoutParams as RecyclerView.LayoutParams
         // The divider starts below the child's bottom margin.
         val top: Int = child.bottom + params.bottomMargin
         val bottom: Int = top + mDivider.intrinsicHeight
         mDivider.setBounds(left, top, right, bottom)
         mDivider.draw(canvas)
      }
   }
}
