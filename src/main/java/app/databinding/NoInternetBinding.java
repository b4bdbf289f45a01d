/*
 * Binds a layout holding an included layout, a ViewPager2 and a FrameLayout, none of them driven
 * by variables. executeBindings therefore only clears the dirty flags, and hasPendingBindings is
 * true only between invalidateAll and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.the.national.R;

import t4.NoInternetLayoutBinding;

public final class NoInternetBinding extends ViewPagerBinding {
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
        // These views are found by id into slots 1 to 3, and slot 0 is the tagged root, which
        // gives the 4 slots passed to mapBindings.
        sparseIntArray.put(R.id.inclNoInternet, 1);
        tagIds.put(R.id.viewPager, 2);
        tagIds.put(R.id.layAudio, 3);
    }

    public NoInternetBinding(View root0, DataBindingComponent bindingComponent) {
        this(bindingComponent, root0, mapBindings(bindingComponent, root0, 4, null, tagIds));
    }

    private NoInternetBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The include gets its own NoInternetLayoutBinding only when its view was found; otherwise
        // null is passed on.
        super(bindingComponent, root0, bindings[1] != null ? NoInternetLayoutBinding.bind((View) bindings[1]) : null, (ViewPager2) bindings[2]);
        this.dirtyFlags = -1;
        // This cast throws ClassCastException at construction if the layAudio view is not a
        // FrameLayout.
        FrameLayout view = (FrameLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root0);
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
