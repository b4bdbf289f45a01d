/*
 * Requests more pages of followed-topic articles as the list scrolls. On each scroll it reads the
 * layout positions. When the end of the list is visible and the fragment is neither loading nor
 * finished, it marks the fragment as loading, shows the second progress view and fetches the view
 * model's current pageNumber with the search list given at construction.
 */
package app.bookmark.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoProgressRecyclerBinding;
import com.mobile.imi.ui.following.FollowingViewModel;

import java.util.ArrayList;

public final class TopicScrollListener extends RecyclerView.OnScrollListener {
    public final TwoProgressRecyclerBinding binding;
    public final MyTopicContentFragment fragment;
    public final FollowingViewModel viewModel;
    /**
     * The same search list MyTopicContentFragment built for its first request, so every page uses
     * the same terms.
     */
    public final ArrayList ids;

    public TopicScrollListener(TwoProgressRecyclerBinding binding, MyTopicContentFragment fragment,
                               FollowingViewModel viewModel, ArrayList ids) {
        this.binding = binding;
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.ids = ids;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Assumes a LinearLayoutManager; any other manager makes this cast throw.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.recyclerView.getLayoutManager();
        int visibleItemCount = linearLayoutManager.getChildCount();
        int totalItemCount = linearLayoutManager.getItemCount();
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

        MyTopicContentFragment fragment = this.fragment;
        // Load the next page once the end of the list is visible.
        if (!fragment.loading && !fragment.finished && visibleItemCount + firstVisibleItem >= totalItemCount && firstVisibleItem >= 0) {
            FollowingViewModel vm = (this.viewModel);
            // Another page is fetched only while pageNumber is below selectedIndex, which serves
            // as the page limit here.
            if (vm.pageNumber < vm.selectedIndex) {
                // Set before the fetch, so later scroll events in the same pass send no duplicate
                // request.
                fragment.loading = true;
                TwoProgressRecyclerBinding binding = (TwoProgressRecyclerBinding) fragment.getBinding();
                binding.secondProgress.setVisibility(View.VISIBLE);
                int itParam = vm.pageSize;
                int pageNumber = vm.pageNumber;
                // The current pageNumber is passed as it is; this listener does not advance it.
                vm.fetchFollowedTopicArticles(ids, itParam, pageNumber);
            }
        }
    }
}
