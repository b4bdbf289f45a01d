/*
 * Binds a live banner to a HomeLiveApiResponse. The response's image URL goes to the image view
 * and its link text and title to two text views. Its single text color is applied to both texts.
 * setVariable stores the response and sets dirty bit 0x1, invalidateAll sets bit 0x2, and
 * executeBindings rebinds all four values when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mobile.imi.data.responsemodels.HomeLiveApiResponse;
import com.the.national.R;

public final class LiveBannerBinding extends LiveBannerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id, in slot 4; it is not passed on to the base class.
        sViewsWithIds.put(R.id.guideline, 4);
    }

    public long mDirtyFlags = -1L;

    public LiveBannerBinding(@NonNull android.view.View root,@Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root, three tagged views and the guideline.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LiveBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 becomes imageView, slot 0 (the root) becomes container, slot 3 becomes
        // linkTextView and slot 2 becomes titleView.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.container.setTag(null);
        this.linkTextView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            // Stored in the base field mitem, which executeBindings reads.
            this.mitem = (HomeLiveApiResponse) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setVariable call made during this pass
            // from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemImageURL = null;
        com.mobile.imi.data.responsemodels.HomeLiveApiResponse item = mitem;
        // This local String holds the title; the view field of the same name is reached as
        // this.titleView.
        java.lang.String titleView = null;
        java.lang.String itemLinkText = null;
        java.lang.String itemTextColor = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value stays null, and all four views receive null.
                if (item != null) {
                    // read item.linkText
                    itemLinkText = item.getLinkText();
                    // read item.imageURL
                    itemImageURL = item.getImageURL();
                    // read item.textColor
                    itemTextColor = item.getTextColor();
                    // read item.title
                    titleView = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.mobile.imi.utilities.Utils.BindingAdapters.setImageUrl(this.imageView, itemImageURL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkTextView, itemLinkText);
            com.mobile.imi.utilities.Utils.BindingAdapters.setTextColor(this.linkTextView, itemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleView);
            // The title uses the same color string as the link text.
            com.mobile.imi.utilities.Utils.BindingAdapters.setTextColor(this.titleView, itemTextColor);
        }
    }
}
