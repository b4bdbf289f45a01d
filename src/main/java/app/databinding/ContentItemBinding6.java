/*
 * Binds a MainContentElement model to a list item layout: the headline text goes into
 * headlineView, and one image goes into contentView. That image comes either from the lead art's
 * basic promo image or from the model's own img. setVariable stores the model and marks bit 0x1,
 * and invalidateAll marks bit 0x2; each then requests a rebind. executeBindings takes and clears
 * mDirtyFlags under the lock, then works through a chain of derived bits that decide which getters
 * it calls. Clicks on footerView go through the ClickListener built in the constructor into
 * onViewClick, which forwards them to the model's item click listener along with the model's
 * adapter position.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import callback.ClickListener;

import com.mobile.imi.data.responsemodels.Content;
import com.mobile.imi.data.responsemodels.FocalPoint;
import com.mobile.imi.data.responsemodels.ImageAuth;
import com.mobile.imi.data.responsemodels.ImageResults;
import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.data.responsemodels.PromoItems;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.the.national.R;

import java.util.HashMap;

import listener.OnListItemViewClickListener;
import model.ListItemModel;

public final class ContentItemBinding6 extends PairedViewsBinding implements ClickHandler {

    /**
     * Headline text target, taken from slot 2 of the mapped bindings array.
     */
    public final AppCompatTextView headlineView;
    // holder for onClick listeners
    public final ClickListener onClickListener;

    public ContentItemBinding6(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects three views for this layout without an id-to-slot table, and the
        // private constructor then unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ContentItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            );
        this.headlineView = (AppCompatTextView) bindings[2];
        // Clearing these tags removes the markers that mapBindings used to locate the views, so no
        // binding tag stays on them.
        this.headlineView.setTag(null);
        this.footerView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // Routes clicks back into onViewClick through the ClickHandler interface; it is built
        // before invalidateAll so that the first executeBindings pass can attach it.
        onClickListener = new ClickListener(1, 0, this);
        // Schedules the first full bind; this replaces the all-ones initial value of mDirtyFlags
        // with 0x2, because field initializers run before the constructor body.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh: executeBindings rebinds the model-derived views
                // and also attaches the footer click listener when this bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checked under the same lock the setters use; any nonzero bit means a bind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. The cast throws ClassCastException if the value is not a
        // MainContentElement. A null value is stored and makes executeBindings skip every model
        // getter.
        if (1 == variableId) {
            this.model = (MainContentElement) variable;
            synchronized(this) {
                // Bit 0x1 marks only the model as changed, so the next pass rebinds the text and
                // image but does not reattach the click listener.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Other ids return false, telling the caller that the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during binding set fresh bits and
            // cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainContentElement model = (MainContentElement) this.model;
        Content modelLeadArt = null;
        ImageResults modelImg = null;
        HashMap<String, String> modelImgResizedParams = null;
        String modelHeadline = null;
        boolean modelLeadArtNotNull = false;
        PromoItems modelLeadArtPromoItems = null;
        boolean modelLeadArtPromoItemsNotNull = false;
        FocalPoint modelLeadArtFocalPoint = null;
        boolean modelLeadArtFocalPointNotNull = false;
        String modelLeadArtType = null;
        boolean modelLeadArtTypeNotNull = false;
        ImageResults modelLeadArtPromoItemsBasic = null;
        boolean modelLeadArtPromoItemsBasicNotNull = false;
        boolean useLeadArtImage = false;
        String modelLeadArtPromoItemsBasicUrl = null;
        ImageAuth modelLeadArtPromoItemsBasicAuth = null;
        String modelLeadArtPromoItemsBasicAuth1 = null;
        ImageAuth modelImgAuth = null;
        String modelImgAuth1 = null;
        String modelImgUrl = null;
        String imageUrl = null;
        String imageAuth = null;

        // The top-level getters are read only when the model changed (0x1) or a full refresh was
        // requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read model.leadArt
                    modelLeadArt = model.getLeadArt();
                    // read model.headline
                    modelHeadline = model.getHeadline();
                    // read model.img
                    modelImg = model.getImg();
                }

                // read model.leadArt != null
                modelLeadArtNotNull = (modelLeadArt) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Branch bits plan the later reads. With lead art present, 0x200, 0x800 and
                // 0x20000 enable the reads of promo_items, type and focal_point; otherwise 0x100,
                // 0x400 and 0x10000 are set and those reads are skipped.
                if(modelLeadArtNotNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }

                // resized_params always comes from img, even when the displayed image is the lead
                // art one.
                if (modelImg != null) {
                    // read model.img.resized_params
                    modelImgResizedParams = modelImg.getResized_params();
                }
        }

        // promo_items is read here only to learn whether it exists; the object is fetched again
        // under bit 0x8.
        if ((dirtyFlags & 0x200L) != 0) {

                if (modelLeadArt != null) {
                    // read model.leadArt.promo_items
                    modelLeadArtPromoItems = modelLeadArt.getPromo_items();
                }

                // read model.leadArt.promo_items != null
                modelLeadArtPromoItemsNotNull = (modelLeadArtPromoItems) != (null);
        }

        if ((dirtyFlags & 0x20000L) != 0) {

                if (modelLeadArt != null) {
                    // read model.leadArt.focal_point
                    modelLeadArtFocalPoint = modelLeadArt.getFocal_point();
                }

                // read model.leadArt.focal_point != null
                modelLeadArtFocalPointNotNull = (modelLeadArtFocalPoint) != (null);
        }

        if ((dirtyFlags & 0x800L) != 0) {

                if (modelLeadArt != null) {
                    // read model.leadArt.type
                    modelLeadArtType = modelLeadArt.getType();
                }

                // read model.leadArt.type != null
                modelLeadArtTypeNotNull = (modelLeadArtType) != (null);
        }
            if((dirtyFlags & 0x3L) != 0) {
                // Without lead art, all three presence checks count as false.
                if(!modelLeadArtNotNull) {
                        modelLeadArtPromoItemsNotNull = false;
                        modelLeadArtTypeNotNull = false;
                        modelLeadArtFocalPointNotNull = false;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Each presence flag now sets one bit of a pair: 0x8 or 0x4 for promo_items, 0x20
                // or 0x10 for type, and 0x8000 or 0x4000 for focal_point.
                if(modelLeadArtPromoItemsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelLeadArtTypeNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelLeadArtFocalPointNotNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        else {
                // With neither 0x1 nor 0x2 set there is nothing to bind, so every presence flag
                // stays false.
                modelLeadArtTypeNotNull = false;
                modelLeadArtFocalPointNotNull = false;
                modelLeadArtPromoItemsNotNull = false;
        }

        // The basic image is fetched only when promo_items is present, and whether basic exists
        // decides if the lead art image is used.
        if ((dirtyFlags & 0x8L) != 0) {

                if (modelLeadArt != null) {
                    // read model.leadArt.promo_items
                    modelLeadArtPromoItems = modelLeadArt.getPromo_items();
                }

                if (modelLeadArtPromoItems != null) {
                    // read model.leadArt.promo_items.basic
                    modelLeadArtPromoItemsBasic = modelLeadArtPromoItems.getBasic();
                }

                // read model.leadArt.promo_items.basic != null
                modelLeadArtPromoItemsBasicNotNull = (modelLeadArtPromoItemsBasic) != (null);
        }

        if ((dirtyFlags & 0x8000L) != 0) {

                if (modelLeadArt != null) {
                    // read model.leadArt.focal_point
                    modelLeadArtFocalPoint = modelLeadArt.getFocal_point();
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (modelLeadArt != null) {
                    // read model.leadArt.type
                    modelLeadArtType = modelLeadArt.getType();
                }
        }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelLeadArtPromoItemsNotNull) {
                        // useLeadArtImage is true only when lead art, its promo_items and
                        // promo_items.basic are all non-null. For example, lead art with
                        // promo_items but a null basic falls back to the model's img.
                        useLeadArtImage = modelLeadArtPromoItemsBasicNotNull;
                }
                if(!modelLeadArtTypeNotNull) {
                        // A missing type is replaced by the R.string.empty resource string instead
                        // of being passed as null.
                        modelLeadArtType = this.contentView.getResources().getString(R.string.empty);
                }
                if(!modelLeadArtFocalPointNotNull) {
                        modelLeadArtFocalPoint = null;
                }
            if((dirtyFlags & 0x3L) != 0) {
                // 0x80 and 0x2000 select the lead art's url and auth reads, while 0x40 and 0x1000
                // select img's url and auth reads.
                if(useLeadArtImage) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
                // No bind is due, so the type and focal point stay null.
                modelLeadArtFocalPoint = null;
                modelLeadArtType = null;
        }

        // 0x2080 is 0x2000 | 0x80, so this block runs whenever the lead art image was chosen; the
        // inner tests separate the url read from the auth read.
        if ((dirtyFlags & 0x2080L) != 0) {

                if (modelLeadArt != null) {
                    // read model.leadArt.promo_items
                    modelLeadArtPromoItems = modelLeadArt.getPromo_items();
                }

                if (modelLeadArtPromoItems != null) {
                    // read model.leadArt.promo_items.basic
                    modelLeadArtPromoItemsBasic = modelLeadArtPromoItems.getBasic();
                }

                if ((dirtyFlags & 0x80L) != 0 && modelLeadArtPromoItemsBasic != null) {
                    // read model.leadArt.promo_items.basic.url
                    modelLeadArtPromoItemsBasicUrl = modelLeadArtPromoItemsBasic.getUrl();
                }

                if ((dirtyFlags & 0x2000L) != 0) {
                    if (modelLeadArtPromoItemsBasic != null) {
                        // read model.leadArt.promo_items.basic.auth
                        modelLeadArtPromoItemsBasicAuth = modelLeadArtPromoItemsBasic.getAuth();
                    }

                    // A null auth leaves the lead art auth value null for the image loader.
                    if (modelLeadArtPromoItemsBasicAuth != null) {
                        // read model.leadArt.promo_items.basic.auth.1
                        modelLeadArtPromoItemsBasicAuth1 = modelLeadArtPromoItemsBasicAuth.get1();
                    }
                }
        }

        // This is the fallback path: the model's img supplies auth and url when the lead art image
        // is not used, and a null img leaves both null.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (modelImg != null) {
                    // read model.img.auth
                    modelImgAuth = modelImg.getAuth();
                }

                if (modelImgAuth != null) {
                    // read model.img.auth.1
                    modelImgAuth1 = modelImgAuth.get1();
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                if (modelImg != null) {
                    // read model.img.url
                    modelImgUrl = modelImg.getUrl();
                }
        }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: lead art with promo_items.basic set gives imageUrl = basic.getUrl() and
                // imageAuth = basic.getAuth().get1(); a null lead art gives img.getUrl() and
                // img.getAuth().get1() instead.
                if(useLeadArtImage) {
                        imageAuth = modelLeadArtPromoItemsBasicAuth1;
                        imageUrl = modelLeadArtPromoItemsBasicUrl;
                }
                else {
                        imageAuth = modelImgAuth1;
                        imageUrl = modelImgUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.headlineView, modelHeadline);
            // Passes the chosen url and auth, img's resize params, the lead art type (or the empty
            // resource string), the _0dp dimension, the focal point (null when absent) and two
            // fixed boolean arguments to the shared image adapter.
            BindingAdapters.setImageResizedUrlWithLoader((AppCompatImageView) this.contentView, imageUrl, modelImgResizedParams, modelLeadArtType, imageAuth, this.contentView.getResources().getDimension(R.dimen._0dp), modelLeadArtFocalPoint, false, true);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full refresh (0x2), so swapping the model through
            // setVariable keeps the listener already set.
            this.footerView.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
            // Casts the stored model to ListItemModel; a null model or a null listener turns the
            // click into a no-op.
            ListItemModel model1 = (ListItemModel) this.model;

        boolean modelNotNull = (model1) != (null);
        if (modelNotNull) {
                OnListItemViewClickListener modelOnListItemViewClickListener = model1.getOnListItemViewClickListener();

            boolean modelOnListItemViewClickListenerNotNull = (modelOnListItemViewClickListener) != (null);
            if (modelOnListItemViewClickListenerNotNull) {
                // Passes the model's adapter position and the clicked view; sourceId is not used.
                modelOnListItemViewClickListener.onListItemViewClick(model1.getAdapterPosition(), view);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
