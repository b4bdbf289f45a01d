/*
 * Holds typed references to two AppCompatImageViews and an AppCompatTextView that a subclass
 * passes in; there are no variables or binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeImageBinding extends ViewDataBinding {
    public final AppCompatImageView leftImage;
    public final AppCompatImageView rightImage;
    public final AppCompatTextView titleView;

    public ThreeImageBinding(Object _bindingComponent, View _root, AppCompatImageView leftImage2, AppCompatImageView rightImage2, AppCompatTextView titleView2) {
        super(_bindingComponent, _root, 0);
        this.leftImage = leftImage2;
        this.rightImage = rightImage2;
        this.titleView = titleView2;
    }
}
