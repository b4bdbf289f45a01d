/*
 * Routes each animation update, with the animator and view unchanged, to a static
 * MultiViewUpdateListener method chosen by the index fixed at construction.
 */
package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Forwards animation updates to one of the MultiViewUpdateListener helpers, chosen by the index.
 */
public final class HGYghjHdyh implements MultiViewUpdateListener.Listener {
    public final int Bkjhu78MJH;

    public HGYghjHdyh(int i) {
        this.Bkjhu78MJH = i;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator, View view) {
        // Pairs of indexes share a target: 0 and 3 call GHYrdtr3TY, 1 and 2 call hbjhTREKHF, and 4
        // and 6 call Bkjhu78MJH. 5 and any other value, such as 7 or -1, call hj6876bvUV.
        switch (this.Bkjhu78MJH) {
            case 0:
                MultiViewUpdateListener.GHYrdtr3TY(valueAnimator, view);
                return;
            case 1:
                MultiViewUpdateListener.hbjhTREKHF(valueAnimator, view);
                return;
            case 2:
                MultiViewUpdateListener.hbjhTREKHF(valueAnimator, view);
                return;
            case 3:
                MultiViewUpdateListener.GHYrdtr3TY(valueAnimator, view);
                return;
            case 4:
                MultiViewUpdateListener.Bkjhu78MJH(valueAnimator, view);
                return;
            case 5:
                MultiViewUpdateListener.hj6876bvUV(valueAnimator, view);
                return;
            case 6:
                MultiViewUpdateListener.Bkjhu78MJH(valueAnimator, view);
                return;
            default:
                MultiViewUpdateListener.hj6876bvUV(valueAnimator, view);
                return;
        }
    }
}
