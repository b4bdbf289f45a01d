/*
 * Base data-binding class for the author profile screen. It keeps each laid-out view in a public
 * final field, holds the bound AuthorProfileViewModel, and leaves setViewModel to a subclass that
 * applies the model to the views. The constructor passes the binding component and root to
 * ViewDataBinding and stores the fourteen views in the order given, so callers must pass them in
 * exactly that order.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.imi.ui.authorprofile.AuthorProfileViewModel;

/**
 * Abstract holder for the views of activity_author_profile; app.databinding.AuthorProfileBinding
 * supplies the binding logic. The buttons carry the names AuthorProfileActivity wires them under:
 * back, share, twitter (followButton), linkedin (expandButton) and instagram (audioButton).
 */
public abstract class ActivityAuthorProfileBinding extends ViewDataBinding {
    public final ImageView authorImage;
    public final ImageView audioButton;
    public final ImageView expandButton;
    public final ImageView followButton;
    public final ConstraintLayout contentLayout;
    public final ImageView backButton;
    public final ImageView shareButton;
    public final NestedScrollView scrollView;
    public final RecyclerView articlesRecyclerView;
    public final ConstraintLayout articlesHeader;
    public final TextView bioText;
    public final TextView roleText;
    public final TextView bylineText;
    public final TextView storiesTitle;

    /**
     * Null until it is set from a subclass or from this package.
     */
    protected AuthorProfileViewModel viewModel;

    /**
     * The views arrive already typed, so a layout change means changing this parameter list and
     * the fields together.
     */
    public ActivityAuthorProfileBinding(Object bindingComponent, View root, ImageView authorImage, ImageView audioButton, ImageView expandButton, ImageView followButton, ConstraintLayout contentLayout, ImageView backButton, ImageView shareButton, NestedScrollView scrollView, RecyclerView articlesRecyclerView, ConstraintLayout articlesHeader, TextView bioText, TextView roleText, TextView bylineText, TextView storiesTitle) {
        // One observed field: the view model's followers LiveData (local field 0).
        super(bindingComponent, root, 1);
        this.authorImage = authorImage;
        this.audioButton = audioButton;
        this.expandButton = expandButton;
        this.followButton = followButton;
        this.contentLayout = contentLayout;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.scrollView = scrollView;
        this.articlesRecyclerView = articlesRecyclerView;
        this.articlesHeader = articlesHeader;
        this.bioText = bioText;
        this.roleText = roleText;
        this.bylineText = bylineText;
        this.storiesTitle = storiesTitle;
    }

    /**
     * Returns null before any model is bound.
     */
    public AuthorProfileViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(AuthorProfileViewModel viewModel);
}
