/*
 * Binds a layout that pairs a GridView, found by its view id, with a root ConstraintLayout. The
 * layout has no bound expressions, so executeBindings only clears the dirty flags and setVariable
 * only stores a MainContentElement in model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mobile.imi.data.responsemodels.MainContentElement;
import com.the.national.R;

public final class LivingInUaeBinding extends PairedViewsBinding {

    /**
     * Maps the grid's view id to binding slot 1 so that mapBindings places the grid there.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.idGVLivingInUAE, 1);
    }

    public LivingInUaeBinding(View root, DataBindingComponent dataBindingComponent) {
        // Two slots: 0 is the tagged root and 1 is the grid.
        this(root, dataBindingComponent, LivingInUaeBinding.mapBindings(dataBindingComponent, root, 2, null, LivingInUaeBinding.sViewsWithIds));
    }

    private LivingInUaeBinding(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The root ConstraintLayout in slot 0 becomes the base's footerView, which the cast below
        // relies on.
        super(dataBindingComponent, root, ((GridView)bindings[1]), ((ConstraintLayout)bindings[0]));
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)this.footerView).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to apply, a pass only clears the pending bits, which makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0L;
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
            // Sets a single full-rebind bit; no other method of this class sets one after
            // construction.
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
        if(1 == variableId) {
            // Stored without marking a dirty bit or requesting a rebind; a value that is not a
            // MainContentElement throws ClassCastException here.
            this.model = ((MainContentElement)value);
        }
        else {
            return false;
        }
        return true;
    }
}
