/*
 * Runnable that applies one of two changes to the home activity's bound layout, chosen by the kind
 * fixed at construction. The non-zero branch performs the same content-hide and navigation-show
 * pair as HomeInitializer.refreshHomeView, without its introduction check or tag.
 */
package app.home;

import android.view.View;

import com.fentaria.tnn.ui.home.HomeActivity;

import app.databinding.BottomNavBinding;
import checks.NullChecks;
import app.prefs.BaseBindingActivity;

public final class HomeViewUpdater implements Runnable {
    public final int kind;
    public final HomeActivity activity;

    public HomeViewUpdater(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    // Kind 0 hides the title; any other kind hides the content layout and shows the bottom navigation.
    @Override
    public final void run() {
        int kind = this.kind;
        // Widened to BaseBindingActivity because getBinding is its only use here; each cast to
        // BottomNavBinding requires the activity's binding to be of that type.
        BaseBindingActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int marker = HomeActivity.initMarker;
                NullChecks.checkParameterNotNull(activity, "this$0");
                ((BottomNavBinding) activity.getBinding()).titleView.setVisibility(View.GONE);
                return;
            }
            default: {
                int marker = HomeActivity.initMarker;
                NullChecks.checkParameterNotNull(activity, "this$0");
                ((BottomNavBinding) activity.getBinding()).contentLayout.setVisibility(View.GONE);
                ((BottomNavBinding) activity.getBinding()).bottomNavigation.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
