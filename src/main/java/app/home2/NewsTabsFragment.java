/*
 * Shows a two-tab pager, "My Topics" then "Saved", and tracks the screen for analytics.
 * setupObservers logs a screen_view through a Firebase instance cached in AnalyticsTracker and
 * shared with other screens, then starts screen tracking. It adds the tabs and builds a
 * SectionPagerAdapter sized by the tab count. It then links the pager and the tab strip: swiping
 * moves the selected tab, and TopicItemListener reacts to tab taps. onDestroy ends the tracked
 * screen that setupObservers started.
 */
package app.home2;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mobile.imi.base.BaseViewModel;
import com.mobile.imi.ui.home.HomeViewModel;
import com.the.national.R;

import app.articles.enums.LazyValue;
import app.article.ViewModelCreator;
import app.bookmark.ui.SectionPagerAdapter;
import app.databinding.TabPagerBinding;
import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.BaseBindingFragment;
import params.ParamsBuilder;

public final class NewsTabsFragment extends BaseBindingFragment<TabPagerBinding, HomeViewModel> {
    public final LazyValue viewModelLazy;

    public NewsTabsFragment() {
        ViewModelCreator viewModelCreator = new ViewModelCreator(this, 6);
        // The view model is built on the first getValue call, so createViewModel and any later
        // reads get the same instance.
        this.viewModelLazy = new LazyValue(viewModelCreator::invoke);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public final HomeViewModel createViewModel() {
        return (HomeViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void setupObservers() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The Firebase instance is created once and cached in AnalyticsTracker.firebaseAnalytics for later
        // screens. If it stays null, the screen view is not logged.
        if (AnalyticsTracker.firebaseAnalytics == null) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(requireContext);
            AnalyticsTracker.firebaseAnalytics = instance;
            if (instance != null) {
                instance.setAnalyticsCollectionEnabled(true);
            }
        }
        FirebaseAnalytics analytics = AnalyticsTracker.firebaseAnalytics;
        if (analytics != null) {
            analytics.logEvent("screen_view", ParamsBuilder.of("screen_name", "Main_Navigation", "screen_class", "MyNews"));
        }
        AnalyticsTracker instance2 = AnalyticsTracker.instance;
        instance2.startScreen("FollowingItemsPage");

        TabPagerBinding tabPagerBinding = getBinding();
        String str = "Saved";
        String str2 = "My Topics";
        // The tabs must be added before the adapter is built, because the adapter's page count is
        // read from getTabCount; here that gives 2, with "My Topics" at index 0 and "Saved" at
        // index 1.
        tabPagerBinding.tabLayout.addTab(tabPagerBinding.tabLayout.newTab().setText(str2));
        tabPagerBinding.tabLayout.addTab(tabPagerBinding.tabLayout.newTab().setText(str));
        // The child fragment manager is used, so the page fragments are nested inside this
        // fragment rather than in its host.
        FragmentManager parentFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "parentFragmentManager");
        SectionPagerAdapter sectionPagerAdapter = new SectionPagerAdapter(parentFragmentManager, tabPagerBinding.tabLayout.getTabCount());

        ViewPager viewPager = tabPagerBinding.viewPager;
        viewPager.setAdapter(sectionPagerAdapter);


        TabLayout tabLayout = tabPagerBinding.tabLayout;
        // Keeps the selected tab in step with the page when the user swipes instead of tapping a
        // tab.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TopicItemListener(tabPagerBinding, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AnalyticsTracker instance = AnalyticsTracker.instance;
        // Pairs with the startScreen call in setupObservers.
        instance.endScreen();
    }
}
