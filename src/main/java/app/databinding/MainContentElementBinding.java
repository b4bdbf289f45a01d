/*
 * Holds the nine views of one thumbnail-left article row of the second layout variant, passed in
 * by the subclass, with the MainContentElement it shows in mContent.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.mobile.imi.data.responsemodels.MainContentElement;
import com.fentaria.tnn.ui.base.views.PulseView;

/** Abstract holder for the views of item_articles_thumb_left2; MainContentElementBindingImpl supplies the binding logic. */
public abstract class MainContentElementBinding extends ViewDataBinding {
    /**
     * Not final and not set by the constructor, so it is null until assigned.
     */
    public MainContentElement mContent;

    public final AppCompatTextView atextView3;
    public final AppCompatTextView dateText;
    public final AppCompatImageView imageView;
    public final PulseView pulseView;
    public final AppCompatImageView videoIcon;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView sectionLabel;
    public final AppCompatTextView subheadline;
    public final AppCompatImageView thumbnailImageView;

    public MainContentElementBinding(Object bindingComponent, View root, AppCompatTextView atextView3, AppCompatTextView dateText, AppCompatImageView imageView, PulseView pulseView, AppCompatImageView videoIcon, ConstraintLayout rootLayout, AppCompatTextView sectionLabel, AppCompatTextView subheadline, AppCompatImageView thumbnailImageView) {
        // The 0 registers no observed fields, so data binding does not watch mContent for changes.
        super(bindingComponent, root, 0);
        this.atextView3 = atextView3;
        this.dateText = dateText;
        this.imageView = imageView;
        this.pulseView = pulseView;
        this.videoIcon = videoIcon;
        this.rootLayout = rootLayout;
        this.sectionLabel = sectionLabel;
        this.subheadline = subheadline;
        this.thumbnailImageView = thumbnailImageView;
    }
}
