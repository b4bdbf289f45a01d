/*
 * Binds a MainOptions headline into a text view that sits next to a RecyclerView found by its id.
 * setVariable stores the model and sets bit 0, and invalidateAll sets bit 1. executeBindings takes
 * and clears the flags under the lock, then writes the headline whenever either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.imi.data.responsemodels.MainOptions;
import com.the.national.R;

public final class MainOptionsBinding extends PairedViewsBinding {

    /**
     * Places the socialIconMenu view in slot 2; slot 1, the text view, is located by its tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.socialIconMenu, 2);
    }

    public MainOptionsBinding(View root, DataBindingComponent dataBindingComponent) {
        this(root, dataBindingComponent, MainOptionsBinding.mapBindings(dataBindingComponent, root, 3, null, MainOptionsBinding.sViewsWithIds));
    }

    private MainOptionsBinding(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The text view in slot 1 ends up as the base's footerView, which the code below casts
        // back to AppCompatTextView.
        super(dataBindingComponent, root, ((RecyclerView)bindings[2]), ((AppCompatTextView)bindings[1]));
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        ((AppCompatTextView)this.footerView).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model must be a MainOptions instance, or this cast fails.
        MainOptions mainOptions = (MainOptions)this.model;
        String headline = null;
        // With a null model the headline stays null, so any dirty pass clears the text view.
        if((dirtyFlags & 3L) != 0L && mainOptions != null) {
            headline = mainOptions.getHeadline();
        }
        if((dirtyFlags & 3L) != 0L) {
            // Example: setVariable gives flags 1, and 1 & 3 is non-zero, so the new headline is
            // shown; a full rebind (2) does the same.
            TextViewBindingAdapter.setText((AppCompatTextView)this.footerView, headline);
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // Overwrites the pending flags; bit 1 already covers the headline, so dropping bit 0
            // loses nothing.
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
        // Only id 1 is handled; others return false.
        if(1 == variableId) {
            this.model = ((MainOptions)value);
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
