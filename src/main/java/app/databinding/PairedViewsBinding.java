/*
 * Base class holding two views, contentView and footerView, plus an untyped model slot that
 * subclasses fill from setVariable and read when a click arrives.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PairedViewsBinding extends ViewDataBinding {
    public final View contentView;
    public final View footerView;
    public Object model;

    public PairedViewsBinding(Object _bindingComponent, View _root, View contentView2, View Footer) {
        super(_bindingComponent, _root, 0);
        this.footerView = Footer;
        this.contentView = contentView2;
    }

    /**
     * Unlike the constructor above, this one takes the footer first, so callers must match the
     * argument order to the overload they use.
     */
    public PairedViewsBinding(Object _bindingComponent, View _root, ConstraintLayout Footer, AppCompatImageView contentView2) {
        super(_bindingComponent, _root, 0);
        this.footerView = Footer;
        this.contentView = contentView2;
    }
}
