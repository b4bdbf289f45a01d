/*
 * Binds the font size settings screen. Thirteen views are located by id, and six of them reach the
 * base class as fields. setVariable accepts only the view model id 3 and keeps nothing, and
 * executeBindings only clears the dirty flags, so this binding never changes a view after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel;
import com.the.national.R;

public final class FontSizeSettingsBinding extends FontSizeSettingsBindingBase {

    /**
     * Each id names a slot in the bindings array; slot 0 is the root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.layToolbar, 3);
        sViewsWithIds.put(R.id.txt_travel, 4);
        sViewsWithIds.put(R.id.lay_follow, 5);
        sViewsWithIds.put(R.id.img_follow, 6);
        sViewsWithIds.put(R.id.container, 7);
        sViewsWithIds.put(R.id.laySlider, 8);
        sViewsWithIds.put(R.id.txt_change_text_size, 9);
        sViewsWithIds.put(R.id.txt_smallest_text_size, 10);
        sViewsWithIds.put(R.id.txt_bigger_text_size, 11);
        sViewsWithIds.put(R.id.slider, 12);
        sViewsWithIds.put(R.id.txt_reset, 13);
    }

    public long mDirtyFlags = -1L;

    public FontSizeSettingsBinding(@NonNull android.view.View root,@Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 14 slots: the root plus the thirteen ids above.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FontSizeSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 7, 6, 12, 1, 13 and 4 become container, followImage, slider, toolbar, resetText
        // and travelText, in that order. The other mapped views are not kept.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.slider.Slider) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, so hasPendingBindings returns true until the next executeBindings.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            // the view model is only type-checked, this layout does not keep it
            ArticleDetailsFragmentViewModel viewModel = (ArticleDetailsFragmentViewModel) variable;
        }
        else {
            // Any other id is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
