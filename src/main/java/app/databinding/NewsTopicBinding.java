/*
 * Binds a layout of one RecyclerView and two ProgressBars that has no variables. The constructor
 * finds the views by id and passes them to the superclass, and every later rebind only resets
 * mDirtyFlags to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.the.national.R;

public final class NewsTopicBinding extends TwoProgressRecyclerBinding  {

    /**
     * Slot 0 is the root layout; the ids take slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycalr_topic_content, 1);
        sViewsWithIds.put(R.id.paging_progress, 2);
        sViewsWithIds.put(R.id.myNewsProgress, 3);
    }

    public NewsTopicBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root plus the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NewsTopicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is myNewsProgress (slot 3), then paging_progress (slot 2), then the
        // list (slot 1).
        super(bindingComponent, root
            , (ProgressBar) bindings[3]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // There are no variables, yet every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        // There is nothing to apply; clearing the flags makes hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit set of bindings that still have to be executed
    public long mDirtyFlags = -1L;
}
