/*
 * Holds typed references to the views of a content screen layout so callers can reach each view
 * without looking it up by id. The abstract class only stores the references; a concrete binding
 * subclass supplies the views and runs the binding logic through the ViewDataBinding base.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so instances come from a subclass that passes every view in through the constructor;
 * all fields are final and set exactly once there.
 */
public abstract class ContentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final IncludedViewBinding errorLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView badgeImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView captionText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

    @NonNull
    public final views.ToolbarBinding mediaIcon;
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dateText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedList;

    @NonNull
    public final TextView statusText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView thumbnail;
    @NonNull
    public final com.mobile.imi.ui.customWidget.ScrollableWebView articleWebView;
    @NonNull
    public final LinearLayout statusLayout;

    /**
     * Two field declarations share this line; bottomSheetFollowTopic is a second included-layout
     * binding of the same type as errorLayout.
     */
    @NonNull
    public final LinearLayout sectionText;    @NonNull
    public final IncludedViewBinding bottomSheetFollowTopic;

    /**
     * Arguments are positional and in a different order from the fields. Several pairs share a
     * type (bottomSheetFollowTopic and errorLayout, sectionText and statusLayout, dateText and
     * contentContainer, thumbnail and relatedList), so a swapped pair still compiles but binds the
     * wrong views.
     */
    public ContentBinding(Object bindingComponent, View root, ProgressBar progressBar, IncludedViewBinding bottomSheetFollowTopic
            , LinearLayout sectionText, androidx.appcompat.widget.AppCompatImageView badgeImage
            , androidx.constraintlayout.widget.ConstraintLayout dateText, androidx.constraintlayout.widget.ConstraintLayout contentContainer
            , views.ToolbarBinding mediaIcon, LinearLayout statusLayout
            , androidx.recyclerview.widget.RecyclerView thumbnail, androidx.core.widget.NestedScrollView scrollView
            , androidx.appcompat.widget.AppCompatTextView titleText
            , androidx.recyclerview.widget.RecyclerView relatedList, TextView statusText
            , androidx.appcompat.widget.AppCompatTextView captionText, IncludedViewBinding errorLayout
            , com.mobile.imi.ui.customWidget.ScrollableWebView articleWebView) {
        // The zero tells the base class that this binding observes no local fields, so no change
        // listeners are registered for it.
        super(bindingComponent, root, 0);
        // Each parameter is stored in the field of the same name; all sixteen final fields must be
        // assigned here before the constructor returns, in any order.
        this.bottomSheetFollowTopic = bottomSheetFollowTopic;
        this.sectionText = sectionText;
        this.errorLayout = errorLayout;
        this.articleWebView = articleWebView;
        this.badgeImage = badgeImage;
        this.progressBar = progressBar;
        this.captionText = captionText;
        this.scrollView = scrollView;
        this.statusText = statusText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.relatedList = relatedList;
        this.mediaIcon = mediaIcon;
        this.statusLayout = statusLayout;
        this.thumbnail = thumbnail;
        this.contentContainer = contentContainer;
    }
}
