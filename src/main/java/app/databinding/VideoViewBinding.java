/*
 * Binds a layout holding a VideoView and an ImageView. It declares no variables, so it locates the
 * views and keeps the dirty-flag bookkeeping, while executeBindings writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.the.national.R;

public final class VideoViewBinding extends ViewBindingBase {
    /**
     * Maps the two view ids to binding slots 1 and 2 so mapBindings finds those views by id; slot
     * 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.video_view, 1);
        viewIdMap.put(R.id.image_view, 2);
    }

    public VideoViewBinding(View root, DataBindingComponent bindingComponent) {
        // Three slots hold the root, the VideoView and the ImageView; the superclass receives the
        // ImageView before the VideoView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, (int) 3/*numBindings*/, (ViewDataBinding.IncludedLayouts) null/*includes*/, viewIdMap));
    }

    private VideoViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (VideoView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Only clears the flags, so hasPendingBindings turns false after a pass.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
