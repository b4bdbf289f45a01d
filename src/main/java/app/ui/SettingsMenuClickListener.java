/*
 * Handles clicks on the settings menu, where the mode picks the entry. Modes 0 to 3 log a Firebase
 * screen_view when an analytics instance exists, then pass a WebViewData holding a label string
 * and a page URL to the settings view model. Modes 4 and 5 log an event, switch OneSignal push
 * delivery on or off and store the choice. Any other mode logs the text size screen and starts
 * TextSizeChangeActivity. The Firebase instance lives in the static
 * AnalyticsTracker.firebaseAnalytics field, and whichever entry needs it first creates it.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.fentaria.tnn.ui.settings.TextSizeChangeActivity;
import com.mobile.imi.ui.settings.SettingsViewModel;
import com.onesignal.OneSignal;
import com.the.national.R;

import params.ParamsBuilder;

import analytics.AnalyticsTracker;

import settings.emit.WebViewData;

public final class SettingsMenuClickListener implements View.OnClickListener {
    // Which settings entry was clicked.
    public final int mode;
    public final SettingsFragment fragment;

    public SettingsMenuClickListener(SettingsFragment settingsFragment, int i) {
        this.mode = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingsFragment settingsFragment;
        int i = this.mode;
        settingsFragment = this.fragment;
        switch (i) {
            case 0:
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                Context helpContext = settingsFragment.requireContext();
                // The first click creates the instance and enables collection, and later clicks
                // from any entry reuse it. If getInstance yields null, the field stays null,
                // logging is skipped and creation is retried on the next click.
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    FirebaseAnalytics helpInstance = FirebaseAnalytics.getInstance(helpContext);
                    AnalyticsTracker.firebaseAnalytics = helpInstance;
                    if (helpInstance != null) {
                        helpInstance.setAnalyticsCollectionEnabled(true);
                    }
                }
                FirebaseAnalytics helpAnalytics = AnalyticsTracker.firebaseAnalytics;
                if (helpAnalytics != null) {
                    // The screen_class value tells the entries apart in the logged screen_view:
                    // Help here, then About us, Terms and Conditions, Privacy Policy and Article
                    // Text Size.
                    helpAnalytics.logEvent("screen_view", ParamsBuilder.bundleOf("screen_name", "Settings", "screen_class", "Help"));
                }
                // Navigation is left to the view model. If this WebViewData reaches
                // SettingsEventCollector in its web view mode, the label string must be non-blank
                // or that collector throws, since the URL given here is never blank.
                settingsFragment.getSettingsViewModel().handleAction(new WebViewData(settingsFragment.getString(R.string.label_help), "https://www.publisher.example/zapp/contact-us/"));
                return;
            // Cases 1 to 3 repeat the help entry step for step, changing only the screen_class,
            // the label resource and the URL.
            case 1:
                Context aboutContext = settingsFragment.requireContext();
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    FirebaseAnalytics aboutInstance = FirebaseAnalytics.getInstance(aboutContext);
                    AnalyticsTracker.firebaseAnalytics = aboutInstance;
                    if (aboutInstance != null) {
                        aboutInstance.setAnalyticsCollectionEnabled(true);
                    }
                }
                FirebaseAnalytics aboutAnalytics = AnalyticsTracker.firebaseAnalytics;
                if (aboutAnalytics != null) {
                    aboutAnalytics.logEvent("screen_view", ParamsBuilder.bundleOf("screen_name", "Settings", "screen_class", "About us"));
                }
                settingsFragment.getSettingsViewModel().handleAction(new WebViewData(settingsFragment.getString(R.string.label_about_us), "https://www.publisher.example/zapp/about-us/"));
                return;
            case 2:
                Context termsContext = settingsFragment.requireContext();
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    FirebaseAnalytics termsInstance = FirebaseAnalytics.getInstance(termsContext);
                    AnalyticsTracker.firebaseAnalytics = termsInstance;
                    if (termsInstance != null) {
                        termsInstance.setAnalyticsCollectionEnabled(true);
                    }
                }
                FirebaseAnalytics termsAnalytics = AnalyticsTracker.firebaseAnalytics;
                if (termsAnalytics != null) {
                    termsAnalytics.logEvent("screen_view", ParamsBuilder.bundleOf("screen_name", "Settings", "screen_class", "Terms and Conditions"));
                }
                settingsFragment.getSettingsViewModel().handleAction(new WebViewData(settingsFragment.getString(R.string.label_terms_and_conditions), "https://www.publisher.example/zapp/terms-and-conditions/"));
                return;
            case 3:
                Context privacyContext = settingsFragment.requireContext();
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    FirebaseAnalytics privacyInstance = FirebaseAnalytics.getInstance(privacyContext);
                    AnalyticsTracker.firebaseAnalytics = privacyInstance;
                    if (privacyInstance != null) {
                        privacyInstance.setAnalyticsCollectionEnabled(true);
                    }
                }
                FirebaseAnalytics privacyAnalytics = AnalyticsTracker.firebaseAnalytics;
                if (privacyAnalytics != null) {
                    privacyAnalytics.logEvent("screen_view", ParamsBuilder.bundleOf("screen_name", "Settings", "screen_class", "Privacy Policy"));
                }
                settingsFragment.getSettingsViewModel().handleAction(new WebViewData(settingsFragment.getString(R.string.label_privacy_policy), "https://www.publisher.example/zapp/privacy-policy/"));
                return;
            case 4:
                // Mode 4 passes false to both OneSignal calls and stores true in the preference. Mode 5
                // below does the exact inverse, so the two cases must stay mirrored.
                settingsFragment.logEvent("Enable_push_notifications", "Enable push notifications", SettingsFragment.class.getSimpleName());
                // disablePush(false) lets OneSignal deliver pushes again.
                // unsubscribeWhenNotificationsAreDisabled(false) keeps the device subscribed even
                // when system notifications are off.
                OneSignal.disablePush(false);
                OneSignal.unsubscribeWhenNotificationsAreDisabled(false);
                ((SettingsViewModel) settingsFragment.getViewModel()).setPreferenceFlag(settingsFragment.getPreferences(), true);
                return;
            case 5:
                // Turning push off also makes OneSignal unsubscribe the device whenever
                // notifications are disabled at system level.
                settingsFragment.logEvent("Disable_push_notifications", "Disable push notifications", SettingsFragment.class.getSimpleName());
                OneSignal.disablePush(true);
                OneSignal.unsubscribeWhenNotificationsAreDisabled(true);
                ((SettingsViewModel) settingsFragment.getViewModel()).setPreferenceFlag(settingsFragment.getPreferences(), false);
                return;
            default:
                // Reached by mode 6 or any other value outside 0 to 5.
                Context textSizeContext = settingsFragment.requireContext();
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    FirebaseAnalytics textSizeInstance = FirebaseAnalytics.getInstance(textSizeContext);
                    AnalyticsTracker.firebaseAnalytics = textSizeInstance;
                    if (textSizeInstance != null) {
                        textSizeInstance.setAnalyticsCollectionEnabled(true);
                    }
                }
                FirebaseAnalytics textSizeAnalytics = AnalyticsTracker.firebaseAnalytics;
                if (textSizeAnalytics != null) {
                    textSizeAnalytics.logEvent("screen_view", ParamsBuilder.bundleOf("screen_name", "Settings", "screen_class", "Article Text Size"));
                }
                // This entry logs twice: a Firebase screen_view above, and here the fragment's own
                // logEvent, the same call the push entries use.
                settingsFragment.logEvent("Article_text_size", "Article text size", SettingsFragment.class.getSimpleName());
                TextSizeChangeActivity.Companion textSizeCompanion = TextSizeChangeActivity.Companion;
                Context startContext = settingsFragment.requireContext();
                // A fresh requireContext is taken for the launch, and it too throws if the
                // fragment has detached.
                textSizeCompanion.start(startContext);
                return;
        }
    }
}
