/*
 * Binds one ContentElement to a list row of icon, thumbnail, label, headline, date and badge
 * views. setVariable with id 1 stores the item and marks bit 0x1, and invalidateAll marks bit 0x2
 * for a full rebind; executeBindings then reads the item's taxonomy, credits, headlines, promo
 * items, subtype and bookmark flag and derives texts, drawables and visibilities. While deriving,
 * it sets further bits in a local copy of the flags so later steps know which values to read. The
 * three ClickListeners route container, label and thumbnail clicks through onViewClick to the
 * item's own click listener. mDirtyFlags is shared between threads and only touched inside
 * synchronized(this).
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import callback.ClickHandler;
import com.mobile.imi.data.responsemodels.By;
import com.mobile.imi.data.responsemodels.Content;
import com.mobile.imi.data.responsemodels.ContentElement;
import com.mobile.imi.data.responsemodels.Credits;
import com.mobile.imi.data.responsemodels.ImageAuth;
import com.mobile.imi.data.responsemodels.ImageResults;
import com.mobile.imi.data.responsemodels.PrimarySection;
import com.mobile.imi.data.responsemodels.PromoItems;
import com.mobile.imi.data.responsemodels.SubHeadLines;
import com.mobile.imi.data.responsemodels.Taxonomy;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.the.national.R;
import listener.OnListItemViewClickListener;
import model.ListItemModel;

import java.util.ArrayList;
import java.util.HashMap;

public final class ContentElementItemBinding extends BaseItemBinding implements ClickHandler {

  /**
   * Only sc_date is registered by id, at slot 7; mapBindings fills slots 0 to 6 from the layout's
   * binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Each listener passes its source id to onViewClick: mboundView22 sends 1 from the container,
   * mboundView21 sends 2 from the label, mboundView3 sends 3 from the thumbnail.
   */
  public final ClickListener mboundView21;
  public final ClickListener mboundView22;
  public final ClickListener mboundView3;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.sc_date, 7);
  }

  public ContentElementItemBinding(View root, DataBindingComponent bindingComponent) {
    // Eight slots, 0 to 7, one per view of the row.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ContentElementItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the type of the view mapped into that slot, or the constructor throws
    // ClassCastException.
    super(bindingComponent, root,
    (LinearLayout) bindings[0],
    (AppCompatImageView) bindings[2],
    (AppCompatTextView) bindings[4],
    (AppCompatTextView) bindings[7],
    (AppCompatImageView) bindings[6],
    (AppCompatTextView) bindings[5],
    (AppCompatTextView) bindings[3],
    (AppCompatImageView) bindings[1]);
    ((LinearLayout) this.container).setTag(null);
    ((AppCompatImageView) this.icon).setTag(null);
    // Binding tags are cleared once the views are mapped.
    this.headlineText.setTag(null);
    ((AppCompatImageView) this.thumbnail).setTag(null);
    ((AppCompatTextView) this.label).setTag(null);
    ((AppCompatTextView) this.dateText).setTag(null);
    ((AppCompatImageView) this.badge).setTag(null);
    setRootTag(root);
    // listeners
    mboundView21 = new ClickListener(2, 0, this);
    mboundView22 = new ClickListener(1, 0, this);
    mboundView3 = new ClickListener(3, 0, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x2 forces a full rebind, which is also the only case in which executeBindings attaches
        // the click listeners.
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
    // Id 1 is the item; any other id returns false and changes nothing.
    if (1 == variableId) {
      this.item = (ContentElement) variable;
      synchronized(this) {
          // 0x1 marks the item as changed so the next executeBindings re-reads every derived
          // value.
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
    // No observable fields are tracked, so a field change never triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Flags are copied and cleared under the lock, so a change made while binding runs sets a
        // new bit and is bound in the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    ContentElement item = (ContentElement) this.item;
    // 0x1: item changed, 0x2: full rebind; the other bits mark which derived values have to be read
    long itemDirty = dirtyFlags & 0x3L;
    boolean showIcon = true;
    Taxonomy itemTaxonomy;
    PromoItems itemPromoItems;
    PrimarySection itemPrimarySection;
    boolean isPodcast;
    Drawable bookmarkDrawable;
    boolean hasPrimarySection;
    boolean isMobileHeadlineEmpty;
    Drawable iconDrawable;
    boolean hasAuthors;
    ArrayList<By> itemCreditsBy;
    SubHeadLines itemHeadlines;
    HashMap<String, String> resizedParams;
    String imageAuthValue;
    String imageUrl;
    String mobileHeadline;

    if (itemDirty != 0L) {
        Credits itemCredits;
        boolean isBookmarked;
        String itemSubtype;
        // A null item reads as not bookmarked with no nested data, so the row binds empty texts
        // and the unbookmarked icon.
        if (item != null) {
            itemTaxonomy = item.getTaxonomy();
            itemCredits = item.getCredits();
            itemHeadlines = item.getHeadlines();
            itemPromoItems = item.getPromo_items();
            itemSubtype = item.getSubtype();
            isBookmarked = item.isBookmarked();
        }
        else {
            itemSubtype = null;
            itemTaxonomy = null;
            itemCredits = null;
            itemHeadlines = null;
            itemPromoItems = null;
            isBookmarked = false;
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            if (isBookmarked) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        if (itemTaxonomy != null) {
            itemPrimarySection = itemTaxonomy.getPrimary_section();
        }
        else {
            itemPrimarySection = null;
        }
        if (itemCredits != null) {
            itemCreditsBy = itemCredits.getBy();
        }
        else {
            itemCreditsBy = null;
        }
        if (itemHeadlines != null) {
            mobileHeadline = itemHeadlines.getMobile();
        }
        else {
            mobileHeadline = null;
        }
        ImageResults basicImage;
        if (itemPromoItems != null) {
            basicImage = itemPromoItems.getBasic();
        }
        else {
            basicImage = null;
        }
        // Exact match on subtype; TextUtils.equals treats a null subtype as not a podcast.
        isPodcast = TextUtils.equals(itemSubtype, "podcast");
        // Picks ic_bookmark_add for a bookmarked item and ic_bookmark otherwise; the drawable is
        // later set on the thumbnail view.
        bookmarkDrawable = AppCompatResources.getDrawable(((AppCompatImageView) this.thumbnail).getContext(),
                isBookmarked ? R.drawable.ic_bookmark_add : R.drawable.ic_bookmark);
        if ((dirtyFlags & 0x3L) != 0L) {
            if (isPodcast) {
                    // For a non-podcast, bit 0x100 later enables the check of whether the item
                    // type is "video".
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x200000000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x100000000L;
            }
        }
        hasPrimarySection = itemPrimarySection != null;
        isMobileHeadlineEmpty = TextUtils.isEmpty(mobileHeadline);
        // ic_media for podcasts and ic_video for every other item, whether or not the icon ends up
        // visible.
        iconDrawable = AppCompatResources.getDrawable(((AppCompatImageView) this.icon).getContext(),
                isPodcast ? R.drawable.ic_media : R.drawable.ic_video);
        if ((dirtyFlags & 0x3L) != 0L) {
            // With a primary section, bits 0x8, 0x20 and 0x80000 enable reading its description,
            // the description visibility and its name further down.
            if (hasPrimarySection) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            // An empty or null mobile headline sets 0x8000000, which makes the basic headline be
            // read as a fallback.
            if (isMobileHeadlineEmpty) {
                    dirtyFlags |= 0x8000000L;
            }
            else {
                    dirtyFlags |= 0x4000000L;
            }
        }
        // A null credits list counts as zero authors.
        int authorCount = itemCreditsBy != null ? itemCreditsBy.size() : 0;
        ImageAuth imageAuth;
        if (basicImage != null) {
            imageUrl = basicImage.getUrl();
            imageAuth = basicImage.getAuth();
            resizedParams = basicImage.getResized_params();
        }
        else {
            resizedParams = null;
            imageUrl = null;
            imageAuth = null;
        }
        hasAuthors = authorCount > 0;
        if ((dirtyFlags & 0x3L) != 0L) {
            // 0x2000 enables reading the first author's name further down.
            if (hasAuthors) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        imageAuthValue = imageAuth != null ? imageAuth.get1() : null;
    }
    else {
        itemCreditsBy = null;
        itemHeadlines = null;
        itemPrimarySection = null;
        bookmarkDrawable = null;
        iconDrawable = null;
        itemTaxonomy = null;
        itemPromoItems = null;
        mobileHeadline = null;
        imageUrl = null;
        resizedParams = null;
        imageAuthValue = null;
        isPodcast = false;
        hasAuthors = false;
        hasPrimarySection = false;
        isMobileHeadlineEmpty = false;
    }
    // Read only when the mobile headline was empty; for example, a null mobile headline and a
    // basic headline of "Storm" put "Storm" into dateText.
    String basicHeadline = (dirtyFlags & 0x8000000L) != 0L && itemHeadlines != null ? itemHeadlines.getBasic() : null;
    int sectionVisibility = View.INVISIBLE;
    String sectionDescription;
    boolean hasDescription;
    int descriptionVisibility;
    String sectionName;
    boolean isMediaItem;
    // 0x80128 is 0x80000 | 0x100 | 0x20 | 0x8, the bits for section name, video check, description
    // visibility and description.
    if ((dirtyFlags & 0x80128L) != 0L) {
        if ((dirtyFlags & 0x80028L) != 0L) {
            if (item != null) {
                itemTaxonomy = item.getTaxonomy();
            }
            if (itemTaxonomy != null) {
                itemPrimarySection = itemTaxonomy.getPrimary_section();
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                if (itemPrimarySection != null) {
                    sectionDescription = itemPrimarySection.getDescription();
                }
                else {
                    sectionDescription = null;
                }
                if ((dirtyFlags & 0x8L) != 0L) {
                    // A non-null description counts even when empty; only the visibility step
                    // below tests for emptiness.
                    hasDescription = sectionDescription != null;
                    if (hasDescription) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                else {
                    hasDescription = false;
                }
                if ((dirtyFlags & 0x20L) != 0L) {
                    boolean isDescriptionEmpty = TextUtils.isEmpty(sectionDescription);
                    if (isDescriptionEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                    // A null or empty description hides the label with INVISIBLE, which keeps its
                    // layout space.
                    if (isDescriptionEmpty) {
                        descriptionVisibility = View.INVISIBLE;
                    }
                    else {
                        descriptionVisibility = View.VISIBLE;
                    }
                }
                else {
                    descriptionVisibility = View.VISIBLE;
                }
            }
            else {
                sectionDescription = null;
                descriptionVisibility = View.VISIBLE;
                hasDescription = false;
            }
            sectionName = (dirtyFlags & 0x80000L) != 0L && itemPrimarySection != null ? itemPrimarySection.getName() : null;
        }
        else {
            sectionName = null;
            sectionDescription = null;
            descriptionVisibility = View.VISIBLE;
            hasDescription = false;
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Applies only to non-podcasts: the item counts as media when its type is exactly
            // "video".
            isMediaItem = TextUtils.equals(item != null ? item.getType() : null, "video");
        }
        else {
            isMediaItem = false;
        }
    }
    else {
        sectionName = null;
        sectionDescription = null;
        isMediaItem = false;
        descriptionVisibility = View.VISIBLE;
        hasDescription = false;
    }
    String authorName;
    if ((dirtyFlags & 0x2000L) != 0L) {
        By firstAuthor;
        if (itemCreditsBy != null) {
            // getFromList returns null for a missing index, so a null name leaves the text empty.
            firstAuthor = ViewDataBinding.getFromList(itemCreditsBy, 0);
        }
        else {
            firstAuthor = null;
        }
        if (firstAuthor != null) {
            authorName = firstAuthor.getName();
        }
        else {
            authorName = null;
        }
    }
    else {
        authorName = null;
    }
    if ((dirtyFlags & 0x3L) != 0L) {
        // The label follows the description's visibility only when a section exists; otherwise it
        // stays INVISIBLE from its initial value.
        if (hasPrimarySection) {
            sectionVisibility = descriptionVisibility;
        }
        // A podcast always counts as media, whatever its type.
        if (isPodcast) {
            isMediaItem = true;
        }
        // Empty strings instead of null clear text left on the row by a previously bound item.
        if (!hasAuthors) {
            authorName = "";
        }
        if (!hasPrimarySection) {
            sectionName = "";
        }
        if (isMobileHeadlineEmpty) {
            mobileHeadline = basicHeadline;
        }
        // Media items set 0x800000 and skip the lead-art checks; the rest set 0x400000 to look at
        // promo items.
        if (isMediaItem) {
                dirtyFlags |= 0x800000L;
        }
        else {
                dirtyFlags |= 0x400000L;
        }
    }
    else {
        sectionVisibility = View.VISIBLE;
        isMediaItem = false;
        authorName = null;
        sectionName = null;
        mobileHeadline = null;
    }
    boolean hasPromoItems;
    if ((dirtyFlags & 0x400000L) != 0L) {
        if (item != null) {
            itemPromoItems = item.getPromo_items();
        }
        hasPromoItems = itemPromoItems != null;
        if (hasPromoItems) {
                dirtyFlags |= 0x20000000L;
        }
        else {
                dirtyFlags |= 0x10000000L;
        }
    }
    else {
        hasPromoItems = false;
    }
    // A section without a description gets an empty string instead of null.
    if ((dirtyFlags & 0x8L) != 0L) {
        if (!hasDescription) {
            sectionDescription = "";
        }
    }
    else {
        sectionDescription = null;
    }
    // The label background uses the section description when a section exists and an empty string
    // otherwise.
    String sectionBackground = (dirtyFlags & 0x3L) != 0L ? (hasPrimarySection ? sectionDescription : "") : null;
    Content leadArt;
    boolean hasLeadArt;
    // Reached only for non-media items with promo items; a lead art sets 0x80000000 to inspect its
    // type.
    if ((dirtyFlags & 0x20000000L) != 0L) {
        if (item != null) {
            itemPromoItems = item.getPromo_items();
        }
        if (itemPromoItems != null) {
            leadArt = itemPromoItems.getLead_art();
        }
        else {
            leadArt = null;
        }
        hasLeadArt = leadArt != null;
        if (hasLeadArt) {
                dirtyFlags |= 0x80000000L;
        }
        else {
                dirtyFlags |= 0x40000000L;
        }
    }
    else {
        hasLeadArt = false;
        leadArt = null;
    }
    String leadArtType;
    boolean isLeadArtVideo;
    if ((dirtyFlags & 0x80000000L) != 0L) {
        if (item != null) {
            itemPromoItems = item.getPromo_items();
        }
        if (itemPromoItems != null) {
            leadArt = itemPromoItems.getLead_art();
        }
        if (leadArt != null) {
            leadArtType = leadArt.getType();
        }
        else {
            leadArtType = null;
        }
        // For example, a lead art of type "video" sets 0x800 and skips the "html" test; any other
        // type sets 0x400 to run it.
        isLeadArtVideo = TextUtils.equals(leadArtType, "video");
        if (isLeadArtVideo) {
                dirtyFlags |= 0x800L;
        }
        else {
                dirtyFlags |= 0x400L;
        }
    }
    else {
        leadArtType = null;
        isLeadArtVideo = false;
    }
    boolean isLeadArtPlayable;
    if ((dirtyFlags & 0x400L) != 0L) {
        isLeadArtPlayable = TextUtils.equals(leadArtType, "html");
    }
    else {
        isLeadArtPlayable = false;
    }
    // Video or "html" lead art is playable and sets 0x80; otherwise 0x40 makes the "jwplayer"
    // subtype decide.
    if ((dirtyFlags & 0x80000000L) != 0L) {
        if (isLeadArtVideo) {
            isLeadArtPlayable = true;
        }
        if (isLeadArtPlayable) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
    }
    else {
        isLeadArtPlayable = false;
    }
    boolean hasPlayableLeadArt = (dirtyFlags & 0x40L) != 0L
            ? TextUtils.equals(leadArt != null ? leadArt.getSubtype() : null, "jwplayer")
            : false;
    if ((dirtyFlags & 0x80000000L) != 0L) {
        if (isLeadArtPlayable) {
            hasPlayableLeadArt = true;
        }
    }
    else {
        hasPlayableLeadArt = false;
    }
    // A playable lead art counts only when both the promo items and their lead art exist.
    if ((dirtyFlags & 0x20000000L) == 0L || !hasLeadArt) {
        hasPlayableLeadArt = false;
    }
    if ((dirtyFlags & 0x400000L) == 0L || !hasPromoItems) {
        hasPlayableLeadArt = false;
    }
    int iconVisibility;
    // Media items keep showIcon true; others show the icon only for playable lead art, e.g. a
    // story whose lead art type is "html" gets a visible ic_video icon, while one with no promo
    // items gets GONE.
    if ((dirtyFlags & 0x3L) != 0L) {
        if (!isMediaItem) {
            showIcon = hasPlayableLeadArt;
        }
        if (showIcon) {
                dirtyFlags |= 0x2000000L;
        }
        else {
                dirtyFlags |= 0x1000000L;
        }
        if (!showIcon) {
            iconVisibility = View.GONE;
        }
        else {
            iconVisibility = View.VISIBLE;
        }
    }
    else {
        iconVisibility = View.VISIBLE;
    }

    // Listeners don't depend on the item, so they are attached only on a full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
        ((LinearLayout) this.container).setOnClickListener(mboundView22);
        ((AppCompatImageView) this.thumbnail).setOnClickListener(mboundView3);
        ((AppCompatTextView) this.label).setOnClickListener(mboundView21);
    }
    // Runs on item change or full rebind: headlineText gets the author name, dateText the
    // headline, label the section name, colour and visibility, and the thumbnail the bookmark
    // drawable.
    if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable((AppCompatImageView) this.icon, iconDrawable);
            ((AppCompatImageView) this.icon).setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.headlineText, authorName);
            ImageViewBindingAdapter.setImageDrawable((AppCompatImageView) this.thumbnail, bookmarkDrawable);
            TextViewBindingAdapter.setText((AppCompatTextView) this.label, sectionName);
            ((AppCompatTextView) this.label).setVisibility(sectionVisibility);
            BindingAdapters.setBgColor((AppCompatTextView) this.label, sectionBackground);
            TextViewBindingAdapter.setText((AppCompatTextView) this.dateText, mobileHeadline);
            AppCompatImageView badgeView = (AppCompatImageView) this.badge;
            // Loads the promo basic image into the badge view with its resized parameters and auth
            // value, using the empty string and _177dp resources; with no image all three image
            // values are null.
            BindingAdapters.setImageResizedUrlWithLoader(badgeView, imageUrl, resizedParams,
                    badgeView.getResources().getString(R.string.empty),
                    imageAuthValue,
                    ((AppCompatImageView) this.badge).getResources().getDimension(R.dimen._177dp), null, false, true
            );
    }
  }

  @Override
  public final void onViewClick(int sourceId, View view) {
    switch (sourceId) {
      case 1: {
        ListItemModel clickedItem = (ContentElement) this.item;
        if (clickedItem != null) {
          OnListItemViewClickListener listener = clickedItem.getOnListItemViewClickListener();
          if (listener != null) {
            listener.onListItemViewClick(clickedItem.getAdapterPosition(), view);
          }
        }
        break;
      }
      case 2: {
        ListItemModel clickedItem = (ContentElement) this.item;
        if (clickedItem != null) {
          OnListItemViewClickListener listener = clickedItem.getOnListItemViewClickListener();
          if (listener != null) {
            listener.onListItemViewClick(clickedItem.getAdapterPosition(), view);
          }
        }
        break;
      }
      case 3: {
        ListItemModel clickedItem = (ContentElement) this.item;
        if (clickedItem != null) {
          OnListItemViewClickListener listener = clickedItem.getOnListItemViewClickListener();
          if (listener != null) {
            listener.onListItemViewClick(clickedItem.getAdapterPosition(), view);
          }
        }
        break;
      }
      default:
        // Any other source id is ignored.
        break;
    }
  }
}
