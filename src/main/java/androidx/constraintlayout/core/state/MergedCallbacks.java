package androidx.constraintlayout.core.state;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mobile.imi.data.responsemodels.TabSection;
import com.onesignal.OneSignal;

import java.util.List;

import app.evnebex.EvneBexFragment;
import app.home2.StoriesListFragment;

/**
 * The app's merged callbacks; the selector picks which one runs. 21: a push notification was opened;
 * 23: pull to refresh on a home stories list; 24: the home tabs' titles; 25: pull to refresh on a section list.
 */
public final class MergedCallbacks implements OneSignal.OpenedHandler, SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy {
    public final Object owner;
    public final int selector;

    public MergedCallbacks(Object owner, int selector) {
        this.owner = owner;
        this.selector = selector;
    }

    /** Opens the notification's link the way a deep link opens. */
    @Override
    public void opened(String launchUrl) {
        Context context = (Context) owner;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(launchUrl));
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Reloads the list the user pulled down. */
    @Override
    public void onRefresh() {
        if (selector == 23) {
            ((StoriesListFragment) owner).loadStories();
        } else {
            ((EvneBexFragment) owner).loadTopic();
        }
    }

    /** A home tab's title is its section's name. */
    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        tab.setText(((List<TabSection>) owner).get(position).getName());
    }
}
