// Stand-in for the push SDK's entry class (not served): keeps the settings the app gives it and
// hands an opened notification to the app's own handler. It sends nothing anywhere.
package com.onesignal;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class OneSignal {
    /** The log levels (only those the app sets). */
    public enum LOG_LEVEL {
        NONE, VERBOSE
    }

    /** The app's handler for an opened notification. */
    public interface OpenedHandler {
        void opened(String launchUrl);
    }

    public static LOG_LEVEL logCatLevel = LOG_LEVEL.NONE;
    public static LOG_LEVEL visualLogLevel = LOG_LEVEL.NONE;
    public static OpenedHandler notificationOpenedHandler;
    public static Object h;
    public static boolean hasPendingNotification;
    public static Context context;
    public static String appId;
    public static boolean pushEnabled = true;
    public static boolean subscribed = true;
    public static final Map<String, Object> tags = new HashMap<>();
    private static String pendingUrl;

    private OneSignal() {
    }

    /** Init with the application context. */
    public static void initWithContext(Context ctx) {
        context = ctx;
    }

    /** Sets the app id. */
    public static void setAppId(String id) {
        appId = id;
    }

    /** Hands a pending opened notification to the handler. */
    public static void fireOpenedNotification() {
        if (notificationOpenedHandler != null && pendingUrl != null) {
            String url = pendingUrl;
            pendingUrl = null;
            hasPendingNotification = false;
            notificationOpenedHandler.opened(url);
        }
    }

    /** A notification was opened: the handler gets it now, or once it is set. */
    public static void openNotification(String launchUrl) {
        pendingUrl = launchUrl;
        hasPendingNotification = true;
        fireOpenedNotification();
    }

    /** Asks the user for push permission. */
    public static void promptForPushNotifications(boolean fallbackToSettings, Object callback) {
    }

    /** Turns push off (true) or on (false). */
    public static void disablePush(boolean disable) {
        pushEnabled = !disable;
    }

    /** Unsubscribes the device (true) or subscribes it (false). */
    public static void unsubscribeWhenNotificationsAreDisabled(boolean disable) {
        subscribed = !disable;
    }

    /** Sets a tag. */
    public static void sendTag(String key, int value) {
        tags.put(key, value);
    }
}
