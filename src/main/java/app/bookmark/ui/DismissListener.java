/*
 * Handles a dialog's dismissal in one of two modes fixed at construction. Mode 0 treats the target
 * as a SavedFragment: it sets the fragment's binding root back to full opacity, undoing the 0.1
 * dimming BottomSheetStateCallback applies on expand, and resets the analytics screen. Any other
 * mode treats the target as a one-argument function and calls it with false.
 */
package app.bookmark.ui;

import android.content.DialogInterface;

import analytics.AnalyticsTracker;
import app.databinding.AbstractBookmarkBinding;
import app.prefs.BaseBindingActivity;
import kotlin.jvm.functions.Function1;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final int mode;
    public final Object target;

    public DismissListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        int mode = this.mode;
        Object object = this.target;

        switch (mode) {
            case 0:
                SavedFragment savedFragment = (SavedFragment) object;
                int tabIndex = SavedFragment.tabIndex;
                AbstractBookmarkBinding binding = (AbstractBookmarkBinding) savedFragment.getBinding();
                binding.getRoot().setAlpha(1.0F);

                AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
                if (analyticsTracker == null) {
                    analyticsTracker = null;
                }
                // SavedFragment.onDestroy makes the same resetScreen call, which pairs with the
                // trackScreen call in its setupObservers.
                analyticsTracker.resetScreen();
                break;
            default:
                Function1 function1 = (Function1) object;
                int noValue = BaseBindingActivity.NO_VALUE;
                // Same value BottomSheetStateCallback sends on collapse or hide, so dismissing
                // reads to the receiver like closing the sheet.
                function1.invoke(Boolean.FALSE);
                break;
        }
    }
}
