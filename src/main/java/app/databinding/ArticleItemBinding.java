/*
 * Binds one article list row to a MainContentElement: the headline, a formatted display date, a
 * section tag whose text, visibility and background come from the primary section, and an image
 * taken either from the lead art's promo items or from the item's own image. setVariable stores
 * the item and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings takes and clears
 * those bits under the lock, widens them into higher bits that decide which nested getters are
 * read, then pushes the values into the views. Four click listeners all route through onViewClick,
 * so taps on the row, two image views and the section tag each reach the item's own list-item
 * listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import callback.ClickHandler;
import listener.OnListItemViewClickListener;

import com.mobile.imi.data.responsemodels.Content;
import com.mobile.imi.data.responsemodels.FocalPoint;
import com.mobile.imi.data.responsemodels.ImageAuth;
import com.mobile.imi.data.responsemodels.ImageResults;
import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.data.responsemodels.PrimarySection;
import com.mobile.imi.data.responsemodels.PromoItems;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.mobile.imi.utilities.Utils.CommonUtils;
import com.the.national.R;

import java.util.HashMap;

public final class ArticleItemBinding extends OptionItemBinding implements ClickHandler {
  /**
   * Each callback reports its source id to onViewClick on this binding. They are built once in the
   * constructor and attached to views only on a full rebind.
   */
  public final ClickListener mCallback1;
  public final ClickListener mCallback3;
  public final ClickListener mCallback4;
  public final ClickListener mCallback2;

  public ArticleItemBinding(View root, DataBindingComponent bindingComponent) {
    // Seven views are collected by tag into slots 0 to 6. No include layouts and no id-only views
    // are mapped, so every slot is a bound view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
  }

  private ArticleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, so the field names differ from what
    // each view shows: clickContainer gets the article image, subheadlineText the date,
    // headlineText the section tag and options the headline.
    super(bindingComponent, root, (LinearLayout) bindings[0], (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5],
        (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2]);
    ((LinearLayout) this.container).setTag(null);
    ((AppCompatImageView) this.clickContainer).setTag(null);
    // Clearing the tags on these views removes the binding markers that mapBindings used to find
    // them.
    this.subheadlineText.setTag(null);
    ((AppCompatImageView) this.iconView).setTag(null);
    ((AppCompatImageView) this.buttonText).setTag(null);
    this.headlineText.setTag(null);
    ((AppCompatTextView) this.options).setTag(null);
    setRootTag(root);
    // The source ids are 3, 4, 1 and 2, matching the four cases in onViewClick.
    mCallback1 = new ClickListener(3, 0, this);
    mCallback3 = new ClickListener(4, 0, this);
    mCallback4 = new ClickListener(1, 0, this);
    mCallback2 = new ClickListener(2, 0, this);
    // Sets the full-rebind bit so that the first pass also attaches the click listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than OR-ed, so a pending 0x1 is dropped; 0x2 still covers
        // it because every item expression tests the 0x3 mask.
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
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 1, the item, is accepted. Any other id returns false and changes nothing.
    if (1 == variableId) {
      this.item = (MainContentElement) variable;
      synchronized(this) {
        // Bit 0x1 alone re-evaluates every item expression but leaves the click listeners alone,
        // because those are set only under 0x2.
        mDirtyFlags |= 0x1L;
      }
      // Tells observers of this binding that property 1, the item, changed.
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
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and zeroed under the lock. A setVariable that lands during a pass
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainContentElement item = (MainContentElement) this.item;
    // The 0x3 mask is non-zero for an item change (0x1) and for a full rebind (0x2), and every
    // value the views show depends on it.
    long itemDirty = dirtyFlags & 0x3L;
    boolean hasBasicImage = true;
    boolean useBasicImage = false;
    ImageResults img;
    Content leadArt;
    PrimarySection primarySection;
    boolean hasLeadArt;
    boolean hasDisplayDate;
    boolean hasPrimarySection;
    String sectionName;
    String headline;
    HashMap resizedParams;
    int sectionTagVisibility;
    String displayDate;
    if (itemDirty != 0) {
      // A null item leaves every source null, which later becomes empty text and a null image URL.
      if (item != null) {
        headline = item.getHeadline();
        img = item.getImg();
        leadArt = item.getLeadArt();
        displayDate = item.getDisplay_date();
        primarySection = item.getPrimary_section();
      }
      else {
        headline = null;
        img = null;
        leadArt = null;
        displayDate = null;
        primarySection = null;
      }
      // The resize parameters always come from item.img, even when the URL shown later comes from
      // the promo basic image.
      resizedParams = img != null ? img.getResized_params() : null;
      hasLeadArt = leadArt != null;
      hasDisplayDate = displayDate != null;
      hasPrimarySection = primarySection != null;
      if (itemDirty != 0) {
        // Lead art decides whether type (0x2000), promo items (0x20000) and focal point (0x800000)
        // are read. Without it the opposite bits are set and those reads are skipped.
        if (hasLeadArt) {
          dirtyFlags |= 0x2000L | 0x20000L | 0x800000L;
        }
        else {
          dirtyFlags |= 0x1000L | 0x10000L | 0x400000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= hasDisplayDate ? 0x20L : 0x10L;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (hasPrimarySection) {
          // Bit 0x8000000 enables the description lookup that later colours the section tag.
          dirtyFlags |= 0x800L | 0x8000000L;
        }
        else {
          dirtyFlags |= 0x400L | 0x4000000L;
        }
      }
      if (primarySection != null) {
        sectionName = primarySection.getName();
      }
      else {
        sectionName = null;
      }
      // The topic-tag result makes the section tag VISIBLE or INVISIBLE, and INVISIBLE still keeps
      // its space in the layout. The name passed in is null when there is no primary section.
      boolean topicTag = CommonUtils.getTopicTag(sectionName);
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= topicTag ? 0x80000L : 0x40000L;
      }
      sectionTagVisibility = topicTag ? View.VISIBLE : View.INVISIBLE;
    }
    else {
      hasLeadArt = false;
      hasDisplayDate = false;
      hasPrimarySection = false;
      // These are placeholders only; with no 0x3 bit the views are not touched.
      sectionTagVisibility = View.VISIBLE;
      sectionName = null;
      img = null;
      leadArt = null;
      displayDate = null;
      primarySection = null;
      headline = null;
      resizedParams = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      if (!hasDisplayDate) {
        // A missing date or section name becomes an empty string, so the views receive empty text
        // rather than null.
        displayDate = "";
      }
      if (!hasPrimarySection) {
        sectionName = "";
      }
    }
    else {
      sectionName = null;
      displayDate = null;
    }
    boolean hasFocalPoint;
    FocalPoint focalPoint;
    // The focal point is read only when lead art exists.
    if ((dirtyFlags & 0x800000L) != 0) {
      if (leadArt != null) {
        focalPoint = leadArt.getFocal_point();
      }
      else {
        focalPoint = null;
      }
      hasFocalPoint = focalPoint != null;
    }
    else {
      hasFocalPoint = false;
      focalPoint = null;
    }
    long descriptionDirty = dirtyFlags & 0x8000000L;
    String description;
    boolean hasDescription;
    if (descriptionDirty != 0) {
      // The primary section is read again from the item because this block is driven only by bit
      // 0x8000000.
      if (item != null) {
        primarySection = item.getPrimary_section();
      }
      if (primarySection != null) {
        description = primarySection.getDescription();
      }
      else {
        description = null;
      }
      hasDescription = description != null;
      if (descriptionDirty != 0) {
        dirtyFlags |= hasDescription ? 0x200L : 0x100L;
      }
    }
    else {
      hasDescription = false;
      description = null;
    }
    boolean hasType;
    String type;
    if ((dirtyFlags & 0x2000L) != 0) {
      if (leadArt != null) {
        type = leadArt.getType();
      }
      else {
        type = null;
      }
      hasType = type != null;
    }
    else {
      hasType = false;
      type = null;
    }
    PromoItems promoItems;
    boolean hasPromoItems;
    if ((dirtyFlags & 0x20000L) != 0) {
      if (leadArt != null) {
        promoItems = leadArt.getPromo_items();
      }
      else {
        promoItems = null;
      }
      hasPromoItems = promoItems != null;
    }
    else {
      hasPromoItems = false;
      promoItems = null;
    }
    long leadArtDirty = dirtyFlags & 0x3L;
    // Without lead art, type, promo items and focal point all count as absent, whatever the
    // earlier reads found.
    if (leadArtDirty != 0) {
      if (!hasLeadArt) {
        hasType = false;
      }
      if (!hasLeadArt) {
        hasPromoItems = false;
      }
      if (!hasLeadArt) {
        hasFocalPoint = false;
      }
      if (leadArtDirty != 0) {
        if (hasType) {
          dirtyFlags |= 0x2000000L;
        }
        else {
          dirtyFlags |= 0x1000000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (hasPromoItems) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (hasFocalPoint) {
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }
      }
    }
    else {
      hasPromoItems = false;
      hasType = false;
      hasFocalPoint = false;
    }
    if ((dirtyFlags & 0x8000L) != 0 && leadArt != null) {
      focalPoint = leadArt.getFocal_point();
    }
    if ((dirtyFlags & 0x8000000L) != 0) {
      if (!hasDescription) {
        description = "";
      }
    }
    else {
      description = null;
    }
    if ((dirtyFlags & 0x2000000L) != 0 && leadArt != null) {
      type = leadArt.getType();
    }
    ImageResults promoItemsBasic;
    // Bit 0x8 means promo items exist. hasBasicImage stays true only if promo_items.basic is also
    // non-null.
    if ((dirtyFlags & 0x8L) != 0) {
      if (leadArt != null) {
        promoItems = leadArt.getPromo_items();
      }
      if (promoItems != null) {
        promoItemsBasic = promoItems.getBasic();
      }
      else {
        promoItemsBasic = null;
      }
      if (promoItemsBasic == null) {
        hasBasicImage = false;
      }
    }
    else {
      hasBasicImage = false;
      promoItemsBasic = null;
    }
    long imageDirty = dirtyFlags & 0x3L;
    if (imageDirty != 0) {
      if (hasPromoItems) {
        // useBasicImage needs lead art, promo items and a basic image. Example: lead art with a
        // non-null promo_items.basic sets 0x20000, then 0x8, keeps hasBasicImage true and sets
        // bits 0x80 and 0x200000, which fetch the basic URL and auth. A null basic ends instead in
        // 0x40 and 0x100000, and item.img's URL and auth are used.
        useBasicImage = hasBasicImage;
      }
      if (!hasFocalPoint) {
        focalPoint = null;
      }
      if (!hasType) {
        // Without a lead-art type, the loader gets the string resource named empty, read through
        // the image view's resources.
        type = ((AppCompatImageView) this.clickContainer).getResources().getString(R.string.empty);
      }
      if (!hasPrimarySection) {
        // With no primary section, the description passed to setBgColor is an empty string. The
        // earlier check covered only a section whose description is null.
        description = "";
      }
      if (imageDirty != 0) {
        if (useBasicImage) {
          dirtyFlags |= 0x80L | 0x200000L;
        }
        else {
          dirtyFlags |= 0x40L | 0x100000L;
        }
      }
    }
    else {
      description = null;
      type = null;
      focalPoint = null;
    }
    String itemImgAuth1;
    if ((dirtyFlags & 0x100000L) != 0) {
      ImageAuth itemImgAuth;
      if (img != null) {
        itemImgAuth = img.getAuth();
      }
      else {
        itemImgAuth = null;
      }
      if (itemImgAuth != null) {
        // The auth value comes from get1 on the image's auth object and is null when img or its
        // auth is missing.
        itemImgAuth1 = itemImgAuth.get1();
      }
      else {
        itemImgAuth1 = null;
      }
    }
    else {
      itemImgAuth1 = null;
    }
    String itemImgUrl = (dirtyFlags & 0x40L) != 0 && img != null ? img.getUrl() : null;
    String promoItemsBasicUrl;
    String promoItemsBasicAuth1;
    // Mask 0x200080 joins 0x80 (basic URL) and 0x200000 (basic auth). Promo items are read again
    // because the earlier reads ran under other bits.
    if ((dirtyFlags & 0x200080L) != 0) {
      if (leadArt != null) {
        promoItems = leadArt.getPromo_items();
      }
      if (promoItems != null) {
        promoItemsBasic = promoItems.getBasic();
      }
      promoItemsBasicUrl = (dirtyFlags & 0x80L) != 0 && promoItemsBasic != null ? promoItemsBasic.getUrl() : null;
      if ((dirtyFlags & 0x200000L) != 0) {
        ImageAuth promoItemsBasicAuth;
        if (promoItemsBasic != null) {
          promoItemsBasicAuth = promoItemsBasic.getAuth();
        }
        else {
          promoItemsBasicAuth = null;
        }
        if (promoItemsBasicAuth != null) {
          promoItemsBasicAuth1 = promoItemsBasicAuth.get1();
        }
        else {
          promoItemsBasicAuth1 = null;
        }
      }
      else {
        promoItemsBasicAuth1 = null;
      }
    }
    else {
      promoItemsBasicUrl = null;
      promoItemsBasicAuth1 = null;
    }
    long bindDirty = 0x3L & dirtyFlags;
    String imageAuth;
    String imageUrl;
    if (bindDirty != 0) {
      // URL and auth are taken from the same source, so a basic-image URL is never paired with
      // item.img's auth.
      imageAuth = useBasicImage ? promoItemsBasicAuth1 : itemImgAuth1;
      imageUrl = useBasicImage ? promoItemsBasicUrl : itemImgUrl;
    }
    else {
      imageUrl = null;
      imageAuth = null;
    }
    // The listeners do not depend on the item, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      ((LinearLayout) this.container).setOnClickListener(mCallback4);
      ((AppCompatImageView) this.iconView).setOnClickListener(mCallback3);
      ((AppCompatImageView) this.buttonText).setOnClickListener(mCallback1);
      this.headlineText.setOnClickListener(mCallback2);
    }
    if (bindDirty != 0) {
      AppCompatImageView image = (AppCompatImageView) this.clickContainer;
      // The loader gets the chosen URL and auth, item.img's resize parameters, the type, the _0dp
      // dimension, the focal point and two true flags.
      BindingAdapters.setImageResizedUrlWithLoader(image, imageUrl, resizedParams, type, imageAuth,
          image.getResources().getDimension(R.dimen._0dp), focalPoint, true, true);
      AppCompatTextView date = this.subheadlineText;
      // The date text is formatted with the date_format string resource.
      BindingAdapters.setDateByFormat(date, displayDate, date.getResources().getString(R.string.date_format));
      TextViewBindingAdapter.setText(this.headlineText, sectionName);
      this.headlineText.setVisibility(sectionTagVisibility);
      // The section tag's background is set from the primary section's description.
      BindingAdapters.setBgColor(this.headlineText, description);
      TextViewBindingAdapter.setText((AppCompatTextView) this.options, headline);
    }
  }

  @Override
  public final void onViewClick(int sourceId, View callbackArg_0) {
    // All four source ids run the same code. An id outside 1 to 4 does nothing.
    switch(sourceId) {
      case 3: {
        // item
        MainContentElement item = (MainContentElement) this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
          // item.onListItemViewClickListener
          OnListItemViewClickListener itemOnListItemViewClickListener = item.getOnListItemViewClickListener();
          // item.onListItemViewClickListener != null
          boolean onListItemViewClickListenerJavaLangObjectNull = false;
          onListItemViewClickListenerJavaLangObjectNull = (itemOnListItemViewClickListener) != (null);
          if (onListItemViewClickListenerJavaLangObjectNull) {
            // The listener receives the position stored on the item and the tapped view. A null
            // item or a null listener makes the tap a no-op.
            itemOnListItemViewClickListener.onListItemViewClick(item.getAdapterPosition(), callbackArg_0);
          }
        }
        break;
      }
      case 4: {
        // item
        MainContentElement item = (MainContentElement) this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
          // item.onListItemViewClickListener
          OnListItemViewClickListener itemOnListItemViewClickListener = item.getOnListItemViewClickListener();
          // item.onListItemViewClickListener != null
          boolean onListItemViewClickListenerJavaLangObjectNull = false;
          onListItemViewClickListenerJavaLangObjectNull = (itemOnListItemViewClickListener) != (null);
          if (onListItemViewClickListenerJavaLangObjectNull) {
            itemOnListItemViewClickListener.onListItemViewClick(item.getAdapterPosition(), callbackArg_0);
          }
        }
        break;
      }
      case 1: {
        // item
        MainContentElement item = (MainContentElement) this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
          // item.onListItemViewClickListener
          OnListItemViewClickListener itemOnListItemViewClickListener = item.getOnListItemViewClickListener();
          // item.onListItemViewClickListener != null
          boolean onListItemViewClickListenerJavaLangObjectNull = false;
          onListItemViewClickListenerJavaLangObjectNull = (itemOnListItemViewClickListener) != (null);
          if (onListItemViewClickListenerJavaLangObjectNull) {
            itemOnListItemViewClickListener.onListItemViewClick(item.getAdapterPosition(), callbackArg_0);
          }
        }
        break;
      }
      case 2: {
        // item
        MainContentElement item = (MainContentElement) this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
          // item.onListItemViewClickListener
          OnListItemViewClickListener itemOnListItemViewClickListener = item.getOnListItemViewClickListener();
          // item.onListItemViewClickListener != null
          boolean onListItemViewClickListenerJavaLangObjectNull = false;
          onListItemViewClickListenerJavaLangObjectNull = (itemOnListItemViewClickListener) != (null);
          if (onListItemViewClickListenerJavaLangObjectNull) {
            itemOnListItemViewClickListener.onListItemViewClick(item.getAdapterPosition(), callbackArg_0);
          }
        }
        break;
      }
    }
  }

  // 0x1: item changed, 0x2: full rebind; the higher bits mark which expressions need evaluating
  public long mDirtyFlags = 0xffffffffffffffffL;
}
