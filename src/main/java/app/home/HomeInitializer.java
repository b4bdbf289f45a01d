/*
 * Decides how the home screen appears after the splash GIF loads or fails. refreshHomeView is the
 * shared exit step. A user who has not seen the introduction is sent there and nothing else
 * changes; otherwise the content layout is hidden, the bottom navigation is shown and a push tag
 * is sent. Both listener methods return false, so Glide still delivers the outcome to its target.
 */
package app.home;

import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fentaria.tnn.ui.home.HomeActivity;
import com.onesignal.OneSignal;

import app.databinding.BottomNavBinding;

/** The splash GIF's listener: plays it once and hands its end to AnimationEndCallback; without a GIF, the splash ends at once. */
public final class HomeInitializer implements RequestListener<GifDrawable> {
    public final HomeActivity activity;

    public HomeInitializer(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
        resource.setLoopCount(1);
        resource.registerAnimationCallback(new AnimationEndCallback(activity));
        // Returning false lets Glide still put the GIF on its target.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
        refreshHomeView();
        return false;
    }

    public final void refreshHomeView() {
        int marker = HomeActivity.initMarker;
        HomeActivity homeActivity = this.activity;
        // Early return: the introduction path skips revealing the navigation and sending the tag.
        if (!homeActivity.getHomeViewModel().hasSeenIntroduction(homeActivity)) {
            HomeActivity.launchIntroduction(homeActivity);
            return;
        }
        ((BottomNavBinding) homeActivity.getBinding()).contentLayout.setVisibility(View.GONE);
        ((BottomNavBinding) homeActivity.getBinding()).bottomNavigation.setVisibility(View.VISIBLE);
        OneSignal.sendTag("current_app_code", 80);
    }
}
