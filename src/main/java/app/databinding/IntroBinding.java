/*
 * Concrete binding for a layout with skip, pager, indicator and done views and no data variables.
 * The constructor maps four id-tagged views plus slot 0 into a five-slot array and hands four of
 * them to IntroductionBinding. It then tags the root with this binding and schedules a first pass.
 * executeBindings only clears the dirty flags, because there are no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.the.national.R;

public final class IntroBinding extends IntroductionBinding {

    /**
     * Maps each layout id to its slot in the array from mapBindings. Slot 0 is not in this table;
     * it is read as the ConstraintLayout whose tag is cleared in the constructor.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.iv_skip, 1);
        VIEW_INDEXES.put(R.id.viewPager, 2);
        VIEW_INDEXES.put(R.id.indicatorLayout, 3);
        VIEW_INDEXES.put(R.id.done, 4);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1. Only executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public IntroBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_INDEXES));
    }

    private IntroBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed out of id order: done (4), indicatorLayout (3), iv_skip (1), viewPager
        // (2). This order must stay in step with the parent constructor's parameters whenever
        // VIEW_INDEXES changes.
        super(bindingComponent, view
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (com.fentaria.tnn.ui.introduction.IndicatorLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write and the read in hasPendingBindings consistent when they run on
        // different threads.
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
     * No expressions are bound, so a pass only resets the flags; after it, hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
