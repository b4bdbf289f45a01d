/*
 * Holds the tab row's icon and title views, fixed at construction, and the tabSection variable,
 * which TabSectionBinding.setVariable writes and executeBindings reads.
 */
package app.article.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mobile.imi.data.responsemodels.TabSection;

public abstract class TabSectionBindingBase extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public TabSection tabSection;
    public final AppCompatImageView icon;
    public final AppCompatTextView title;

    public TabSectionBindingBase(Object component, View root, AppCompatImageView icon, AppCompatTextView title) {
        super(component, root, 0);
        this.icon = icon;
        this.title = title;
    }
}
