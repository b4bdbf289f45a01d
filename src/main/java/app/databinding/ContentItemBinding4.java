/*
 * Binds a MainContentElement to a row made of a layout, an image and a title. setVariable stores
 * the element and marks it dirty, requestRebind leads ViewDataBinding to call executeBindings, and
 * that method copies the element's text and icon into the views. clickListener is built with this
 * binding as its ClickHandler, and onViewClick forwards a click, with the element's adapter
 * position, to the element's OnListItemViewClickListener. All these methods share mDirtyFlags
 * under the object lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.utilities.Utils.BindingAdapters;

import callback.ClickHandler;
import callback.ClickListener;
import listener.OnListItemViewClickListener;
import model.ListItemModel;

public final class ContentItemBinding4 extends MainContentBinding implements ClickHandler {

    public final ClickListener clickListener;

    /**
     * Bit 0 (1) marks a new element and bit 1 (2) a full rebind; it is read and cleared under the
     * lock, so a bit set during a pass is kept for the next one.
     */
    public long mDirtyFlags;

    public ContentItemBinding4(View root, DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent, ContentItemBinding4.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    private ContentItemBinding4(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, root, ((LinearLayout)bindings[0]), ((ImageView)bindings[1]), ((TextView)bindings[2]));
        // invalidateAll below overwrites this with 2, so the first pass is a full rebind.
        this.mDirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        // Built with this binding as its ClickHandler.
        this.clickListener = new ClickListener(1, 0, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String icon;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = null;
        MainContentElement element = this.mainContentElement;
        // Element values are read only when bit 0 or bit 1 is set and an element exists; otherwise
        // icon and text stay null, and on a dirty pass the views are cleared.
        if((3L & dirtyFlags) == 0L || element == null) {
            icon = null;
        }
        else {
            String elementText = element.getText();
            icon = element.getIcon();
            text = elementText;
        }
        // The click listener is attached only on a full rebind (bit 1); a new element alone (flags
        // 1) leaves the listener that is already set in place.
        if((dirtyFlags & 2L) != 0L) {
            this.contentLayout.setOnClickListener(this.clickListener);
        }
        // Example: after setVariable the flags are 1, and 1 & 3 is non-zero, so icon and title are
        // refreshed.
        if((dirtyFlags & 3L) != 0L) {
            ImageView image = this.imageView;
            Boolean notSelected = Boolean.FALSE;
            BindingAdapters.setLivingInIcon(image, icon, notSelected, notSelected);
            TextViewBindingAdapter.setText(this.titleView, text);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // callback.ClickHandler
    public final void onViewClick(int sourceId, View view) {
        // A null element, or one without a click listener, makes the click a no-op.
        ListItemModel listItemModel = this.mainContentElement;
        if(listItemModel != null) {
            OnListItemViewClickListener onListItemViewClickListener = listItemModel.getOnListItemViewClickListener();
            if(onListItemViewClickListener != null) {
                onListItemViewClickListener.onListItemViewClick(listItemModel.getAdapterPosition(), view);
            }
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs, dropping any pending element bit; nothing is lost, because
            // bit 1 is inside the same mask 3 that refreshes the element views.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 1 is accepted; any other id returns false, which tells the caller it
        // was not handled.
        if(1 == variableId) {
            this.mainContentElement = ((MainContentElement)value);
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            return false;
        }
        return true;
    }
}
