/*
 * Binds one search result to a row, showing its creator, publish date, section, title and promo
 * image, and forwards row clicks to a listener carried by the result. setVariable stores the item
 * and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings reads the item fields on
 * either bit, derives the image URL, attaches the click listener only on 0x2 and then pushes
 * values into the views. Bits 0x4 and 0x8 exist only inside executeBindings and record whether the
 * promo image was already absolute.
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

import com.mobile.imi.data.responsemodels.SearchItemsData;
import com.the.national.R;

import callback.ClickListener;
import callback.ClickHandler;
import listener.OnListItemViewClickListener;
import model.ListItemModel;

public final class SearchItemBinding extends OptionItemBinding implements ClickHandler {

    /**
     * Only layLabels needs an id lookup (slot 6). The other six views, including the root
     * LinearLayout in slot 0, are found through binding tags, which gives the array size of 7
     * passed to mapBindings.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.layLabels, 6);
    }

    public final ClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public SearchItemBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_INDEXES));
    }

    private SearchItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // The argument order is fixed by the parent constructor's parameters. Slots 3, 2, 4 and 1
        // are all AppCompatTextView, so a swap would compile and put text in the wrong view.
        super(bindingComponent, view
                , (ConstraintLayout) bindings[6]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatImageView) bindings[5]
        );
        this.container.setTag(null);
        this.subheadlineText.setTag(null);
        this.headlineText.setTag(null);
        this.iconView.setTag(null);
        this.buttonText.setTag(null);
        ((AppCompatImageView) this.options).setTag(null);
        setRootTag(view);
        // Built once and attached only on bit 0x2. It calls back into onViewClick, which reads
        // whatever item is current.
        mCallback1 = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // variable id 1 is the bound item
        if (1 == variableId) {
            this.item = (com.mobile.imi.data.responsemodels.SearchItemsData) variable;
            synchronized (this) {
                // Bit 0x1 alone refreshes every text and the image but leaves the click listener
                // as it was attached.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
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
        // The flags are copied and then cleared under the lock, so bits set by a concurrent
        // setVariable survive for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String creatorItem = null;
        java.lang.String itemSection = null;
        java.lang.String itemPromoImage = null;
        boolean itemPromoImage_containsJavaLangStringHttps = false;
        java.lang.String itemPubdate = null;
        java.lang.String itemTitle = null;
        com.mobile.imi.data.responsemodels.SearchItemsData item = (com.mobile.imi.data.responsemodels.SearchItemsData) this.item;
        java.lang.String promoImageUrl = null;
        java.lang.String itemPromoImage_containsJavaLangStringHttpItemPromoImageStringHttp = null;

        // With a null item all five strings stay null, the scheme test is false, and the relative
        // branch runs with a null image path.
        if ((dirtyFlags & 0x3L) != 0) {


            if (item != null) {
                // read item.creator
                creatorItem = item.getCreator();
                // read item.section
                itemSection = item.getSection();
                // read item.promo_image
                itemPromoImage = item.getPromo_image();
                // read item.pubdate
                itemPubdate = item.getPubdate();
                // read item.title
                itemTitle = item.getTitle();
            }


            // read item.promo_image.contains("https://")
            itemPromoImage_containsJavaLangStringHttps = itemPromoImage != null ? (itemPromoImage.contains("https://") || itemPromoImage.contains("http://")) : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemPromoImage_containsJavaLangStringHttps) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Only the relative branch builds the joined string, so the join is skipped entirely for
        // absolute URLs.
        if ((dirtyFlags & 0x4L) != 0) {

                // relative image paths are resolved against the site root
                itemPromoImage_containsJavaLangStringHttpItemPromoImageStringHttp = NetworkUrls.TextJoiner.join("https://www.publisher.example/", itemPromoImage);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Takes the raw value when either scheme appears anywhere in it. Otherwise it
                // takes the joined string, which remains null on any pass where 0x4 was not set.
                promoImageUrl = itemPromoImage_containsJavaLangStringHttps ? itemPromoImage : itemPromoImage_containsJavaLangStringHttpItemPromoImageStringHttp;
        }
        // The listener goes on the root container only on a full invalidation, the same rule
        // MainContentItemBinding follows.
        if ((dirtyFlags & 0x2L) != 0) {

            this.container.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Field mapping: creator goes to subheadlineText, pubdate to headlineText, section
            // through setSpiltText to iconView, and title to buttonText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheadlineText, creatorItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, itemPubdate);
            com.mobile.imi.utilities.Utils.BindingAdapters.setSpiltText((AppCompatTextView) this.iconView, itemSection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.buttonText, itemTitle);
            com.mobile.imi.utilities.Utils.BindingAdapters.setImageUrlWithLoader((AppCompatImageView) this.options, promoImageUrl, true);
        }
    }

    /**
     * The pos argument is not used; the position comes from the item's getAdapterPosition(). A
     * null item or a null listener ends the click without effect.
     */
    @Override
    public final void onViewClick(int pos, View innerView) {
        ListItemModel item = (SearchItemsData) this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;



        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {

            OnListItemViewClickListener onListItemViewClickListener = item.getOnListItemViewClickListener();

            boolean onListItemViewClickListenerJavaLangObjectNull = (onListItemViewClickListener) != (null);
            if (onListItemViewClickListenerJavaLangObjectNull) {




                onListItemViewClickListener.onListItemViewClick(item.getAdapterPosition(), innerView);
            }
        }
    }
}
