/*
 * Holds the five views of the newsletters screen for data binding: a toolbar with back arrow and
 * title, a progress bar and the web view. The constructor gives root and binding component to
 * ViewDataBinding and keeps each view in a final field, so the view set is fixed for the binding's
 * life.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Abstract holder for the views of activity_newsletters; ToolbarWebViewBinding supplies the binding logic. */
public abstract class NewslettersBinding extends ViewDataBinding {
    public final AppCompatImageView backNavigation;
    public final ProgressBar subscribeProgress;
    public final ConstraintLayout toolbar;
    public final AppCompatTextView tvTitle;
    public final WebView webView;

    /**
     * The views arrive already found in the inflated layout, and the 0 tells ViewDataBinding there
     * are no observable fields to watch.
     */
    public NewslettersBinding(Object bindingComponent, View root, AppCompatImageView backNavigation, ProgressBar subscribeProgress, ConstraintLayout toolbar, AppCompatTextView tvTitle, WebView webView) {
        super(bindingComponent, root, 0);
        this.backNavigation = backNavigation;
        this.subscribeProgress = subscribeProgress;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
}
