/*
 * A LiveData observer whose behaviour is fixed by the mode given at construction; the owner object
 * is cast to a different type depending on that mode. Mode 0 closes an activity's progress dialog
 * if it is open, and ignores the value. Mode 1 reads the value as a Boolean and shows or hides
 * that dialog. Every other mode treats the owner as a SearchFragment and the value as
 * ArticleSearchData. In that case it stops the progress indicators, discards responses for an
 * outdated query, logs a search analytics event, shows the result count, appends the page and
 * switches the empty-state views.
 */
package app.prefs;

import android.view.View;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.adapter.ListItemAdapter;
import app.databinding.SearchResultsBindingBase;
import app.home2.SearchFragment;
import com.mobile.imi.data.responsemodels.ArticleSearchData;
import com.mobile.imi.data.responsemodels.SearchItemsData;
import com.mobile.imi.data.responsemodels.SearchMetaData;
import com.mobile.imi.utilities.Utils.CommonUtils;
import com.the.national.R;

import java.util.ArrayList;

import java.util.Objects;

public final class FragmentObserver implements Observer
{
    public final int mode;
    /**
     * Holds the owner object, not a Dialog: onChanged casts it to SearchFragment or
     * BaseBindingActivity according to mode.
     */
    public final Object progressDialog;

    public FragmentObserver ( final Object owner , final int mode )
    {
        this.mode = mode;
        this.progressDialog = owner;
    }

    @Override
    public final void onChanged ( Object value )
    {
        final int mode = this.mode;
        final Object owner = this.progressDialog;
        switch ( mode )
        {
            // Any mode other than 0 or 1 lands here, so the value must be ArticleSearchData, or
            // the cast throws.
            default:
                final SearchFragment fragment = (SearchFragment) owner;
                final ArticleSearchData data = (ArticleSearchData) value;
                final int defaultValue = SearchFragment.DEFAULT_VALUE;
                ( (SearchResultsBindingBase) fragment.getBinding() ).sectionProgress.setVisibility(View.GONE);
                ( (SearchResultsBindingBase) fragment.getBinding() ).pagingProgress.setVisibility(View.GONE);
                // The spinners are hidden and the loading flag is cleared before the stale-query
                // check, so even a discarded response ends the loading state.
                fragment.isLoadingMore = false;
                // Missing metadata counts as a null query, so it passes the check below only when
                // fragment.query is also null.
                final SearchMetaData metadata = data.getMetadata();
                // Ignore results that belong to an older query
                if ( !Objects.equals(metadata != null ? metadata.getQuery() : null , fragment.query) )
                {
                    return;
                }

                final String searchWord = fragment.query;
                final String simpleName = SearchFragment.class.getSimpleName();
                // The analytics bundle carries the search word plus a screen tag looked up from
                // the fragment's class simple name, used for both screen fields.
                final Bundle bundle = new Bundle();
                bundle.putString("Screen" , "Search");
                bundle.putString("SEARCH_WORD" , searchWord);
                final CommonUtils.Companion companion = CommonUtils.Companion;
                bundle.putString("screen_name" , companion.getGAScreenTagByName(simpleName));
                bundle.putString("screen_class" , companion.getGAScreenTagByName(simpleName));
                fragment.logEvent(bundle , "SEARCH");
                ( (SearchResultsBindingBase) fragment.getBinding() ).resultHeader.setVisibility(View.VISIBLE);
                // The total is null when metadata is missing, and is passed that way as the format
                // argument of the count string.
                final SearchMetaData totalMetadata = data.getMetadata();
                ( (SearchResultsBindingBase) fragment.getBinding() ).resultText.setText((CharSequence) fragment.getString(R.string.search_results_count , new Object[] {totalMetadata != null ? totalMetadata.getTotal() : null}));
                final ArrayList<SearchItemsData> items = data.getItems();
                // When the item list is null, the adapter and the empty-state views are left
                // untouched; only the header and count change.
                if ( items != null )
                {
                    final ListItemAdapter adapter = fragment.resultsAdapter;
                    // A page is appended; refreshSearch empties the list before a new search.
                    adapter.addItems(items);
                    // An empty page means "no results" only if nothing was loaded earlier. For
                    // example, after a first page of 10 items, an empty second page leaves
                    // getItemCount at 10, so hasPendingSearch is set instead.
                    if ( items.size() == 0 )
                    {
                        if ( adapter.getItemCount() == 0 )
                        {
                            ( (SearchResultsBindingBase) fragment.getBinding() ).imgFilter.setVisibility(View.GONE);
                            ( (SearchResultsBindingBase) fragment.getBinding() ).noResultText.setVisibility(View.VISIBLE);
                            final SearchResultsBindingBase binding = (SearchResultsBindingBase) fragment.getBinding();
                            final String noResult = fragment.getString(R.string.no_search);
                            binding.noResultText.setText((CharSequence) noResult);
                            // Returns right after setting the no-result text; the break below is
                            // reached only for non-empty pages or an empty page after earlier
                            // ones.
                            return;
                        }

                        fragment.hasPendingSearch = true;
                    }
                    else
                    {
                        ( (SearchResultsBindingBase) fragment.getBinding() ).imgFilter.setVisibility(View.VISIBLE);
                        ( (SearchResultsBindingBase) fragment.getBinding() ).noResultText.setVisibility(View.GONE);
                    }
                }
                break;
            case 1:
                final BaseBindingActivity loadingActivity = (BaseBindingActivity) owner;
                // Unboxing requires a non-null Boolean; true shows the dialog and false dismisses
                // it.
                final boolean show = (Boolean) value;
                final Dialog loadingDialog = loadingActivity.progressDialog;
                if ( show )
                {
                    loadingDialog.show();
                    return;
                }

                loadingDialog.dismiss();
                break;
            // The value is ignored here; the dialog is dismissed only when it is currently
            // showing.
            case 0:
                final BaseBindingActivity baseBindingActivity = (BaseBindingActivity) owner;
                final Dialog dialog = baseBindingActivity.progressDialog;
                if ( !dialog.isShowing() )
                {
                    return;
                }

                baseBindingActivity.progressDialog.dismiss();
                return;
        }
    }
}
