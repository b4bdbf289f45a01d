/*
 * Concrete section row binding with no data variables. It maps the title, expand view, checkbox
 * indicator and flow helper by id, plus the root ConstraintLayout, into five slots. It passes them
 * to SectionItemBinding's five-view constructor and schedules one rebind, and executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.the.national.R;

public final class SectionsBinding extends SectionItemBinding {

    /**
     * Slots 1 to 4 come from these ids. Slot 0 is passed as sectionsContainer, and its tag is
     * cleared in the constructor.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.text_section, 1);
        VIEW_INDEXES.put(R.id.expandView, 2);
        VIEW_INDEXES.put(R.id.indicator, 3);
        VIEW_INDEXES.put(R.id.sectionsFlow, 4);
    }

    /**
     * Starts at -1 so bindings are pending from creation; invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public SectionsBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_INDEXES));
    }

    private SectionsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments follow the parent's parameter order (expandView, indicator, container, flow,
        // title), not slot order.
        super(bindingComponent, view
                , (android.view.View) bindings[2]
                , (AppCompatCheckBox) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.helper.widget.Flow) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.sectionsContainer.setTag(null);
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

    /**
     * Returns true from construction until executeBindings runs, since invalidateAll leaves 0x1
     * and nothing else sets bits.
     */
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
