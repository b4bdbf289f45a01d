/*
 * Binds a layout whose base class keeps a ProgressBar, a LinearLayoutCompat and an
 * AppCompatTextView. It has no variables, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.the.national.R;

public final class SectionsBinding2 extends LoadingBinding {
    public static final SparseIntArray tagIds;
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        tagIds = sparseIntArray;
        // Six views are found by id into slots 1 to 6, and slot 0 holds the root; the 7 passed to
        // mapBindings is that total.
        sparseIntArray.put(R.id.sections, 1);
        tagIds.put(R.id.listSection, 2);
        tagIds.put(R.id.sectionsContainer, 3);
        tagIds.put(R.id.viewNewsletter, 4);
        tagIds.put(R.id.textSettings, 5);
        tagIds.put(R.id.sectionProgress, 6);
    }

    public SectionsBinding2(View root0, DataBindingComponent bindingComponent) {
        this(bindingComponent, root0, mapBindings(bindingComponent, root0, 7, null, tagIds));
    }

    private SectionsBinding2(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Slots 6, 3 and 5 go to the base class, and their casts must match the view types in the
        // layout.
        super(bindingComponent, root0, (ProgressBar) bindings[6], (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1;
        // Slots 2, 1 and 4 are only cast here, so a different view type in the layout fails at
        // construction.
        NestedScrollView view = (NestedScrollView) bindings[2];
        AppCompatTextView view2 = (AppCompatTextView) bindings[1];
        View view4 = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root0);
        // This sets the flag to 1 and requests a rebind; the following executeBindings clears it
        // again.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
