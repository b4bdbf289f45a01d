/*
 * Binds a MainContentElement into an option row: icon, button text, headline and subheadline, plus
 * a clickable container. A click there is forwarded, with the item's adapter position, to the
 * item's OnListItemViewClickListener. setVariable stores the item and sets bit 1, invalidateAll
 * sets bit 2, and executeBindings reads and clears these bits under the object lock to decide
 * which views to refresh. The views come from OptionItemBinding's loosely typed fields and are
 * cast back to their concrete widget types here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.data.responsemodels.MainOptions;
import com.mobile.imi.utilities.Utils.BindingAdapters;

import callback.ClickHandler;
import callback.ClickListener;
import listener.OnListItemViewClickListener;
import model.ListItemModel;

public final class LivingInItemBinding2 extends OptionItemBinding implements ClickHandler {

    public final ClickListener clickListener;

    /**
     * Bit 1 (2) marks a new item and bit 2 (4) a full rebind.
     */
    public long mDirtyFlags;

    public LivingInItemBinding2(View root, DataBindingComponent dataBindingComponent) {
        // Six slots and no id map, so every view comes from a tagged slot, with slot 0 as the root
        // container.
        this(root, dataBindingComponent, LivingInItemBinding2.mapBindings(dataBindingComponent, root, 6, null, null));
    }

    private LivingInItemBinding2(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Slots are passed out of order to match the base constructor: container 0, icon 4, button
        // text 5, click container 3, subheadline 2, headline 1.
        super(dataBindingComponent, root, ((LinearLayout)bindings[0]), ((ImageView)bindings[4]), ((TextView)bindings[5]), ((LinearLayout)bindings[3]), ((AppCompatTextView)bindings[2]), ((AppCompatTextView)bindings[1]));
        this.mDirtyFlags = -1L;
        ((LinearLayout)this.container).setTag(null);
        ((ImageView)this.iconView).setTag(null);
        ((TextView)this.buttonText).setTag(null);
        ((LinearLayout)this.clickContainer).setTag(null);
        this.subheadlineText.setTag(null);
        this.headlineText.setTag(null);
        this.setRootTag(root);
        this.clickListener = new ClickListener(1, 0, this);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String subheadline = null;
        boolean selected = false;
        // The item must be a MainContentElement; any other ListItemModel subtype fails this cast
        // with ClassCastException.
        MainContentElement element = (MainContentElement)this.item;
        String headline = null;
        String buttonIcon = null;
        String buttonTextValue = null;
        // Mask 6 means a new item or a full rebind. With a null item, every text stays null and
        // selected stays false, and the views receive those values.
        if((6L & dirtyFlags) != 0L && element != null) {
            buttonIcon = element.getButtonIcon();
            headline = element.getHeadline();
            buttonTextValue = element.getButtonText();
            selected = element.isSelected();
            subheadline = element.getSubheadline();
        }
        if((dirtyFlags & 6L) != 0L) {
            // The selected state of the element is passed as the third argument, and the fourth is
            // always FALSE.
            BindingAdapters.setLivingInIcon((ImageView)this.iconView, buttonIcon, selected, Boolean.FALSE);
            TextViewBindingAdapter.setText((TextView)this.buttonText, buttonTextValue);
            TextViewBindingAdapter.setText(this.subheadlineText, subheadline);
            TextViewBindingAdapter.setText(this.headlineText, headline);
        }
        // The listener is attached only on a full rebind. Example: setVariable alone gives flags
        // 2, and 2 & 4 is 0, so the listener set earlier stays.
        if((4L & dirtyFlags) != 0L) {
            ((LinearLayout)this.clickContainer).setOnClickListener(this.clickListener);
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
        // The same MainContentElement cast as in executeBindings applies here.
        ListItemModel listItemModel = (MainContentElement)this.item;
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
            // Overwrites the flags with 4, which is inside mask 6, so the item views are refreshed
            // too.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // options (id 2) is only stored; no dirty bit or rebind follows.
        if(2 == variableId) {
            this.options = ((MainOptions)value);
        }
        else if(1 == variableId) {
            this.item = ((MainContentElement)value);
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Unknown ids return false.
            return false;
        }
        return true;
    }
}
