/*
 * Dispatches LiveData changes by id to one of two handlers. Id 0 appends a newly loaded batch of
 * author articles to the view model's list, flags the bookmarked ones and hands the list to the
 * adapter. Any other id forwards the value to a wrapped observer only while a shared pending flag
 * is set. The two Object slots are cast differently for each id, so the id must match what was
 * passed in.
 */
package app.articles.listeners;

import androidx.lifecycle.Observer;

import com.fentaria.tnn.ui.authorprofile.AuthorProfileActivity;
import com.mobile.imi.data.responsemodels.AuthorArticle;
import com.mobile.imi.data.responsemodels.BookmarkContentElement;
import com.mobile.imi.ui.authorprofile.AuthorProfileViewModel;

import java.util.ArrayList;

import app.adapter.ListItemAdapter;
import livedata.ObserverGate;
import checks.NullChecks;

public final class ArticlesChangeObserver implements Observer<Object> {
    public final int id;
    public final Object activity;
    public final Object owner;

    public ArticlesChangeObserver(int id, Object obj, Object obj2) {
        this.id = id;
        this.owner = obj;
        this.activity = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.id) {
            case 0: onArticlesLoaded((AuthorProfileViewModel) this.owner, (AuthorProfileActivity) this.activity, (ArrayList) obj); break;
            default: forwardOnce((ObserverGate) this.owner, (Observer) this.activity, obj); break;
        }
    }

    private static final void onArticlesLoaded(AuthorProfileViewModel viewModel, AuthorProfileActivity activity, ArrayList articles) {
        NullChecks.checkNotNull(viewModel, "$this_with");
        NullChecks.checkNotNull(activity, "");
        NullChecks.checkNotNullValue(articles, "");
        // An empty batch leaves the page counter, the list and the adapter untouched.
        if (!articles.isEmpty()) {
            // The counter grows by the number of articles received, not by one: with currentPage
            // 20 and a batch of 10 it becomes 30.
            viewModel.currentPage = viewModel.currentPage + articles.size();
            ArrayList<AuthorArticle> allArticles = viewModel.items;
            allArticles.addAll(articles);
            // Mark every article that is also in the bookmark list.
            for (AuthorArticle next : allArticles) {
                // The whole accumulated list is rescanned, so earlier articles pick up bookmarks
                // too. The inner break stops at the first id match, and a status is only ever set
                // to true here, never cleared.
                for (BookmarkContentElement bookmarkContentElement : (ArrayList<BookmarkContentElement>) activity.topicList) {
                    if (NullChecks.areEqual(next.getId(), bookmarkContentElement.get_id())) {
                        next.setBookmarkStatus(true);
                        break;
                    }
                }
            }
            ListItemAdapter articlesAdapter = activity.articlesAdapter;
            if (articlesAdapter != null) {
                articlesAdapter.setItems(allArticles);
            } else {
                NullChecks.throwUninitialized("articlesAdapter");
                throw null;
            }
        }
    }

    private static final void forwardOnce(ObserverGate gate, Observer observer, Object it) {
        int unused = ObserverGate.defaultValue;
        NullChecks.checkNotNull(gate, "");
        NullChecks.checkNotNull(observer, "$observer");
        // The flag is flipped from true to false in one atomic step, so when several calls race on
        // the same pending value, only one forwards it. While the flag is false, changes are
        // dropped.
        if (gate.pending.compareAndSet(true, false)) {
            observer.onChanged(it);
        }
    }
}
