/*
 * Binds a list item that shows a tinted image and a headline from a MainContentElement model, and
 * forwards clicks on the headline view to the model's listener. setVariable stores the model and
 * sets dirty bit 0x1, invalidateAll sets bit 0x2, and executeBindings reads and clears these bits
 * under the object lock before touching views. The ClickListener created in the constructor routes
 * clicks back to onViewClick, which reads the current model at click time.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.data.responsemodels.PrimarySection;
import com.mobile.imi.utilities.Utils.BindingAdapters;

import callback.ClickListener;
import callback.ClickHandler;
import listener.OnListItemViewClickListener;

public final class ContentItemBinding extends PairedViewsBinding implements ClickHandler
{
    /**
     * Starts at -1 so every bit is set and the first executeBindings performs a full bind,
     * including the click listener.
     */
    public long dirtyFlags = -1L;
    public final ClickListener callback;
    
    public ContentItemBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // Three slots with no id map: the root, the image and the headline, located by their tags.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ContentItemBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((AppCompatImageView)this.contentView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView)this.footerView).setTag(null);
        this.setRootTag(view);
        // Holds this binding as its handler, so clicks reach onViewClick; it is attached in
        // executeBindings, not here.
        this.callback = new ClickListener(1, 0, this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a change that arrives
            // mid-bind sets new bits and schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MainContentElement model = (MainContentElement) this.model;
        // Either bit 0x1 (model set) or bit 0x2 (invalidateAll) causes the headline and tint to be
        // recomputed.
        final long n = dirtyFlags & 0x3L;
        String s = null;
        String headline;
        PrimarySection primarySection;
        boolean b;
        if (n != 0L) {
            if (model != null) {
                headline = model.getHeadline();
                primarySection = model.getPrimary_section();
            }
            else {
                headline = null;
                primarySection = null;
            }
            // Bit 0x20 records that the section exists and gates the description lookup below; bit
            // 0x10 marks the opposite case.
            b = primarySection != null;
            if (n != 0L) {
                if (b) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            b = false;
            headline = null;
            primarySection = null;
        }
        final long n2 = dirtyFlags & 0x20L;
        boolean b2 = false;
        String description;
        if (n2 != 0L) {
            if (model != null) {
                primarySection = model.getPrimary_section();
            }
            if (primarySection != null) {
                description = primarySection.getDescription();
            }
            else {
                description = null;
            }
            b2 = description != null;
            if (n2 != 0L) {
                dirtyFlags |= b2 ? 0x8L : 0x4L;
            }
        }
        else {
            description = null;
        }
        // Traced result: a section whose description is a color string such as "#112233" gives s =
        // "#112233". A section with a null description, or no section at all, gives "#80a5c0".
        if ((dirtyFlags & 0x20L) != 0x0L) {
            if (!b2) {
                description = "#80a5c0";
            }
        }
        else {
            description = null;
        }
        final long n3 = dirtyFlags & 0x3L;
        if (n3 != 0x0L) {
            s = b ? description : "#80a5c0";
        }
        if (n3 != 0x0L) {
            // The tint string goes to the image and the headline to the footer view; a null model
            // clears the text and uses the default tint.
            BindingAdapters.setImageTint((AppCompatImageView) this.contentView, s);
            TextViewBindingAdapter.setText((AppCompatTextView) this.footerView, headline);
        }
        // The click listener is attached only when bit 0x2 is set, so it is set once per
        // invalidateAll and not on every model change.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            ((AppCompatTextView)this.footerView).setOnClickListener(this.callback);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void onViewClick(final int adapterPosition, final View view) {
        // Reads the model when clicked rather than when bound, and passes the model's own adapter
        // position instead of the adapterPosition argument. Nothing happens when the model or its
        // listener is null.
        final MainContentElement model = (MainContentElement)this.model;
        final boolean hasModel = model != null;
        if (hasModel) {
            final OnListItemViewClickListener onListItemViewClickListener = model.getOnListItemViewClickListener();
            if (onListItemViewClickListener != null) {
                onListItemViewClickListener.onListItemViewClick(model.getAdapterPosition(), view);
            }
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int i, final Object o) {
        boolean setVariable = true;
        // Variable id 1 stores the model, marks bit 0x1 and schedules a rebind. A non-null value
        // of another type throws ClassCastException, and other ids return false.
        if (1 == i) {
            this.model = (MainContentElement) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            setVariable = false;
        }
        return setVariable;
    }
}
