/*
 * Holds a title view and a footer object for subclasses; the three-view constructor fills both,
 * while the TextView constructor leaves footerView null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public final View titleView;
    public Object footerView;

    public ViewBindingBase(Object obj, View view, View view2, View view3) {
        super(obj, view, 0);
        this.titleView = view2;
        this.footerView = view3;
    }

    public ViewBindingBase(Object obj, View view, TextView textView) {
        super(obj, view, 0);
        this.titleView = textView;
    }
}
