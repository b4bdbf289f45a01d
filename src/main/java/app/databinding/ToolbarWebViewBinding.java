/*
 * Binds a layout with a toolbar, a back image, a title, a WebView and a progress bar, none of them
 * driven by variables. executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.the.national.R;

public final class ToolbarWebViewBinding extends NewslettersBinding {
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
        // Six views found by id fill slots 1 to 6 after the root in slot 0, matching the 7 slots
        // requested from mapBindings.
        sparseIntArray.put(R.id.toolbar, 1);
        tagIds.put(R.id.back_navigation, 2);
        tagIds.put(R.id.tv_title, 3);
        tagIds.put(R.id.webView, 4);
        tagIds.put(R.id.subscribeProgress, 5);
        tagIds.put(R.id.layAudio, 6);
    }

    public ToolbarWebViewBinding(View root0, DataBindingComponent bindingComponent) {
        this(bindingComponent, root0, mapBindings(bindingComponent, root0, 7, null, tagIds));
    }

    private ToolbarWebViewBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Slots 2, 5, 1, 3 and 4 go to the base class in its parameter order, and each cast fails
        // if the layout uses another view type.
        super(bindingComponent, root0, (AppCompatImageView) bindings[2], (ProgressBar) bindings[5], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[3], (WebView) bindings[4]);
        this.dirtyFlags = -1;
        FrameLayout view = (FrameLayout) bindings[6];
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
        // There is nothing to bind, so clearing the flag is the whole pass and hasPendingBindings
        // turns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
