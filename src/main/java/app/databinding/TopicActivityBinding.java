/*
 * Binds a topic screen layout with a toolbar, back and logo images, a title text and a fragment
 * container, and no bound variables. The views are found by id through viewIdMap; the back image,
 * logo and title go to the ThreeImageBinding constructor. executeBindings only clears the dirty
 * flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.the.national.R;

public final class TopicActivityBinding extends ThreeImageBinding {
    /**
     * Gives the toolbar, back image, logo, title and fragment container slots 1 to 5 of the
     * mapBindings array; the root in slot 0 is found by its tag.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.iv_back, 2);
        viewIdMap.put(R.id.iv_logo, 3);
        viewIdMap.put(R.id.tv_topic_title, 4);
        viewIdMap.put(R.id.fragmentContainerView, 5);
    }

    public TopicActivityBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private TopicActivityBinding(DataBindingComponent bindingComponent, View root, Object[] _bindings) {
        // The slot numbers here must match those registered in viewIdMap, or the casts fail.
        super(bindingComponent, root, (AppCompatImageView) _bindings[2], (AppCompatImageView) _bindings[3],
                (AppCompatTextView) _bindings[4]);

        FragmentContainerView fragmentContainerView = (FragmentContainerView) _bindings[5];
        LinearLayout toolbar = (LinearLayout) _bindings[1];
        ((ConstraintLayout) _bindings[0]).setTag(null);

        setRootTag(root);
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
        // Bit 1 keeps hasPendingBindings true until the requested rebind runs executeBindings,
        // which just clears it.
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
