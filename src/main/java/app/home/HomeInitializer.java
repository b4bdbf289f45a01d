package app.home;

import com.fentaria.tnn.ui.home.HomeActivity;
import com.onesignal.u3_2;

import app.databinding.BottomNavBinding;

public final class HomeInitializer {
    public final HomeActivity activity;

    public HomeInitializer(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    public final void refreshHomeView() {
        int marker = HomeActivity.initMarker;
        HomeActivity homeActivity = this.activity;
        // An unconfigured setup launches the introduction and returns, so no views change.
        if (!homeActivity.getHomeViewModel().isConfigured(homeActivity)) {
            HomeActivity.launchIntroduction(homeActivity);
            return;
        }
        ((BottomNavBinding) homeActivity.getBinding()).contentLayout.setVisibility(8);
        ((BottomNavBinding) homeActivity.getBinding()).bottomNavigation.setVisibility(0);
        u3_2.ng3YTg9HJb(80, "current_app_code");
    }
}
