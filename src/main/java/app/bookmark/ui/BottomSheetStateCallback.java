/*
 * Reacts to bottom sheet state changes in one of two modes fixed at construction. Mode 0 treats
 * the target as a SavedFragment: its binding root is dimmed to 0.1 alpha when the sheet expands
 * and set back to full opacity when it collapses or hides. Any other mode treats the target as a
 * one-argument function, called with true on expand and false on collapse or hide. Other states,
 * such as dragging or settling, do nothing in both modes.
 */
package app.bookmark.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.databinding.AbstractBookmarkBinding;
import kotlin.jvm.functions.Function1;

public final class BottomSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Picks the branch in onStateChanged: 0 for the fragment path, any other value for the
     * function path. The target must match the mode, or its cast throws ClassCastException.
     */
    public final int mode;
    public final Object target;

    public BottomSheetStateCallback(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        // Sliding needs no handling in either mode.
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        int mode = this.mode;
        Object object = this.target;
        switch (mode) {
            case 0:
                // 3 = expanded, 4 = collapsed, 5 = hidden
                if (newState != 3) {
                    if (newState == 4 || newState == 5) {
                        AbstractBookmarkBinding binding = (AbstractBookmarkBinding) ((SavedFragment) object).getBinding();
                        binding.getRoot().setAlpha(1.0F);
                        return;
                    }
                    return;
                }
                // Reached only for the expanded state; the 0.1 alpha set here is undone by the
                // collapsed and hidden branch above or by DismissListener.
                AbstractBookmarkBinding binding2 = (AbstractBookmarkBinding) ((SavedFragment) object).getBinding();
                binding2.getRoot().setAlpha(0.1F);
                return;
            default:
                if (newState != 3) {
                    if (newState == 4 || newState == 5) {
                        Boolean bool = Boolean.FALSE;
                        ((Function1) object).invoke(bool);
                        return;
                    }
                    return;
                }
                // Expanded in function mode: true is passed, mirroring the false sent on collapse
                // or hide.
                Boolean bool2 = Boolean.TRUE;
                ((Function1) object).invoke(bool2);
                return;
        }
    }
}
