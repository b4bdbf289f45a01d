/*
 * Holds the ten views of one thumbnail-left article row, passed in by the subclass, together with
 * the MainContentElement the row shows.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.mobile.imi.data.responsemodels.MainContentElement;
import com.fentaria.tnn.ui.base.views.PulseView;

/** Abstract holder for the views of item_articles_thumb_left; MainContentItemBinding4 supplies the binding logic. */
public abstract class BaseMainContentBinding extends ViewDataBinding {
    /**
     * Not final and not set in the constructor, so it is null until assigned; readers must expect
     * null.
     */
    public MainContentElement model;

    public final AppCompatTextView authorView;
    public final AppCompatTextView dateView;
    public final AppCompatImageView bookmarkView;
    public final PulseView pulseView;
    public final AppCompatImageView mediaView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView sectionLabelView;
    public final AppCompatTextView headlineView;
    public final AppCompatImageView thumbnailView;
    public final AppCompatTextView promoLabelView;

    public BaseMainContentBinding(Object bindingComponent, View root, AppCompatTextView authorView, AppCompatTextView dateView, AppCompatImageView bookmarkView, PulseView pulseView, AppCompatImageView mediaView, ConstraintLayout rootLayout, AppCompatTextView sectionLabelView, AppCompatTextView headlineView, AppCompatImageView thumbnailView, AppCompatTextView promoLabelView) {
        // The 0 means no observed fields, so data binding does not pick up a change to model by
        // itself.
        super(bindingComponent, root, 0);
        this.authorView = authorView;
        this.dateView = dateView;
        this.bookmarkView = bookmarkView;
        this.pulseView = pulseView;
        this.mediaView = mediaView;
        this.rootLayout = rootLayout;
        this.sectionLabelView = sectionLabelView;
        this.headlineView = headlineView;
        this.thumbnailView = thumbnailView;
        this.promoLabelView = promoLabelView;
    }
}
