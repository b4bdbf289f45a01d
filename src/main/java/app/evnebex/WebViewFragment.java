/*
 * Shows a web page inside a CustomWebView. onCreateView inflates the layout, finds the progress
 * spinner and the web view, and stores them in a binding. If either view is missing it throws a
 * NullPointerException naming that resource. onViewCreated needs that binding: it enables
 * JavaScript, sets normal layout, attaches a progress chrome client and a URL-overriding client,
 * and then loads the share_url string followed by the "url" argument.
 */
package app.evnebex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.facebook.FragmentBinding;
import com.fentaria.tnn.ui.toplanding.CustomWebView;
import com.the.national.R;

import checks.NullChecks;
import app.ui.WebProgressClient;

public final class WebViewFragment extends Fragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set in onCreateView; every access in onViewCreated throws through throwUninitialized if it
     * is still null.
     */
    public FragmentBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        if (this.binding == null) {
            NullChecks.throwUninitialized("mBinding");
            throw null;
        }
        ((CustomWebView) this.binding.content).getSettings().setJavaScriptEnabled(true);
        if (this.binding == null) {
            NullChecks.throwUninitialized("mBinding");
            throw null;
        }
        ((CustomWebView) this.binding.content).getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        if (this.binding == null) {
            NullChecks.throwUninitialized("mBinding");
            throw null;
        }
        ((CustomWebView) this.binding.content).setWebChromeClient(new WebProgressClient(this, 1));
        if (this.binding == null) {
            NullChecks.throwUninitialized("mBinding");
            throw null;
        }
        ((CustomWebView) this.binding.content).setWebViewClient(new UrlOverrideWebViewClient());
        // With no arguments or no "url" entry, the web view stays configured but loads nothing.
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        String string = arguments.getString("url");
        if (string == null) {
            return;
        }
        // The argument is appended to share_url with no separator added, so it must carry any
        // slash the address needs.
        if (this.binding == null) {
            NullChecks.throwUninitialized("mBinding");
            throw null;
        }
        ((CustomWebView) this.binding.content).loadUrl(requireContext().getString(R.string.share_url) + string);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        View viewInflate = getLayoutInflater().inflate(R.layout.fragment_tab_web_view, null, false);
        // i tracks the id currently being looked up, so the exception names the first view that
        // was not found.
        int i = R.id.progress_spinner;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(viewInflate, R.id.progress_spinner);
        if (progressBar != null) {
            i = R.id.web_view;
            CustomWebView customWebView = (CustomWebView) ViewBindings.findChildViewById(viewInflate, R.id.web_view);
            if (customWebView != null) {
                this.binding = new FragmentBinding((ConstraintLayout) viewInflate, progressBar, 28, customWebView);
                ConstraintLayout constraintLayoutL = this.binding.getRoot();
                NullChecks.checkExpression(constraintLayoutL, "mBinding.root");
                return constraintLayoutL;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
