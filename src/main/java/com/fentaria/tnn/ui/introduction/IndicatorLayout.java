/*
 * Shows a row of small dot views, one per page, and marks one of them as selected. The count comes
 * from the first styleable attribute at construction or later from setIndicatorCount, and each
 * change makes rebuildIndicators discard and recreate every dot, all unselected.
 * setSelectedIndicator then relies on the children being exactly those dots, in order.
 */
package com.fentaria.tnn.ui.introduction;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.the.national.R;

public final class IndicatorLayout extends LinearLayout {

    public int selectedIndex;
    public int indicatorCount;

    public IndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IndicatorLayout, 0, 0);
        try {
            indicatorCount = a.getInt(0, 0);
        } finally {
            a.recycle();
        }
        rebuildIndicators();
    }

    /**
     * Truncates to whole pixels, e.g. 5 dp at density 2.75 gives 13.75, cast to 13 px.
     */
    public final int dpToPx(float dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    public final void rebuildIndicators() {
        // Each dot is a 5 dp square with 3 dp margins on every side; a count of zero or less
        // leaves the layout empty.
        removeAllViews();
        int count = indicatorCount;
        for (int i = 0; i < count; i++) {
            View indicator = new View(getContext());
            LayoutParams params = new LayoutParams(dpToPx(5f), dpToPx(5f));
            params.setMargins(dpToPx(3f), dpToPx(3f), dpToPx(3f), dpToPx(3f));
            indicator.setLayoutParams(params);
            indicator.setBackgroundResource(R.drawable.indicator_unselected);
            addView(indicator);
        }
    }

    public final void setSelectedIndicator(int index) {
        // Negative indices are ignored. Otherwise every dot is repainted, the one whose position
        // equals the index as selected and the rest unselected, so a later call moves the
        // selection without leaving an old one marked.
        if (index >= 0) {
            int count = indicatorCount;
            if (index <= count) {
                selectedIndex = index;
                for (int i = 0; i < count; i++) {
                    // Children were added only by rebuildIndicators, one per counted dot, so
                    // position i maps to dot i.
                    View child = getChildAt(i);
                    if (i == selectedIndex) {
                        child.setBackgroundResource(R.drawable.indicator_selected);
                    } else {
                        child.setBackgroundResource(R.drawable.indicator_unselected);
                    }
                }
            }
        }
    }

    public final void setIndicatorCount(int count) {
        indicatorCount = count;
        rebuildIndicators();
    }

}
