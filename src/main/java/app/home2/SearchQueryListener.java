/*
 * Runs a new search on every text change, not only on submit. Each non-null change is logged,
 * stored as the query and passed to refreshSearch. Both callbacks return false, so SearchView
 * keeps its default handling.
 */
package app.home2;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final SearchFragment fragment;

    public SearchQueryListener(SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onQueryTextChange(String str) {
        // Null text is ignored. An empty string still clears the results and shows the empty
        // state.
        if (str != null) {
            SearchFragment searchFragment = this.fragment;
            String simpleName2 = searchFragment.getClass().getSimpleName();
            searchFragment.logValueSelected("Search_executions", "Search executions", simpleName2);

            searchFragment.query = str;
            SearchFragment.refreshSearch(searchFragment);
        }
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String str) {
        return false;
    }
}
