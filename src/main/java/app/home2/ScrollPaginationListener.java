/*
 * Starts loading the next page when a RecyclerView is scrolled to its end. Both branches use the
 * same end test: visible child count plus first visible position must reach the item count, and
 * the first position must not be negative. target and data are untyped and cast according to kind:
 * for kind 0 they are a LinearLayoutManager and a SearchFragment, for other kinds a
 * BaseItemBinding2 and a TagLandingActivity. A mismatched pair throws ClassCastException. Loading
 * flags on the owner stop repeat requests while they are set.
 */
package app.home2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fentaria.tnn.ui.taglanding.TagLandingActivity;
import com.mobile.imi.ui.search.SearchViewModel;
import com.mobile.imi.ui.tag.TagLandingViewModel;

import app.databinding.BaseItemBinding2;
import app.databinding.SearchResultsBindingBase;
import kotlin.jvm.internal.Intrinsics;
import app.sort.SortOrder;

// kind 0 pages the search results, any other kind pages the tag landing feed
public final class ScrollPaginationListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public ScrollPaginationListener(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, i, i2);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) this.target;
                int childCount = linearLayoutManager.getChildCount();
                int itemCount = linearLayoutManager.getItemCount();
                int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                SearchFragment searchFragment = (SearchFragment) this.data;
                // For example, with 10 rows visible from position 40 in a list of 50, 10 + 40 >=
                // 50 and a load starts. findFirstVisibleItemPosition returns -1 when nothing is
                // laid out, which the >= 0 test rejects. hasPendingSearch also blocks paging.
                if (!searchFragment.isLoadingMore && !searchFragment.hasPendingSearch && childCount + findFirstVisibleItemPosition >= itemCount && findFirstVisibleItemPosition >= 0) {
                    // The flag is set before the request, so further scroll events skip this
                    // branch while it stays true.
                    searchFragment.isLoadingMore = true;
                    ((SearchResultsBindingBase) searchFragment.getBinding()).pagingProgress.setVisibility(View.VISIBLE);
                    SearchViewModel searchViewModel = (SearchViewModel) searchFragment.viewModelLazy.getValue();

                    String str = searchFragment.query;
                    String label = SortOrder.toLabel(searchFragment.sortOrder);
                    // The current item count is the offset, so the next page starts right after
                    // the rows already shown, using the same query and sort as before.
                    searchViewModel.search(linearLayoutManager.getItemCount(), str, label);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                super.onScrolled(recyclerView, i, i2);
                RecyclerView.LayoutManager layoutManager = ((BaseItemBinding2) this.target).recyclerList.getLayoutManager();
                // Throws if the list has no layout manager attached.
                Intrinsics.checkNotNull(layoutManager);
                LinearLayoutManager linearLayoutManager3 = (LinearLayoutManager) layoutManager;
                int childCount2 = linearLayoutManager3.getChildCount();
                int itemCount2 = linearLayoutManager3.getItemCount();
                int findFirstVisibleItemPosition2 = linearLayoutManager3.findFirstVisibleItemPosition();
                TagLandingActivity tagLandingActivity = (TagLandingActivity) this.data;
                // A load in progress or a first load still running also blocks paging here.
                if (tagLandingActivity.isLoading || tagLandingActivity.isFirstLoad || childCount2 + findFirstVisibleItemPosition2 < itemCount2 || findFirstVisibleItemPosition2 < 0) {
                    return;
                }
                TagLandingViewModel dataViewModel = (TagLandingViewModel) tagLandingActivity.getViewModel();
                int i3 = dataViewModel.feedPosition;
                // A feed is loaded only while feedPosition is below selectedPosition. Once it
                // reaches that value, scrolling to the end requests nothing and isLoading stays
                // false.
                if (i3 < dataViewModel.selectedPosition) {
                    tagLandingActivity.isLoading = true;
                    dataViewModel.loadFeed(i3, tagLandingActivity.tagSlug);
                }
        }
    }
}
