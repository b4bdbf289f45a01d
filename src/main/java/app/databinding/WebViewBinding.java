/*
 * Abstract base for layouts made of a progress bar and a WebView, holding both as final fields.
 * The 0 passed to ViewDataBinding means no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding
{
    public final ProgressBar progressBar;
    public final WebView webView;
    
    public WebViewBinding(final Object o, final View view, final ProgressBar progressBar, final WebView webView) {
        super(o, view, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
