// Stand-in for the push SDK's entry class (not served): keeps the settings the app gives it and
// hands an opened notification to the app's own handler. It sends nothing anywhere.
package com.onesignal;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class u3_2 {
    /** The app's handler for an opened notification. */
    public interface OpenedHandler {
        void opened(String launchUrl);
    }

    public static t3_2 a = t3_2.NONE;
    public static t3_2 kj5hhjh76F = t3_2.NONE;
    public static OpenedHandler g;
    public static Object h;
    public static boolean i;
    public static Context context;
    public static String appId;
    public static boolean pushEnabled = true;
    public static boolean subscribed = true;
    public static final Map<String, Object> tags = new HashMap<>();
    private static String pendingUrl;

    private u3_2() {
    }

    /** Init with the application context. */
    public static void v(Context ctx) {
        context = ctx;
    }

    /** Sets the app id. */
    public static void N(String id) {
        appId = id;
    }

    /** Hands a pending opened notification to the handler. */
    public static void d() {
        if (g != null && pendingUrl != null) {
            String url = pendingUrl;
            pendingUrl = null;
            i = false;
            g.opened(url);
        }
    }

    /** A notification was opened: the handler gets it now, or once it is set. */
    public static void openNotification(String launchUrl) {
        pendingUrl = launchUrl;
        i = true;
        d();
    }

    /** Asks the user for push permission. */
    public static void D(boolean fallbackToSettings, Object callback) {
    }

    /** Turns push off (true) or on (false). */
    public static void b(boolean disable) {
        pushEnabled = !disable;
    }

    /** Unsubscribes the device (true) or subscribes it (false). */
    public static void Q(boolean disable) {
        subscribed = !disable;
    }

    /** Sets a tag. */
    public static void ng3YTg9HJb(int value, String key) {
        tags.put(key, value);
    }
}
