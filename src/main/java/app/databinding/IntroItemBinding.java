/*
 * Concrete binding for an intro page item with an image, a title and a message view and no data
 * variables. The views are located through VIEW_INDEXES into a four-slot array and passed to
 * ItemCardBinding. The binding then schedules one rebind, whose executeBindings only resets the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.the.national.R;

public final class IntroItemBinding extends ItemCardBinding {

    /**
     * Maps each view id to its slot; slot 0 is the ConstraintLayout whose tag is cleared in the
     * constructor, which gives the array size of 4.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.iv_intro_image, 1);
        VIEW_INDEXES.put(R.id.tv_title, 2);
        VIEW_INDEXES.put(R.id.tv_msg, 3);
    }

    /**
     * Starts at -1 with every bit set, so bindings count as pending from the moment of creation.
     * invalidateAll narrows it to 0x1 and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public IntroItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, VIEW_INDEXES));
    }

    private IntroItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 (tv_msg) comes before slot 2 (tv_title) because ItemCardBinding takes tvMsg
        // before tvTitle. Both are AppCompatTextView, so a swap would compile and show the title
        // in the message view.
        super(bindingComponent, view
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to evaluate, a pass only returns the flags to zero under the same lock that
     * invalidateAll uses.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
