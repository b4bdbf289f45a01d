/*
 * Builds the tag page from intent extras. It logs a screen view, starts the feed load from the tag
 * slug and, when the name is absent or empty, starts a name lookup. It then wires the article list
 * with a divider, scroll pagination and row clicks, plus two image click listeners. The view model
 * is reached only through the lazy holder via getTagViewModel, which createViewModel also returns.
 * Two view model LiveData streams are observed last, and onDestroy releases the shared analytics
 * tracker.
 */
package com.fentaria.tnn.ui.taglanding;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import app.adapter.ListItemAdapter;
import analytics.AnalyticsTracker;
import app.article.ActionHandler;
import app.article.LiveDataFunctionObserver;
import app.article.ResponseHandler;
import app.article.ViewModelCreator;
import app.articles.enums.LazyValue;
import listeners.RowClickListener;
import app.databinding.BaseItemBinding2;
import app.home2.ScrollPaginationListener;
import params.ParamsBuilder;
import app.prefs.BaseBindingActivity;
import app.tags.TagItemClickListener;
import app.text.StringUtils;
import app.ui.list.DividerDecoration;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mobile.imi.base.BaseViewModel;
import com.mobile.imi.data.responsemodels.BookmarkContentElement;
import com.mobile.imi.data.responsemodels.ContentElement;
import com.mobile.imi.ui.tag.TagLandingViewModel;
import com.the.national.R;

import java.util.ArrayList;

public final class TagLandingActivity extends BaseBindingActivity {
    public ListItemAdapter tagArticleAdapter;
    public final LazyValue viewModelLazy;
    /**
     * Stays empty when the slug extra is missing or empty, so the feed is not loaded and the name
     * lookup below receives an empty string.
     */
    public String tagSlug = "";

    public boolean isFirstLoad;
    public final ArrayList<ContentElement> loadedArticles;
    public ArrayList<BookmarkContentElement> pendingArticles;
    public boolean isLoading;


    public TagLandingActivity() {
        // Nothing is built here; the view model is obtained through this holder on first use in
        // getTagViewModel or createViewModel.
        viewModelLazy = new LazyValue(new ViewModelCreator(this, 18));
        loadedArticles = new ArrayList<>();
        pendingArticles = new ArrayList<>();

    }

    @Override
    public final int getLayoutResource() {
        return R.layout.activity_tag_landing;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getTagViewModel();
    }


    @Override
    public final void initViews() {
        // The Firebase instance is cached in a static field shared with the other screens, so only
        // the first screen to run creates it and enables collection.
        if (AnalyticsTracker.firebaseAnalytics == null) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
            AnalyticsTracker.firebaseAnalytics = instance;
            if (instance != null)
                instance.setAnalyticsCollectionEnabled(true);
        }
        FirebaseAnalytics analytics = AnalyticsTracker.firebaseAnalytics;
        if (analytics != null)
            analytics.logEvent("screen_view", ParamsBuilder.bundleOf("screen_name", "Tag page", "screen_class", "Tag page"));
        AnalyticsTracker.instance.trackScreen("TagPage");


        BaseItemBinding2 binding = (BaseItemBinding2) getBinding();

        String tagSlugData = getIntent().getStringExtra(getString(R.string.TAG_SLUG));
        if (tagSlugData != null && tagSlugData.length() > 0) {
            tagSlug = tagSlugData;
            getTagViewModel().loadFeed(0, tagSlug);
        }

        String tagName = getIntent().getStringExtra(getString(R.string.TAG_NAME));
        // A non-empty name is shown at once; an empty one triggers a lookup with the slug as
        // given, e.g. "/tags/sport", while the null branch strips the prefix first, giving
        // "sport".
        if (tagName != null) {
            if (tagName.length() > 0) {
                binding.captionText.setText(tagName);
            } else {
                getTagViewModel().loadTagNameBySlug(tagSlug);
            }
        } else {
            // No name extra: look the name up by the slug with "/tags/" removed
            getTagViewModel().loadTagNameBySlug(StringUtils.replace(tagSlug, "/tags/", "", false));
        }


        TagItemClickListener tagItemClickListener = new TagItemClickListener(this, 0);
        binding.secondaryImage.setOnClickListener(tagItemClickListener);
        TagItemClickListener tagItemClickListener1 = new TagItemClickListener(this, 1);
        binding.primaryImage.setOnClickListener(tagItemClickListener1);

        Drawable divider = ContextCompat.getDrawable(this, R.drawable.list_item_divider);
        DividerDecoration itemDecorator = new DividerDecoration(divider);
        binding.recyclerList.addItemDecoration(itemDecorator);

        tagArticleAdapter = new ListItemAdapter(R.layout.item_tag_article);
        binding.recyclerList.setAdapter(tagArticleAdapter);

        binding.recyclerList.addOnScrollListener(new ScrollPaginationListener(1, binding, this));

        tagArticleAdapter.setRowClickListener(new RowClickListener(this, 3));

        // Observers are registered after loadFeed. LiveData hands its latest value to a newly
        // active observer, so a result already posted is not missed. With the activity as
        // lifecycle owner, delivery stops once it is destroyed.
        TagLandingViewModel viewModel = getTagViewModel();
        // observe the states
        ((MutableLiveData) viewModel.primaryState.getValue()).observe(this, new LiveDataFunctionObserver(new ResponseHandler(2, viewModel, this), 7));
        ((MutableLiveData) viewModel.liveData.getValue()).observe(this, new LiveDataFunctionObserver(new ActionHandler(this, 10), 7));


    }

    public final TagLandingViewModel getTagViewModel() {
        return (TagLandingViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AnalyticsTracker.instance.release();
    }

    /**
     * Assigned in a static block rather than with a constant initializer, so reading it from
     * another class forces this class to initialize.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }
}
