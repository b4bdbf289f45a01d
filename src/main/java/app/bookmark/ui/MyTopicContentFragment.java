/*
 * Shows a paged list of articles for followed topics. setupObservers copies this fragment's
 * filters, sort key and section list into the FollowingViewModel, builds a search list from them,
 * requests the page at the view model's current pageNumber and observes the articles LiveData
 * through a ResponseHandler. A TopicScrollListener reuses that search list for later pages and
 * uses this fragment's loading and finished flags as guards. onResume marks each followed topic
 * item as bookmarked or not by matching its id against the shared BookmarkStore list.
 */
package app.bookmark.ui;

import android.os.BaseBundle;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListItemAdapter;
import app.article.LiveDataFunctionObserver;
import app.article.ResponseHandler;
import app.article.ViewModelCreator;
import app.articles.enums.LazyValue;
import app.callbacks.ViewModelCallback;
import app.databinding.TwoProgressRecyclerBinding;
import app.prefs.BaseBindingFragment;
import bookmarks.BookmarkStore;
import app.ui.list.DividerDecoration;
import com.mobile.imi.data.responsemodels.BookmarkContentElement;
import com.mobile.imi.data.responsemodels.ContentElement;
import com.mobile.imi.data.responsemodels.TabSection;
import com.mobile.imi.ui.following.FollowingViewModel;
import com.the.national.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class MyTopicContentFragment extends BaseBindingFragment<TwoProgressRecyclerBinding, FollowingViewModel> {
    public static final int tabIndex = 0;
    /**
     * Builds the FollowingViewModel on first use through ViewModelCreator; createViewModel returns
     * this value.
     */
    public final LazyValue viewModelLazy;
    /**
     * When non-empty, these request parameters take priority over sectionIds and sortKey in
     * setupObservers.
     */
    public HashMap filters;
    public String sortKey;
    /**
     * Set to true by TopicScrollListener just before it fetches a page; while true, no further
     * page is requested.
     */
    public boolean loading;
    /**
     * While true, TopicScrollListener requests no more pages.
     */
    public boolean finished;
    /**
     * Holds TabSection objects, cast as such in setupObservers; their ids become the search terms
     * when filters is empty.
     */
    public ArrayList sectionIds;
    public ArrayList<BookmarkContentElement> bookmarks;
    public ListItemAdapter topicAdapter;

    public MyTopicContentFragment() {
        ViewModelCreator viewModelCreator = new ViewModelCreator(this, 12);
        this.viewModelLazy = new LazyValue(viewModelCreator);
        this.filters = new HashMap();
        this.sortKey = "";
        this.sectionIds = new ArrayList();
        this.bookmarks = new ArrayList<>();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_topic_content;
    }

    @Override
    public final FollowingViewModel createViewModel() {
        return (FollowingViewModel)this.viewModelLazy.getValue();
    }

    @Override
    public final void setupObservers() {
        TwoProgressRecyclerBinding binding = (TwoProgressRecyclerBinding)this.getBinding();

        BaseBundle bundle = this.getArguments();
        if (bundle != null) {
            FollowingViewModel argumentsViewModel = (FollowingViewModel)this.getViewModel();
            bundle.getInt("position");
        }

        // These assignments come before the search list is built, because the branches below read
        // the values back from the view model, not from the fields.
        FollowingViewModel viewModel = (FollowingViewModel)this.getViewModel();
        viewModel.requestParams = this.filters;
        viewModel.selectedTopic = this.sortKey;
        viewModel.selectedTopics = this.sectionIds;

        DividerDecoration dividerItemDecoration = new DividerDecoration(ContextCompat.getDrawable(this.requireContext(), R.drawable.list_item_divider));
        binding.recyclerView.addItemDecoration(dividerItemDecoration);

        ListItemAdapter adapter = this.topicAdapter = new ListItemAdapter(R.layout.item_topiccontent_mynews);
        RecyclerView recyclerView = binding.recyclerView;

        recyclerView.setAdapter(adapter);

        // Filled by exactly one of the three branches below, then shared with TopicScrollListener
        // so later pages search the same terms as this first request.
        ArrayList searchString = new ArrayList();
        if (!viewModel.requestParams.isEmpty()) {
            HashMap requestParams = viewModel.requestParams;
            // Each map entry is handed to this mode-1 ViewModelCallback, which holds the search
            // list; how an entry becomes a term is decided there.
            ViewModelCallback callback = new ViewModelCallback(searchString, 1);
            requestParams.forEach(new ConsumerAdapter(callback));
        } else if (!viewModel.selectedTopics.isEmpty()) {
            Iterable topics = viewModel.selectedTopics;
            // Capacity is preset to the topic count, or to 10 if the Iterable is not a Collection.
            ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(topics, 10));
            for (TabSection section : (Iterable<TabSection>) topics) {
                String id = section.get_id();
                // A null id becomes an empty string, so the list holds no nulls.
                if (id == null) {
                    id = "";
                }
                ids.add(id);
            }
            // Passing through a set drops duplicates while keeping first-seen order. For example,
            // sections with ids a, b, a add only a and b.
            searchString.addAll(CollectionsKt.toSet(ids));
        } else {
            // Used when there are neither filters nor topics: the selected topic is the only term.
            searchString.add(viewModel.selectedTopic);
        }

        int page = viewModel.pageNumber;
        viewModel.fetchFollowedTopicArticles(searchString, viewModel.pageSize, page);

        FollowingViewModel articlesViewModel = (FollowingViewModel)this.getViewModel();
        TwoProgressRecyclerBinding currentBinding = (TwoProgressRecyclerBinding)this.getBinding();
        // getValue yields the MutableLiveData that is observed; articlesLiveData is a holder
        // around it.
        LiveData articlesLiveData = (MutableLiveData) articlesViewModel.articlesLiveData.getValue();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        ResponseHandler responseHandler = new ResponseHandler(1, this, articlesViewModel);
        // Tied to the view lifecycle owner, so updates stop when the view is destroyed, even if
        // the fragment lives on.
        articlesLiveData.observe(owner, new LiveDataFunctionObserver(responseHandler, 6));

        // Receives the same searchString instance, so paging keeps the terms built above.
        recyclerView.addOnScrollListener(new TopicScrollListener(binding, this, viewModel, searchString));

        ListItemAdapter itemAdapter = this.topicAdapter;
        // Attached after the adapter is created and assigned, since the listener is set on
        // topicAdapter.
        itemAdapter.setClickListener(new TopicItemClickListener(0, viewModel, this));
    }

    @Override
    public final void onResume() {
        // Takes BookmarkStore.bookmarks by reference, so its current contents are read on each
        // resume.
        this.bookmarks = BookmarkStore.bookmarks;
        // Re-syncs bookmark flags on resume. When followedTopics is empty, nothing is reset and the
        // existing flags stay as they were.
        if (!((FollowingViewModel)this.getViewModel()).followedTopics.isEmpty()) {
            // Each item is cleared first, then set true on its first id match. Example: items x
            // and y with only y saved leaves x false and y true.
            for (ContentElement item : (ArrayList<ContentElement>) ((FollowingViewModel)this.getViewModel()).followedTopics) {
                item.setBookmarked(false);

                for (BookmarkContentElement itemContent : (ArrayList<BookmarkContentElement>) this.bookmarks) {
                    if (Objects.equals(
                        item.get_id(),
                        itemContent.get_id())) {
                        item.setBookmarked(true);
                        break;
                    }
                }
            }

            // A full refresh, because the flag on any item may have changed.
            RecyclerView.Adapter adapter = this.topicAdapter;
            adapter.notifyDataSetChanged();
        }

        super.onResume();
    }
}
