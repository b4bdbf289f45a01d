/*
 * Holds the views of a story card for data binding in one of two layouts, which share the
 * dateText, imageView and subheadlineText fields. Each constructor passes the root and binding
 * component to ViewDataBinding with no observable fields and stores the ten views of its layout.
 * So a caller must know which constructor built the object before it reads a layout-specific view.
 * The element and mContent slots are mutable and are not set here.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.fentaria.tnn.ui.base.views.PulseView;
import com.mobile.imi.data.responsemodels.MainContentElement;

/**
 * Abstract holder for the views of a story card; ContentElementBinding and MainContentItemBindingImpl
 * each pass their own set of views through one of the two constructors, and the fields of the other
 * set stay null.
 */
public abstract class MainContentItemBindingBase extends ViewDataBinding {
    /**
     * Two separate content slots; this class assigns neither, so each stays null until a caller or
     * subclass binds an element to it.
     */
    public MainContentElement element;
    public MainContentElement mContent;

    /**
     * Every view field is final, so each constructor must assign all seventeen, even those its
     * layout lacks.
     */
    public final AppCompatTextView bylineText;
    public final AppCompatTextView dateText;
    public final AppCompatImageView imageView;
    public final AppCompatImageView bookmarkIcon;
    public final AppCompatImageView shareIcon;
    public final ConstraintLayout playIcon;
    public final AppCompatTextView sectionText;
    public final AppCompatTextView subheadlineText;
    public final AppCompatTextView headlineText;
    public final View footerView;
    public final AppCompatTextView titleText;
    public final AppCompatImageView actionButton;
    public final AppCompatImageView bookmarkButton;
    public final PulseView pulseView;
    public final ConstraintLayout container;
    public final AppCompatTextView sectionLabel;
    public final AppCompatTextView liveText;

    /**
     * First layout: byline, bookmark and share icons, a play area, section and headline texts and
     * a footer. These follow the standard binding component and root arguments.
     */
    public MainContentItemBindingBase(Object bindingComponent, View root, AppCompatTextView bylineText, AppCompatTextView dateText,
            AppCompatImageView imageView, AppCompatImageView bookmarkIcon, AppCompatImageView shareIcon, ConstraintLayout playIcon,
            AppCompatTextView sectionText, AppCompatTextView subheadlineText, AppCompatTextView headlineText, View footerView) {
        // The 0 is the count of observable local fields ViewDataBinding tracks for this binding.
        super(bindingComponent, root, 0);
        this.bylineText = bylineText;
        this.dateText = dateText;
        this.imageView = imageView;
        this.bookmarkIcon = bookmarkIcon;
        this.shareIcon = shareIcon;
        this.playIcon = playIcon;
        this.sectionText = sectionText;
        this.subheadlineText = subheadlineText;
        this.headlineText = headlineText;
        this.footerView = footerView;
        // The second layout's views are assigned null explicitly because final fields must be
        // definitely assigned in every constructor.
        this.titleText = null;
        this.actionButton = null;
        this.bookmarkButton = null;
        this.pulseView = null;
        this.container = null;
        this.sectionLabel = null;
        this.liveText = null;
    }

    /**
     * Second layout: title, action and bookmark buttons, pulse view, container, section label and
     * live text. dateText, imageView and subheadlineText fill the same fields as in the first
     * layout.
     */
    public MainContentItemBindingBase(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView dateText,
            AppCompatImageView imageView, AppCompatImageView actionButton, AppCompatImageView bookmarkButton, PulseView pulseView,
            ConstraintLayout container, AppCompatTextView sectionLabel, AppCompatTextView subheadlineText, AppCompatTextView liveText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.dateText = dateText;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.bookmarkButton = bookmarkButton;
        this.pulseView = pulseView;
        this.container = container;
        this.sectionLabel = sectionLabel;
        this.subheadlineText = subheadlineText;
        this.liveText = liveText;
        // On an object built this way, bylineText, headlineText, footerView and the other
        // first-layout views read as null, so code using them must check for null first.
        this.bylineText = null;
        this.bookmarkIcon = null;
        this.shareIcon = null;
        this.playIcon = null;
        this.sectionText = null;
        this.headlineText = null;
        this.footerView = null;
    }
}
