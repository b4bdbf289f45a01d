/*
 * Configures app-wide services at startup: OneSignal gets verbose logcat output and no on-screen
 * logs, is initialized, and is given an opened-notification handler and an app id. The shared
 * AnalyticsTracker is then created if absent and given a new client.
 */
package com.fentaria.tnn.ui;

import androidx.constraintlayout.core.state.MergedCallbacks;

import com.onesignal.OneSignal;

import analytics.AnalyticsTracker;

import application.BaseApplication;

public final class TNNApplication extends BaseApplication
{
  @Override
  public final void onCreate()
  {
    super.onCreate();
    OneSignal.LOG_LEVEL logcatLevel = OneSignal.LOG_LEVEL.VERBOSE;
    OneSignal.LOG_LEVEL visualLevel = OneSignal.LOG_LEVEL.NONE;
    OneSignal.logCatLevel = logcatLevel;
    OneSignal.visualLogLevel = visualLevel;
    OneSignal.initWithContext(this);
    OneSignal.notificationOpenedHandler = new MergedCallbacks(this, 21);
    // This runs after the handler is assigned, so a pending opened notification is fired with that
    // handler already in place.
    if (OneSignal.hasPendingNotification) {
      OneSignal.fireOpenedNotification();
    }
    OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
    // Create the shared tracker once and prepare its client
    if (AnalyticsTracker.instance == null) {
      AnalyticsTracker.instance = new AnalyticsTracker(this);
    }
    AnalyticsTracker tracker = AnalyticsTracker.instance;
    // This runs on every onCreate, even when the instance already existed, replacing any earlier
    // client.
    tracker.client = tracker.createClient();
  }
}
