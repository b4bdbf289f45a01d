/*
 * Watches a web view's load progress and hides the hosting fragment's progress bar once loading
 * completes. Both modes first call the base WebChromeClient handler and then act only on a value
 * of exactly 100.
 */
package app.ui;

import android.view.View;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.facebook.FragmentBinding;

import app.databinding.WebViewBinding;

import app.evnebex.WebViewFragment;

public final class WebProgressClient extends WebChromeClient {
    // 0 for a SettingsWebViewFragment, otherwise a WebViewFragment.
    public final int mode;
    public final Fragment fragment;

    public WebProgressClient(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        int i2 = this.mode;
        Fragment fragment = this.fragment;
        switch (i2) {
            case 0:
                super.onProgressChanged(webView, i);
                // Values below 100 leave the bar as it is. This client never shows it again, so
                // the bar stays hidden for any later load in the same view.
                if (i == 100) {
                    ((WebViewBinding) ((SettingsWebViewFragment) fragment).getBinding()).progressBar.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                super.onProgressChanged(webView, i);
                if (i == 100) {
                    FragmentBinding fragmentBinding = ((WebViewFragment) fragment).binding;
                    ((ProgressBar) fragmentBinding.c).setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
