package com.fentaria.tnn.ui;

import androidx.constraintlayout.core.state.HGYghjHdyh;

import com.onesignal.t3_2;
import com.onesignal.u3_2;

import analytics.AnalyticsTracker;

import application.BaseApplication;

public final class TNNApplication extends BaseApplication
{
  @Override
  public final void onCreate()
  {
    super.onCreate();
    t3_2 logcatLevel = t3_2.VERBOSE;
    t3_2 visualLevel = t3_2.NONE;
    u3_2.a = logcatLevel;
    u3_2.kj5hhjh76F = visualLevel;
    u3_2.v(this);
    u3_2.g = new HGYghjHdyh(this, 21);
    if (u3_2.i) {
      u3_2.d();
    }
    u3_2.N("YOUR_ONESIGNAL_APP_ID");
    // Create the shared tracker once and prepare its client
    if (AnalyticsTracker.instance == null) {
      AnalyticsTracker.instance = new AnalyticsTracker(this);
    }
    AnalyticsTracker tracker = AnalyticsTracker.instance;
    // This runs on every onCreate, so a new client replaces the old one even when the tracker
    // already existed.
    tracker.client = tracker.createClient();
  }
}
