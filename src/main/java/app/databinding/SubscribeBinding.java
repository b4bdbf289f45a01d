/*
 * Binds a layout that has a RecyclerView and a ProgressBar and no bound variables. The views are
 * found by id through viewIdMap and handed to ViewBindingBase, and executeBindings only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.the.national.R;

public final class SubscribeBinding extends ViewBindingBase {
    /**
     * Maps each view id to its slot in the mapBindings array; the root ConstraintLayout in slot 0
     * is found by its tag instead.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.subscribeProgress, 2);
    }

    public SubscribeBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private SubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        // ViewBindingBase stores the list in titleView and the progress bar in footerView.
        super(bindingComponent, root, (RecyclerView) _bindings[1], (ProgressBar) _bindings[2]);

        ((ConstraintLayout) _bindings[0]).setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with bit 1, so hasPendingBindings stays true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Nothing is stored, and every variable id is reported as handled.
        boolean handled = true;
        return handled;
    }
}
