/*
 * Adds a fixed right margin after each item of a RecyclerView except the last. The margin size is
 * read once from a dimension resource when the decoration is created.
 */
package com.mobile.imi.utilities.Utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalMarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalMarginInPx;

    public HorizontalMarginItemDecoration(Context context, @DimenRes int horizontalMarginInDp) {
        // The argument is a dimension resource id; getDimension returns pixels, and the int cast
        // drops the fraction, so 12.75 becomes 12.
        this.horizontalMarginInPx = (int) context.getResources().getDimension(horizontalMarginInDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Every item except the last one gets a right margin
        boolean z = childAdapterPosition != (adapter != null ? adapter.getItemCount() : 0) - 1;
        if (z) {
            outRect.right = this.horizontalMarginInPx;
        }
    }
}
