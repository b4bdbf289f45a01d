/*
 * Binds a list item of an icon, a name text and an enclosing LinearLayout to a MainContentElement,
 * and forwards taps on the whole row to the item's click listener. setVariable stores the item and
 * marks bit 2, and invalidateAll marks bit 4. executeBindings refreshes the icon, the text and the
 * text visibility when either bit is set, and attaches the listener only on bit 4.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.data.responsemodels.MainOptions;
import com.mobile.imi.utilities.Utils.BindingAdapters;

import callback.ClickHandler;
import callback.ClickListener;
import listener.OnListItemViewClickListener;
import model.ListItemModel;

public final class LivingInItemBinding extends ContentItemBinding5 implements ClickHandler {
    /**
     * Bit 2 means a new item was set; bit 4 means a full invalidation, which also attaches the row
     * click listener.
     */
    public long dirtyFlags;
    public final ClickListener clickListener;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public LivingInItemBinding(View root0, DataBindingComponent bindingComponent) {
        // Three tagged views are mapped: slot 0 is the row LinearLayout, slot 1 the icon and slot
        // 2 the name text.
        this(bindingComponent, root0, mapBindings(bindingComponent, root0, 3, null, null));
    }

    private LivingInItemBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, (ImageView) bindings[1], (TextView) bindings[2], (LinearLayout) bindings[0]);
        // All bits are set only until invalidateAll, at the end of the constructor, replaces the
        // value with 4.
        this.dirtyFlags = -1;
        this.imgIcon.setTag(null);
        this.txtName.setTag(null);
        this.wholeView.setTag(null);
        setRootTag(root0);
        // This is the only listener (id 1), so onViewClick ignores the source id.
        this.clickListener = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Accepted for the layout but not bound to any view
            MainOptions options = (MainOptions) variable;
        } else if (1 == variableId) {
            // The item is also read at tap time, so replacing it changes which listener and which
            // position a later tap reports.
            this.item = (MainContentElement) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        boolean isSelected = false;
        String titleAsString;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainContentElement Content = this.item;
        // This is the visibility for txtName: 0 is View.VISIBLE, and it becomes 8 (View.GONE) when
        // the item is selected.
        int status = 0;
        String iconAsString = null;
        if ((6 & dirtyFlags2) != 0) {
            // A null item counts as not selected, with null text and icon, so the row is cleared
            // rather than keeping values from an earlier item.
            if (Content != null) {
                isSelected = Content.isSelected();
            } else {
                isSelected = false;
            }
            if ((dirtyFlags2 & 6) != 0) {
                if (isSelected) {
                    dirtyFlags2 |= 16;
                } else {
                    dirtyFlags2 |= 8;
                }
            }
            String titleAsString2 = Content != null ? Content.getText() : null;
            if (Content != null) {
                iconAsString = Content.getIcon();
            }
            // The title is hidden for the selected item
            if (isSelected) {
                status = 8;
            }
            titleAsString = titleAsString2;
        } else {
            titleAsString = null;
        }
        if ((6 & dirtyFlags2) != 0) {
            // This runs for a new item or a full invalidation. The selection flag goes to the icon
            // adapter together with the icon string; for example, a selected item gets its icon
            // updated while txtName turns GONE.
            BindingAdapters.setLivingInIcon(this.imgIcon, iconAsString, isSelected, Boolean.TRUE);
            TextViewBindingAdapter.setText(this.txtName, titleAsString);
            this.txtName.setVisibility(status);
        }
        if ((dirtyFlags2 & 4) != 0) {
            // Only a full invalidation attaches the listener, and that happens once, from the
            // constructor.
            this.wholeView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // A null item or a null listener makes the tap a no-op; otherwise the item's adapter
        // position and the tapped view are passed on.
        ListItemModel Content = this.item;
        if (Content != null) {
            OnListItemViewClickListener clickListener2 = Content.getOnListItemViewClickListener();
            if (clickListener2 != null) {
                clickListener2.onListItemViewClick(Content.getAdapterPosition(), view);
            }
        }
    }
}
