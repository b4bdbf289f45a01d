/*
 * Abstract data-binding base that keeps a card layout's views in View-typed fields, so two layouts
 * with different widget types can share it: one constructor takes four text views and a
 * ConstraintLayout, the other a ConstraintLayout, two LinearLayouts and an image view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import model.ListItemModel;

public abstract class CardBaseBinding extends ViewDataBinding {

    public final View footerView;

    public final View headerView;

    public final View iconView;

    /**
     * No constructor sets this, so it starts null until assigned from outside.
     */
    public ListItemModel item;

    /**
     * Typed as Object so the first constructor can store a text view here.
     */
    public Object payload;

    public final ConstraintLayout rootLayout;

    public CardBaseBinding(Object obj, View view, AppCompatTextView appCompatTextView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, 0);
        this.headerView = appCompatTextView;
        this.rootLayout = constraintLayout;
        this.footerView = appCompatTextView2;
        this.iconView = appCompatTextView3;
        this.payload = appCompatTextView4;
    }

    /**
     * payload is not assigned here, so it stays null for this layout variant.
     */
    public CardBaseBinding(Object obj, View view, ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, AppCompatImageView appCompatImageView) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.headerView = linearLayout;
        this.footerView = linearLayout2;
        this.iconView = appCompatImageView;
    }
}
