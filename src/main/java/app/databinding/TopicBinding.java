/*
 * Binding for a topic screen whose layout has a toolbar, back and logo images, a title and a
 * fragment container, with no data variables. Six slots are mapped, but only the back and logo
 * images (slots 2 and 3) reach ImagePairBinding. The toolbar, title and container are located and
 * then not kept, and the root ConstraintLayout in slot 0 only has its tag cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.the.national.R;

public final class TopicBinding extends ImagePairBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.toolbar, 1);
        VIEW_INDEXES.put(R.id.iv_back, 2);
        VIEW_INDEXES.put(R.id.iv_logo, 3);
        VIEW_INDEXES.put(R.id.tv_topic_title, 4);
        VIEW_INDEXES.put(R.id.fragmentLivingContainerView, 5);
    }

    /**
     * Starts with every bit set; invalidateAll narrows it to 0x1 and executeBindings clears it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public TopicBinding(View view, DataBindingComponent bindingComponent) {
        // The array size of 6 is the five id slots plus slot 0.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, VIEW_INDEXES));
    }

    private TopicBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 and schedules a pass. With no expressions, that pass only returns the flags to
     * zero, after which hasPendingBindings reports false.
     */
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

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
