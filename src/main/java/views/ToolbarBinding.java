/*
 * Groups the article toolbar's views into final fields that the constructor sets once. getRoot
 * returns the rootView that was passed in. Nothing here inflates or looks up the views, so the
 * caller must supply each one.
 */
package views;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the article toolbar include (layout_article_toolbar). */
public final class ToolbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView backIcon;
    public final ConstraintLayout toolbarLayout;
    public final ConstraintLayout topLayout;
    public final AppCompatImageView bookmarkIcon;
    public final AppCompatImageView audioIcon;
    public final AppCompatImageView shareIcon;

    /**
     * Arguments of the same type (three layouts, four icons) are told apart only by their
     * position. Swapping two of them still compiles but binds the wrong views.
     */
    public ToolbarBinding(ConstraintLayout rootView, AppCompatImageView backIcon, ConstraintLayout toolbarLayout, ConstraintLayout topLayout,
            AppCompatImageView bookmarkIcon, AppCompatImageView audioIcon, AppCompatImageView shareIcon) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.toolbarLayout = toolbarLayout;
        this.topLayout = topLayout;
        this.bookmarkIcon = bookmarkIcon;
        this.audioIcon = audioIcon;
        this.shareIcon = shareIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
