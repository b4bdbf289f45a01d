package com.facebook;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of fragment_tab_web_view (WebViewFragment; also named p_2): the root, the
 * progress spinner c and the web view content. kind is the binding's number in the merged class.
 */
public final class FragmentBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View c;
    public final int kind;
    public final View content;

    public FragmentBinding(ConstraintLayout root, View c, int kind, View content) {
        this.root = root;
        this.c = c;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
