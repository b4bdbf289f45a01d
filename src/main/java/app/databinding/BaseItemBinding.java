/*
 * Abstract binding base for list rows: it holds eight view references and a mutable ListItemModel.
 * Each of the four constructors takes the same field names, but in a different parameter order and
 * with different widget classes. Subclasses built on differently structured layouts can therefore
 * share one set of fields. That works because six of the fields are typed as plain View, while
 * headlineText and subheadlineText are AppCompatTextView in every form. Every constructor passes a
 * local field count of 0 to ViewDataBinding, so no observable fields are watched.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import model.ListItemModel;

public abstract class BaseItemBinding extends ViewDataBinding {

    public final View container;
    public final View icon;
    public final View label;
    public final View thumbnail;
    public final View dateText;
    public final View badge;
    /**
     * No constructor assigns this, so it starts as null. SearchItemBinding.setVariable assigns it,
     * and because it is not final a row can be rebound to a different item.
     */
    public ListItemModel item;
    public final androidx.appcompat.widget.AppCompatTextView headlineText;
    public final androidx.appcompat.widget.AppCompatTextView subheadlineText;

    /**
     * In this form container is a LinearLayout, icon, thumbnail and badge are image views, and
     * label and dateText are text views.
     */
    public BaseItemBinding(Object bindingComponent, View view, LinearLayout container, androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatTextView headlineText, androidx.appcompat.widget.AppCompatTextView subheadlineText, androidx.appcompat.widget.AppCompatImageView thumbnail, androidx.appcompat.widget.AppCompatTextView label, androidx.appcompat.widget.AppCompatTextView dateText, androidx.appcompat.widget.AppCompatImageView badge) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.icon = icon;
        this.headlineText = headlineText;
        this.subheadlineText = subheadlineText;
        this.thumbnail = thumbnail;
        this.label = label;
        this.dateText = dateText;
        this.badge = badge;
    }

    /**
     * Here container is a text view and label is a ConstraintLayout, the reverse of the first
     * form. icon, thumbnail and badge share one type, so swapping any two of them still compiles
     * and silently binds the wrong view.
     */
    public BaseItemBinding(Object bindingComponent, View view, androidx.appcompat.widget.AppCompatTextView headlineText, androidx.appcompat.widget.AppCompatTextView subheadlineText, androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatImageView thumbnail, androidx.appcompat.widget.AppCompatImageView badge, androidx.constraintlayout.widget.ConstraintLayout label, androidx.appcompat.widget.AppCompatTextView container, androidx.appcompat.widget.AppCompatTextView dateText) {
        super(bindingComponent, view, 0);
        this.headlineText = headlineText;
        this.subheadlineText = subheadlineText;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.label = label;
        this.container = container;
        this.dateText = dateText;
    }

    /**
     * This form uses plain framework widgets: icon is an EditText and dateText is an ImageView.
     * Code that reads these fields must not infer a widget type from the field name.
     */
    public BaseItemBinding(Object bindingComponent, View view, android.widget.TextView container, android.widget.EditText icon, android.widget.ImageView dateText, androidx.constraintlayout.widget.ConstraintLayout label, android.widget.TextView thumbnail, android.widget.TextView badge, androidx.appcompat.widget.AppCompatTextView headlineText, androidx.appcompat.widget.AppCompatTextView subheadlineText) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.icon = icon;
        this.dateText = dateText;
        this.label = label;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.headlineText = headlineText;
        this.subheadlineText = subheadlineText;
    }

    /**
     * Only headlineText and subheadlineText share their type with the other forms. Every other
     * field arrives here as a different widget class, so callers must match this exact parameter
     * order.
     */
    public BaseItemBinding(Object bindingComponent, View view, androidx.appcompat.widget.AppCompatTextView headlineText, android.widget.TextView container, androidx.appcompat.widget.AppCompatImageView icon, androidx.appcompat.widget.AppCompatImageView thumbnail, androidx.appcompat.widget.AppCompatImageView badge, androidx.constraintlayout.widget.ConstraintLayout label, androidx.appcompat.widget.AppCompatTextView subheadlineText, android.widget.ImageView dateText) {
        super(bindingComponent, view, 0);
        this.headlineText = headlineText;
        this.container = container;
        this.icon = icon;
        this.thumbnail = thumbnail;
        this.badge = badge;
        this.label = label;
        this.subheadlineText = subheadlineText;
        this.dateText = dateText;
    }
}
