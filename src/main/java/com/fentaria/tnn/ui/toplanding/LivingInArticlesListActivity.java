/*
 * Hosts a fragment screen set up from intent extras. It logs a screen view, and only when
 * "is_living_in_uae" is true and a "sectionId" extra is present does it place the factory-built
 * fragment into the container under the tag "livingInFragment". Two image views get
 * back-navigation listeners. The view model is created lazily and handed to the base class through
 * createViewModel; initViews does not read it.
 */
package com.fentaria.tnn.ui.toplanding;

import analytics.AnalyticsTracker;
import app.article.ViewModelCreator;
import app.articles.enums.LazyValue;
import app.databinding.ImagePairBinding;
import app.navigation.FragmentFactory;
import params.ParamsBuilder;
import app.prefs.BaseBindingActivity;
import app.evnebex.BackNavigationClickListener;
import app.evnebex.EvneBexFragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mobile.imi.base.BaseViewModel;
import com.mobile.imi.ui.evnebex.EvneBexViewModel;
import com.the.national.R;

public final class LivingInArticlesListActivity extends BaseBindingActivity {

    public final LazyValue viewModelLazy;

    public boolean isLivingInUae;

    public LivingInArticlesListActivity() {
        viewModelLazy = new LazyValue(new ViewModelCreator(this, 19));
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.activity_living_in_articles;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (EvneBexViewModel) viewModelLazy.getValue();
    }


    @Override
    public final void initViews() {
        // Shares the static Firebase instance with the other screens, creating it and enabling
        // collection only if none exists yet.
        if (AnalyticsTracker.firebaseAnalytics == null) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
            AnalyticsTracker.firebaseAnalytics = instance;
            if (instance != null)
                instance.setAnalyticsCollectionEnabled(true);
        }
        FirebaseAnalytics analytics = AnalyticsTracker.firebaseAnalytics;
        if (analytics != null)
            analytics.logEvent("screen_view",
                    ParamsBuilder.bundleOf("screen_name", "LivingIn page", "screen_class", "LivingIn page"));

        ImagePairBinding bindings = (ImagePairBinding) getBinding();

        // Defaults to false when the extra is missing, which also skips the fragment below.
        isLivingInUae = getIntent().getBooleanExtra("is_living_in_uae", false);
        String sectionId = getIntent().getStringExtra("sectionId");
        if (sectionId != null && isLivingInUae) {
            // Initialises EvneBexFragment before the factory builds it; the value is unused
            int defaultIndex = EvneBexFragment.DEFAULT_POSITION;
            // replace removes whatever the container already holds. commitAllowingStateLoss lets
            // the transaction commit even after the activity's state was saved, in which case it
            // may not be restored with the activity.
            getSupportFragmentManager()
                    .beginTransaction().replace(
                            R.id.fragmentLivingContainerView,
                            FragmentFactory.newFragment(sectionId, 0, 0, isLivingInUae),
                            "livingInFragment"
                    )
                    .commitAllowingStateLoss();
        }

        BackNavigationClickListener backListenerInside = new BackNavigationClickListener(this, 0);
        bindings.ivLogo.setOnClickListener(backListenerInside);
        BackNavigationClickListener backListenerClose = new BackNavigationClickListener(this, 1);
        bindings.ivBack.setOnClickListener(backListenerClose);


    }

    /**
     * Set in a static block, so it is not a compile-time constant and reading it elsewhere
     * triggers this class's static initialization.
     */
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

}
