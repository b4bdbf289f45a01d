/*
 * Holds the eight views of one tile-card article item, passed in by the subclass, and the
 * MainContentElement the card shows.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.mobile.imi.data.responsemodels.MainContentElement;

/** Abstract holder for the views of item_article_tile_card_new; ContentItemBindingImpl supplies the binding logic. */
public abstract class ContentItemBindingBase extends ViewDataBinding {
    /**
     * Null until assigned, because the constructor does not set it.
     */
    public MainContentElement item;

    public final AppCompatTextView primaryText;
    public final TextView container;
    public final AppCompatImageView icon;
    public final AppCompatImageView thumbnail;
    public final AppCompatImageView badge;
    public final ConstraintLayout label;
    public final AppCompatTextView secondaryText;
    public final ImageView dateText;

    public ContentItemBindingBase(Object bindingComponent, View root, AppCompatTextView primaryText, TextView container, AppCompatImageView icon, AppCompatImageView thumbnail, AppCompatImageView badge, ConstraintLayout label, AppCompatTextView secondaryText, ImageView dateText) {
        // No observed fields are registered with data binding.
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.container = container;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.label = label;
        this.secondaryText = secondaryText;
        this.dateText = dateText;
    }
}
