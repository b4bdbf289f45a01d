/*
 * Receiver for StoriesListFragment's two local broadcasts; kind picks the behaviour. Kind 0 is
 * registered for "api-listener" on tabs after the first and loads stories when tabPosition is
 * above 0. Any other kind is registered for "FragmentListener" in onCreate. It redraws the list
 * when intro status data is present and clears AppState's refresh flag.
 */
package app.home2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import state.AppState;

public final class StoriesBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final StoriesListFragment owner;

    public StoriesBroadcastReceiver(StoriesListFragment storiesListFragment, int i) {
        this.kind = i;
        this.owner = storiesListFragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // A tabPosition of -1 (no arguments read) or 0 (already loaded in setupObservers)
                // skips the load.
                if (owner.tabPosition > 0) {
                    owner.loadStories();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                int defaultTab = StoriesListFragment.DEFAULT_TAB;
                if (((ArrayList) ((StoriesListFragment) this.owner).getHomeViewModel().getIntroStatusLiveData().getValue()) != null) {
                    RecyclerView.Adapter story = ((StoriesListFragment) this.owner).adapter;
                    // The flag is cleared only when the data exists. The adapter is null until
                    // setupObservers has run, so the redraw is skipped before then.
                    AppState.INSTANCE.setNeedsRefresh(false);
                    if (story != null) {
                        story.notifyDataSetChanged();
                    }
                }
                return;
        }
    }
}
