/*
 * Bridge for WebView JavaScript that logs an analytics event when a page script reports a video
 * play.
 */
package app.ui.list;

import android.content.Context;
import android.webkit.JavascriptInterface;

import analytics.AnalyticsTracker;

public final class VideoPlayBridge {
    public final Context context;

    public VideoPlayBridge(Context context) {
        this.context = context;
    }

    /**
     * Only annotated methods are callable from page scripts, and calls arrive on a WebView
     * background thread.
     */
    @JavascriptInterface
    public final void onVideoPlay() {
        AnalyticsTracker.logEvent(
                context,
                "Article_Video_play",
                "Video play",
                context.getClass().getSimpleName()
        );
    }
}
