/*
 * Binding for an image viewer layout that has no variables: it finds eleven views by id plus the
 * LinearLayout root and passes them to ViewPagerBinding2, and executeBindings updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.the.national.R;

public final class ImageViewerBinding2 extends ViewPagerBinding2 {

    /**
     * Maps layout ids to binding array indices 1–11 so that mapBindings can find these views by
     * id; index 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imagePager, 1);
        sViewsWithIds.put(R.id.imageLeft, 2);
        sViewsWithIds.put(R.id.imageRight, 3);
        sViewsWithIds.put(R.id.layToolbar, 4);
        sViewsWithIds.put(R.id.imgFlip, 5);
        sViewsWithIds.put(R.id.textCount, 6);
        sViewsWithIds.put(R.id.imgClose, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.textCaption, 9);
        sViewsWithIds.put(R.id.viewLine, 10);
        sViewsWithIds.put(R.id.imgList, 11);
    }

    public ImageViewerBinding2(View view, DataBindingComponent component) {
        // Twelve slots cover the root and the eleven mapped ids.
        this(view, component, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds));
    }

    private ImageViewerBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[2], (ViewPager2) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[5], (RecyclerView) bindings[11], (NestedScrollView) bindings[8], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Only clears the mask, which makes hasPendingBindings return false; no view is touched.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is pending; no view depends on it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
