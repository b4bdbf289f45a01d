/*
 * WebView that keeps gestures for itself: after normal handling it always reports the touch
 * consumed, and on a finger down asks its parent not to intercept, so an enclosing scroll
 * container leaves the rest of the gesture to the page.
 */
package com.fentaria.tnn.ui.toplanding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.WebView;

public final class CustomWebView extends WebView {

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        super.onTouchEvent(ev);
        // Keep the parent from intercepting the gesture once it starts inside the page
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ViewParent parent = getParent();
            if (parent != null)
                parent.requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }
}
