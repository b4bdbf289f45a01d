/*
 * Abstract base for option-row bindings. It keeps the row's views in loosely typed fields (View,
 * ViewGroup, Object), so several layout variants with different widget types can share one class.
 * Each of its four constructors assigns the same fields from a different parameter list.
 * Subclasses cast the fields back to the types their layout uses and bind item into them, as
 * LivingInItemBinding2 does.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import model.ListItemModel;

public abstract class OptionItemBinding extends ViewDataBinding {

    /**
     * Typed as View because the variants supply an AppCompatTextView, an AppCompatImageView or a
     * TextView here.
     */
    public final View buttonText;

    public final View clickContainer;

    public final ViewGroup container;

    public final AppCompatTextView headlineText;

    public final View iconView;

    /**
     * No constructor sets this; LivingInItemBinding2 assigns it in setVariable.
     */
    public ListItemModel item;

    /**
     * Receives a widget from the first three constructors, while the fourth leaves it null;
     * LivingInItemBinding2 later stores a MainOptions here through setVariable.
     */
    public Object options;

    public final AppCompatTextView subheadlineText;

    /**
     * Parameter order differs from field order: the first text view becomes subheadlineText and
     * the last becomes options.
     */
    public OptionItemBinding(
        Object obj,
        View view,
        AppCompatTextView appCompatTextView,
        ConstraintLayout constraintLayout,
        ConstraintLayout constraintLayout2,
        AppCompatTextView appCompatTextView2,
        AppCompatTextView appCompatTextView3,
        AppCompatTextView appCompatTextView4,
        AppCompatTextView appCompatTextView5
    ) {
        super(obj, view, 0);
        this.subheadlineText = appCompatTextView;
        this.container = constraintLayout;
        this.clickContainer = constraintLayout2;
        this.headlineText = appCompatTextView2;
        this.iconView = appCompatTextView3;
        this.buttonText = appCompatTextView4;
        this.options = appCompatTextView5;
    }

    /**
     * In this variant both clickContainer and buttonText are image views.
     */
    public OptionItemBinding(
        Object obj,
        View view,
        LinearLayout linearLayout,
        AppCompatImageView appCompatImageView,
        AppCompatTextView appCompatTextView,
        AppCompatImageView appCompatImageView2,
        AppCompatImageView appCompatImageView3,
        AppCompatTextView appCompatTextView2,
        AppCompatTextView appCompatTextView3
    ) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.clickContainer = appCompatImageView;
        this.subheadlineText = appCompatTextView;
        this.iconView = appCompatImageView2;
        this.buttonText = appCompatImageView3;
        this.headlineText = appCompatTextView2;
        this.options = appCompatTextView3;
    }

    /**
     * Here a ConstraintLayout is the click container and a LinearLayout the container, and the
     * trailing image view goes to options.
     */
    public OptionItemBinding(
        Object obj,
        View view,
        ConstraintLayout constraintLayout,
        LinearLayout linearLayout,
        AppCompatTextView appCompatTextView,
        AppCompatTextView appCompatTextView2,
        AppCompatTextView appCompatTextView3,
        AppCompatTextView appCompatTextView4,
        AppCompatImageView appCompatImageView
    ) {
        super(obj, view, 0);
        this.clickContainer = constraintLayout;
        this.container = linearLayout;
        this.subheadlineText = appCompatTextView;
        this.headlineText = appCompatTextView2;
        this.iconView = appCompatTextView3;
        this.buttonText = appCompatTextView4;
        this.options = appCompatImageView;
    }

    /**
     * The variant that LivingInItemBinding2 calls; it assigns six view fields and leaves options
     * unset.
     */
    public OptionItemBinding(
        Object obj,
        View view,
        LinearLayout linearLayout,
        ImageView imageView,
        TextView textView,
        LinearLayout linearLayout2,
        AppCompatTextView appCompatTextView,
        AppCompatTextView appCompatTextView2
    ) {
        super(obj, view, 0);
        this.container = linearLayout;
        this.iconView = imageView;
        this.buttonText = textView;
        this.clickContainer = linearLayout2;
        this.subheadlineText = appCompatTextView;
        this.headlineText = appCompatTextView2;
    }
}
