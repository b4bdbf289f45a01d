/*
 * Builds a list screen driven by intent extras. It logs a screen view named "Tag page", adds a
 * search fragment when a "section_id" extra is given, asks the view model to load tabs for a
 * "PARENT_id" extra, wires two image listeners and observes the view model's primary state.
 * openParentPage routes to an article, tag or section screen, reusing the selected index and
 * origin page from this activity's own intent. The view model comes from a lazy holder and is the
 * same object createViewModel gives the base class.
 */
package com.fentaria.tnn.ui.toplanding;

import androidx.lifecycle.MutableLiveData;

import analytics.AnalyticsTracker;
import app.article.LiveDataFunctionObserver;
import app.article.ResponseHandler;
import app.article.ViewModelCreator;
import app.articles.enums.LazyValue;
import app.databinding.ThreeImageBinding;
import app.navigation.FragmentFactory;
import app.navigation.Navigator;
import params.ParamsBuilder;
import app.prefs.BaseBindingActivity;
import app.text.StringUtils;
import app.evnebex.LoadMoreBackClickListener;
import app.evnebex.EvneBexFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mobile.imi.base.BaseViewModel;
import com.mobile.imi.ui.evnebex.EvneBexViewModel;
import com.the.national.R;

import java.util.Locale;

public final class LoadMoreArticlesListActivity extends BaseBindingActivity {
    public final LazyValue viewModelLazy;

    public LoadMoreArticlesListActivity() {
        viewModelLazy = new LazyValue(new ViewModelCreator(this, 20));
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.activity_brief_articles;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (EvneBexViewModel) viewModelLazy.getValue();
    }


    @Override
    public final void initViews() {
        if (AnalyticsTracker.firebaseAnalytics == null) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
            AnalyticsTracker.firebaseAnalytics = instance;
            if (instance != null)
                instance.setAnalyticsCollectionEnabled(true);
        }
        FirebaseAnalytics analytics = AnalyticsTracker.firebaseAnalytics;
        if (analytics != null)
            analytics.logEvent("screen_view", ParamsBuilder.bundleOf("screen_name", "Tag page", "screen_class", "Tag page"));

        ThreeImageBinding binding = (ThreeImageBinding) getBinding();

        String sectionId = getIntent().getStringExtra("section_id");
        // A missing or empty "section_id" leaves the container without a fragment.
        if (sectionId != null && sectionId.length() > 0) {
            // Initialises EvneBexFragment before the factory builds it; the value is unused
            int defaultIndex = EvneBexFragment.DEFAULT_POSITION;
            // add, unlike replace, leaves any fragment already in the container in place;
            // commitAllowingStateLoss still commits after state has been saved.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainerView,
                            FragmentFactory.newSearchFragment(sectionId, 0, 0, 14),
                            "searchFragment"
                    )
                    .commitAllowingStateLoss();
        }

        String parentId = getIntent().getStringExtra("PARENT_id");
        // Tabs load only for a non-empty parent id. The observer registered below still gets the
        // latest state, since LiveData replays it to a newly active observer.
        if (parentId != null && parentId.length() > 0) {
            ((EvneBexViewModel) viewModelLazy.getValue()).loadTabs(parentId);
        }

        LoadMoreBackClickListener backListenerInside = new LoadMoreBackClickListener(this, 0);
        binding.rightImage.setOnClickListener(backListenerInside);
        LoadMoreBackClickListener backListenerClose = new LoadMoreBackClickListener(this, 1);
        binding.leftImage.setOnClickListener(backListenerClose);

        EvneBexViewModel viewModel = (EvneBexViewModel) viewModelLazy.getValue();
        // observe the states
        ((MutableLiveData) viewModel.primaryState.getValue()).observe(this, new LiveDataFunctionObserver(new ResponseHandler(3, this, viewModel), 8));

    }

    /**
     * Set in a static block, so it is not a compile-time constant and reading it elsewhere
     * initializes this class.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * Checks run in order: deepLink opens the article, then a parentId containing "tags" in any
     * case opens the tag, else the section. For example, "/Tags/sport" opens a tag. Outside the deep-link branch, parentId must
     * be non-null because it is lowercased.
     */
    public final void openParentPage(String parentId, String sectionId, String openParent, boolean deepLink) {
        if (deepLink) {
            Navigator.openArticle(this, sectionId, parentId);
        } else if (StringUtils.contains(parentId.toLowerCase(Locale.ROOT), "tags", false)) {
            Navigator.openTag(this, "", parentId, null);
        } else {
            // Initialises EvneBexActivity before navigating; the value is unused
            int defaultIndex = EvneBexActivity.DEFAULT_INDEX;
            // Both values come from the intent that opened this screen: the index defaults to 0,
            // and a missing "from_page?" extra becomes "from_other_page".
            int selectedIndex = getIntent().getIntExtra(getString(R.string.SELECTED_INDEX), 0);
            String fromPage = getIntent().getStringExtra("from_page?");
            if (fromPage == null) fromPage = "from_other_page";
            Navigator.openSection(this, parentId, sectionId, openParent, "", selectedIndex, fromPage);
        }
    }


}
