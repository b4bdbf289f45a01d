/*
 * Binds the main screen layout: eight slots are mapped from the view tree, the no-internet include
 * is wrapped in its own binding when present, and the remaining views are cast into
 * BottomNavBinding's fields. No variables feed the views, so the dirty flag only tracks whether
 * executeBindings has run since the last invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.the.national.R;

import t4.NoInternetLayoutBinding;

public final class MainBinding extends BottomNavBinding {
    /**
     * Slot 0 is the root; it is found by its tag rather than through this map.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.inclNoInternet, 1);
        viewIds.put(R.id.fragmentContainerView, 2);
        viewIds.put(R.id.bottom_nav_view, 3);
        viewIds.put(R.id.layAudio, 4);
        viewIds.put(R.id.textMessage, 5);
        viewIds.put(R.id.laySplash, 6);
        viewIds.put(R.id.image_view, 7);
    }

    public MainBinding(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIds));
    }

    private MainBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // An empty include slot yields a null binding instead of a call to bind.
        super(dataBindingComponent, view, (BottomNavigationView) bindings[3], (ImageView) bindings[7],
                bindings[1] != null ? NoInternetLayoutBinding.bind((View) bindings[1]) : null,
                (ConstraintLayout) bindings[6], (AppCompatTextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it stays set until executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int i, final Object o) {
        // Returns true for every id and keeps no value, so setting any variable succeeds without
        // affecting the views.
        return true;
    }
}
