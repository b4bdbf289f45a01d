/*
 * Binds an image-viewer layout that has no variables and no expressions. The constructor finds the
 * layout's views by id, passes nine of them to the superclass, then marks the binding dirty.
 * executeBindings only clears mDirtyFlags, so each rebind just resets that state.
 * hasPendingBindings reports true only between invalidateAll and the next execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.the.national.R;

public final class ImageViewerBinding extends ViewPagerBinding2  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * the ids use slots 1 to 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layToolbar, 1);
        sViewsWithIds.put(R.id.imgFlip, 2);
        sViewsWithIds.put(R.id.textCount, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.imagePager, 5);
        sViewsWithIds.put(R.id.imageLeft, 6);
        sViewsWithIds.put(R.id.imageRight, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.textCaption, 9);
        sViewsWithIds.put(R.id.viewLine, 10);
        sViewsWithIds.put(R.id.imgList, 11);
        sViewsWithIds.put(R.id.layAudio, 12);
    }

    public ImageViewerBinding(View root, DataBindingComponent bindingComponent) {
        // 13 slots cover the root plus the twelve ids above; no includes are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its id has in the layout; for example, slot 5 is the
        // imagePager ViewPager2.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[6]
            , (ViewPager2) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (RecyclerView) bindings[11]
            , (NestedScrollView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so every id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit set of bindings that still have to be executed
    public long mDirtyFlags = -1L;
}
