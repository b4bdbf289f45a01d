/*
 * Shows the saved bookmarks screen backed by a HomeViewModel. setupObservers tracks the
 * "SavedPage" screen and fetches preferences with a SwitchCallback unless
 * AppState.bookmarksChanged is set. onResume performs that fetch only when the flag is set,
 * clearing it first. onDestroy resets the analytics screen. items and bookMarkAdapter are read,
 * sorted and pushed by SortOptionClickListener.
 */
package app.bookmark.ui;

import app.adapter.ListItemAdapter;
import analytics.AnalyticsTracker;
import app.article.ViewModelCreator;
import app.articles.enums.LazyValue;
import app.databinding.AbstractBookmarkBinding;
import app.home.SwitchCallback;
import app.prefs.BaseBindingFragment;
import state.AppState;
import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.ui.home.HomeViewModel;
import com.the.national.R;

import java.util.ArrayList;

public final class SavedFragment extends BaseBindingFragment<AbstractBookmarkBinding, HomeViewModel> {
    public static final int tabIndex = 0;
    public final LazyValue viewModelLazy;
    /**
     * Adapter for the saved list; SortOptionClickListener hands it the re-sorted items.
     */
    public ListItemAdapter bookMarkAdapter;
    /**
     * Sorted in place by SortOptionClickListener, so the new order stays on this list.
     */
    public final ArrayList<MainContentElement> items;

    public SavedFragment() {
        ViewModelCreator viewModelCreator = new ViewModelCreator(this, 14);
        this.viewModelLazy = new LazyValue(viewModelCreator);
        this.items = new ArrayList<>();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_saved;
    }

    @Override
    public final HomeViewModel createViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void setupObservers() {

        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        if (analyticsTracker == null) {
            analyticsTracker = null;
        }
        analyticsTracker.trackScreen("SavedPage");

        // When the flag is set, this fetch is skipped, because onResume does it and clears the
        // flag.
        if (!AppState.bookmarksChanged) {
            AbstractBookmarkBinding abstractBookmarkBinding = (AbstractBookmarkBinding) this.getBinding();
            HomeViewModel homeViewModel = (HomeViewModel) this.getViewModel();
            SwitchCallback switchCallback = new SwitchCallback(this, abstractBookmarkBinding, 1, homeViewModel);
            homeViewModel.fetchPreferences(homeViewModel.preferencesDataStore, switchCallback);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        AnalyticsTracker analyticsTracker = AnalyticsTracker.instance;
        if (analyticsTracker == null) {
            analyticsTracker = null;
        }
        analyticsTracker.resetScreen();
    }

    @Override
    public final void onResume() {

        if (AppState.bookmarksChanged) {

            // Cleared before the fetch, so one flagged change causes only one reload.
            AppState.bookmarksChanged = false;
            AbstractBookmarkBinding abstractBookmarkBinding = (AbstractBookmarkBinding) this.getBinding();
            HomeViewModel homeViewModel = (HomeViewModel) this.getViewModel();
            SwitchCallback switchCallback = new SwitchCallback(this, abstractBookmarkBinding, 1, homeViewModel);
            homeViewModel.fetchPreferences(homeViewModel.preferencesDataStore, switchCallback);
        }
        super.onResume();
    }
}
