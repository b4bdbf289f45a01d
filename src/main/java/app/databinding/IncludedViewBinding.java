// The view binding that two includes of the article and topic screens share (the article-not-found view, built with its views,
// and the follow-topic bottom sheet, bound from its root): only the members the bindings and their callers use.
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class IncludedViewBinding {
    public final View followTopicSheet;
    public final ConstraintLayout root;
    public final MaterialButton closeButton;
    public final AppCompatImageButton globeButton;
    public final ConstraintLayout notFoundLayout;
    public final AppCompatTextView messageView;
    public final int f;

    public IncludedViewBinding(ConstraintLayout root, MaterialButton closeButton, AppCompatImageButton globeButton, ConstraintLayout notFoundLayout, AppCompatTextView messageView, int f) {
        this.followTopicSheet = root;
        this.root = root;
        this.closeButton = closeButton;
        this.globeButton = globeButton;
        this.notFoundLayout = notFoundLayout;
        this.messageView = messageView;
        this.f = f;
    }

    private IncludedViewBinding(View followTopicSheet) {
        this.followTopicSheet = followTopicSheet;
        this.root = null;
        this.closeButton = null;
        this.globeButton = null;
        this.notFoundLayout = null;
        this.messageView = null;
        this.f = 0;
    }

    public static IncludedViewBinding bind(View view) {
        return new IncludedViewBinding(view);
    }
}
