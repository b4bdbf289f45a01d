/*
 * A WebView that keeps a vertical drag for itself inside a scrolling parent, by asking its parents
 * not to intercept touches while its own content can still scroll. onTouchEvent passes each event
 * to a gesture detector that it creates on demand, and that detector's onScroll posts a disallow
 * request. It then runs its own checks, using downY and currentY from the gesture and the
 * overScrolled flag that onOverScrolled sets at an edge. UP and CANCEL clear that flag, and the
 * event always ends in WebView's own handling.
 */
package com.mobile.imi.ui.customWidget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.GestureDetectorCompat
import androidx.core.widget.NestedScrollView

class ScrollableWebView(context: Context, attrs: AttributeSet) : WebView(context, attrs), GestureDetector.OnGestureListener {
    var gDetector: GestureDetectorCompat? = null
    private var downY = 0f
    private var currentY = 0f
    private var overScrolled = false

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        // clampedY is true when the vertical scroll hit the top or bottom edge. Until the next UP
        // or CANCEL, this turns off the "content taller than view" rule below.
        overScrolled = clampedY
    }

    override fun onDown(e: MotionEvent): Boolean {

        // Returning true on down lets the detector go on to report scrolls for this gesture.
        return true
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        (parent.parent as NestedScrollView).post { requestDisallowInterceptTouchEvent(true) }
        return true
    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onLongPress(e: MotionEvent) {

    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {

        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector is only created on the first touch event
        if (gDetector?.onTouchEvent(event) == null) {
            // The new detector is fed the same event, so the first DOWN is not lost.
            gDetector = GestureDetectorCompat(context, this).apply {
                onTouchEvent(event)
            }
        }

        // Content taller than the view, not pinned at an edge, keeps the gesture.
        if (computeVerticalScrollRange() > measuredHeight && !overScrolled)
            requestDisallowInterceptTouchEvent(true)

        if (event.action == MotionEvent.ACTION_CANCEL) {
            requestDisallowInterceptTouchEvent(true)
            overScrolled = false
        }

        if (event.action == MotionEvent.ACTION_UP) {
            overScrolled = false
        }

        if (event.action == MotionEvent.ACTION_DOWN) {
            downY = event.y
        } else if (event.action == MotionEvent.ACTION_MOVE) {
            currentY = event.y
            // A positive downY minus currentY means the finger moved up, for example 500 minus 420
            // gives 80. canScrollVertically(0) counts as a downward check, so the gesture is kept
            // while more content lies below.
            if ((downY - currentY) > DEFAULT_STATE && canScrollVertically(0))
                requestDisallowInterceptTouchEvent(true)
            else if ((downY - currentY) < DEFAULT_STATE && canScrollVertically(-1))
                requestDisallowInterceptTouchEvent(true)
        }

        return super.onTouchEvent(event)
    }
}
