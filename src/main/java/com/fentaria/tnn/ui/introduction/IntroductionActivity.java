/*
 * Runs the onboarding screen: a ViewPager of pages from OnboardingAdapter, an IndicatorLayout of
 * dots sized to the page count, a page-change callback, two tappable texts handled by
 * OnboardingClickListener, screen analytics, and a push-notification permission prompt. The base
 * activity supplies the layout and binding and asks for the view model, which is created lazily on
 * first request.
 */
package com.fentaria.tnn.ui.introduction;

import app.prefs.BaseBindingActivity;

import com.mobile.imi.base.BaseViewModel;
import com.mobile.imi.ui.splashscreen.SplashScreenViewModel;
import com.onesignal.OneSignal;
import com.the.national.R;

import app.databinding.IntroductionBinding;

import analytics.AnalyticsTracker;

import app.article.ViewModelCreator;
import app.article.GalleryPageListener;

import app.articles.enums.LazyValue;

import app.onboarding.OnboardingAdapter;
import app.onboarding.OnboardingClickListener;

public final class IntroductionActivity extends BaseBindingActivity<IntroductionBinding, BaseViewModel> {

    public static final int DEFAULT_POSITION = 0;

    public final LazyValue viewModel;

    public IntroductionActivity() {
        // LazyValue defers the ViewModelCreator call until createViewModel first reads getValue.
        viewModel = new LazyValue(new ViewModelCreator(this, 11)::invoke);
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.activity_introduction;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The cast requires the creator to produce a SplashScreenViewModel; any other type throws
        // ClassCastException.
        return (SplashScreenViewModel) viewModel.getValue();
    }

    @Override
    public final void initViews() {
        IntroductionBinding binding = (IntroductionBinding) getBinding();
        OnboardingAdapter adapter = new OnboardingAdapter(this);
        binding.viewPager.setAdapter(adapter);
        IndicatorLayout indicatorLayout = binding.indicatorLayout;
        // The count must be set first: it rebuilds the dots, and the selection below indexes those
        // new children.
        indicatorLayout.setIndicatorCount(adapter.pageCount);
        indicatorLayout.setSelectedIndicator(DEFAULT_POSITION);
        AnalyticsTracker.instance.trackScreen("OnBoardingPage");
        binding.viewPager.registerOnPageChangeCallback(new GalleryPageListener(binding, 1));
        // One listener class serves both texts, told apart by the integer passed with each.
        binding.actionText.setOnClickListener(new OnboardingClickListener(this, 0));
        binding.titleText.setOnClickListener(new OnboardingClickListener(this, 1));
        OneSignal.promptForPushNotifications(false, null);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the trackScreen call in initViews so tracking ends when this screen is
        // destroyed.
        AnalyticsTracker.instance.stopTracking();
    }

}
