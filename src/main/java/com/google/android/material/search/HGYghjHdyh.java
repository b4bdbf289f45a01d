package com.google.android.material.search;

import android.animation.Animator;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

import com.google.android.material.animation.AnimatableView;

/**
 * The target is an Animator when used as an animation listener and a SearchBar when used as a
 * touch exploration listener.
 */
public final class HGYghjHdyh implements AccessibilityManagerCompat.TouchExplorationStateChangeListener, AnimatableView.Listener {
    public final Object Bkjhu78MJH;

    public HGYghjHdyh(Object obj) {
        this.Bkjhu78MJH = obj;
    }

    /**
     * Works only when the target is an Animator. Any other target throws ClassCastException here.
     */
    @Override
    public final void onAnimationEnd() {
        ((Animator) this.Bkjhu78MJH).start();
    }

    /**
     * Works only when the target is a SearchBar. The new touch exploration state is passed on
     * unchanged.
     */
    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        SearchBar.Bkjhu78MJH((SearchBar) this.Bkjhu78MJH, enabled);
    }
}
