/*
 * Search screen: query text comes from the SearchView, the sort order from SortFilterDialog, and
 * results appear in a paged list. query, sortOrder, isLoadingMore and hasPendingSearch are public
 * mutable state, read and written by SearchQueryListener, SortOptionClickListener and
 * ScrollPaginationListener. Every change to the query or the sort goes through refreshSearch,
 * which clears the list and asks the view model for results from offset 0. Scrolling to the end
 * asks for further pages at the current item count. Results reach the screen through searchState,
 * observed for the view's lifetime.
 */
package app.home2;

import android.view.View;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mobile.imi.base.BaseViewModel;
import com.mobile.imi.ui.search.SearchViewModel;
import com.mobile.imi.utilities.Utils.RVDividerItemDecorator;
import com.the.national.R;

import app.adapter.ListItemAdapter;
import app.article.ViewModelCreator;
import app.articles.enums.LazyValue;
import listeners.RowClickListener;
import app.databinding.SearchResultsBindingBase;
import network.NetworkState;
import analytics.AnalyticsTracker;
import params.ParamsBuilder;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.BaseBindingFragment;
import app.prefs.FragmentObserver;
import app.sort.SortOrder;
import app.ui.actions.ActionClickListener;

public final class SearchFragment extends BaseBindingFragment<SearchResultsBindingBase, SearchViewModel> {
    public final LazyValue viewModelLazy;
    public final ListItemAdapter resultsAdapter;
    /**
     * An empty query means no request is made and the empty-state text is shown instead.
     */
    public String query;
    /**
     * 1 is the value the sort dialog marks as Relevant and 2 is Latest. The starting value 1
     * therefore sorts by relevance.
     */
    public int sortOrder;
    /**
     * Set by the scroll listener when it requests a page; while true, no further page is
     * requested.
     */
    public boolean isLoadingMore;
    /**
     * While true, scroll paging is blocked; refreshSearch clears it.
     */
    public boolean hasPendingSearch;

    public static final int DEFAULT_VALUE = 0;

    public SearchFragment() {
        ViewModelCreator viewModelCreator = new ViewModelCreator(this, 7);
        this.viewModelLazy = new LazyValue(viewModelCreator::invoke);
        // The adapter is a field, so it lives as long as the fragment, and setupObservers attaches
        // it to each new list view.
        this.resultsAdapter = new ListItemAdapter(R.layout.item_search_results);
        this.query = "";
        this.sortOrder = 1;
    }

    // Clears the shown results, then searches for the current query or shows the empty state
    public static final void refreshSearch(SearchFragment searchFragment) {
        searchFragment.hasPendingSearch = false;
        ((SearchResultsBindingBase) searchFragment.getBinding()).resultHeader.setVisibility(View.GONE);
        ListItemAdapter searchResultsAdapter = searchFragment.resultsAdapter;
        // Old rows are dropped before the new request, so results for a previous query or sort
        // never mix with the new ones.
        searchResultsAdapter.setItems(null);
        if (searchFragment.query.length() > 0) {
            ((SearchResultsBindingBase) searchFragment.getBinding()).noResultText.setVisibility(View.GONE);
            ((SearchResultsBindingBase) searchFragment.getBinding()).sectionProgress.setVisibility(View.VISIBLE);
            ((SearchViewModel) searchFragment.viewModelLazy.getValue()).search(0, searchFragment.query, SortOrder.toLabel(searchFragment.sortOrder));
            return;
        }
        ((SearchResultsBindingBase) searchFragment.getBinding()).noResultText.setVisibility(View.VISIBLE);
        ((SearchResultsBindingBase) searchFragment.getBinding()).noResultText.setText("");
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    public final SearchViewModel createViewModel() {
        return (SearchViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void setupObservers() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Whichever screen runs this first creates the shared Firebase instance. Later screens
        // reuse it and skip the setup.
        if (AnalyticsTracker.firebaseAnalytics == null) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireContext);
            AnalyticsTracker.firebaseAnalytics = instance;
            if (instance != null) {
                instance.setAnalyticsCollectionEnabled(true);
            }
        }
        FirebaseAnalytics analytics = AnalyticsTracker.firebaseAnalytics;
        if (analytics != null) {
            analytics.logEvent("screen_view", ParamsBuilder.of("screen_name", "Main_Navigation", "screen_class", "Search"));
        }
        AnalyticsTracker instance2 = AnalyticsTracker.instance;
        instance2.startScreen("SearchPage");

        // Styling is applied directly to the SearchView's inner text field, looked up by id.
        EditText editText = (EditText) ((SearchResultsBindingBase) getBinding()).searchView.findViewById(R.id.search_src_text);
        // Read only once at setup, so later changes to NetworkState.isConnected do not reach the
        // field.
        editText.setEnabled(NetworkState.isConnected);
        // Text and hint use the same semi-transparent colour.
        editText.setTextColor(Color.parseColor("#99FDFDFD"));
        editText.setHintTextColor(Color.parseColor("#99FDFDFD"));
        // The next call only runs on API 29 and higher: without a cursor drawable the cursor takes
        // the text colour.
        if (Build.VERSION.SDK_INT >= 29) {
            editText.setTextCursorDrawable((Drawable) null);
        }
        Typeface font = getResources().getFont(R.font.acuminprocond_regular);
        // Style 0 is Typeface.NORMAL.
        editText.setTypeface(font, 0);
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 17sp.
        editText.setTextSize(2, 17.0f);
        ((SearchResultsBindingBase) getBinding()).searchView.setOnQueryTextListener(new SearchQueryListener(this));
        ((SearchResultsBindingBase) getBinding()).imgFilter.setOnClickListener(new ActionClickListener(this, 3));
        Context context = getContext();
        // This same layout manager is handed to ScrollPaginationListener below, so the paging test
        // measures the list it actually lays out.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        ((SearchResultsBindingBase) getBinding()).searchResultList.setLayoutManager(linearLayoutManager);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_line);
        // Throws if the divider drawable cannot be loaded.
        Intrinsics.checkNotNull(drawable);
        ((SearchResultsBindingBase) getBinding()).searchResultList.addItemDecoration(new RVDividerItemDecorator(drawable));
        ((SearchResultsBindingBase) getBinding()).searchResultList.setAdapter(this.resultsAdapter);
        this.resultsAdapter.setRowListener(new RowClickListener(this, 2));
        ((SearchResultsBindingBase) getBinding()).searchResultList.addOnScrollListener(new ScrollPaginationListener(0, linearLayoutManager, this));
        ((MutableLiveData) ((SearchViewModel) this.viewModelLazy.getValue()).searchState.getValue()).observe(getViewLifecycleOwner(), new FragmentObserver(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AnalyticsTracker instance = AnalyticsTracker.instance;
        // Pairs with the startScreen call in setupObservers.
        instance.endScreen();
    }
}
