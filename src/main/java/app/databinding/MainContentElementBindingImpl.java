/*
 * Binds one list row to a MainContentElement: setVariable stores the item and marks bit 0x1 dirty,
 * invalidateAll marks bit 0x2, and requestRebind later runs executeBindings. executeBindings reads
 * the item's headline, date, authors, section, bookmark state, subtype, lead art and images, then
 * pushes them into the nine mapped views through the binding adapters. mDirtyFlags is the state
 * shared between these calls, and it is guarded by synchronized(this). Clicks on the root layout,
 * the section label and the bookmark icon view all go through onViewClick to the item's
 * OnListItemViewClickListener, along with its adapter position.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentaria.tnn.ui.base.views.PulseView;
import com.mobile.imi.data.responsemodels.By;
import com.mobile.imi.data.responsemodels.Content;
import com.mobile.imi.data.responsemodels.FocalPoint;
import com.mobile.imi.data.responsemodels.ImageAuth;
import com.mobile.imi.data.responsemodels.ImageResults;
import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.data.responsemodels.MainOptions;
import com.mobile.imi.data.responsemodels.PrimarySection;
import com.mobile.imi.data.responsemodels.PromoItems;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.the.national.R;

import callback.ClickListener;
import callback.ClickHandler;
import listener.OnListItemViewClickListener;
import model.ListItemModel;

import java.util.HashMap;
import java.util.List;

/**
 * Implements ClickHandler so the three ClickListener fields can call back into onViewClick with
 * their source id.
 */
public final class MainContentElementBindingImpl extends MainContentElementBinding implements ClickHandler {

    /**
     * Starts at -1, so every bit is set, until the constructor's invalidateAll replaces it with
     * 0x2. In this field, bit 0x1 means the content variable changed and bit 0x2 means a full
     * rebind that also attaches click listeners. The higher bits are only ever set on
     * executeBindings' local copy.
     */
    public long mDirtyFlags = -1L;
    /**
     * The first constructor argument (3, 2, 1) of each listener is the sourceId that onViewClick
     * switches on. Each listener is created once here and reattached on every full rebind.
     */
    public final ClickListener mCallback3;
    public final ClickListener mCallback2;
    public final ClickListener mCallback1;

    /**
     * Maps the root's view hierarchy into a 9-slot array (indices 0 to 8) and hands it to the
     * private constructor.
     */
    public MainContentElementBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private MainContentElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects, so the slot order must match
        // the superclass constructor's parameter order.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[8],
                (PulseView) bindings[3],
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[1]);
        // Clears the tag on each mapped view after mapping; setRootTag then links this binding to
        // the root view.
        this.atextView3.setTag(null);
        this.dateText.setTag(null);
        this.imageView.setTag(null);
        this.pulseView.setTag(null);
        this.videoIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.sectionLabel.setTag(null);
        this.subheadline.setTag(null);
        this.thumbnailImageView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(3, 0, this);
        mCallback2 = new ClickListener(2, 0, this);
        mCallback1 = new ClickListener(1, 0, this);
        // Called last, so the callbacks and all view fields exist before the first bind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. This is harmless because
                // executeBindings tests 0x3, so 0x2 alone still rebinds all data and also attaches
                // the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the bound content variable
        if (1 == variableId) {
            mContent = (MainContentElement) variable;
            synchronized(this) {
                // ORs in the bit, so a pending full rebind (0x2) is kept.
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 1, then schedules executeBindings.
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
        // No observable fields are registered, so changes inside the item never trigger a rebind
        // on their own; they show only after setVariable or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A setVariable that arrives during
        // binding therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // mContent is read once into a local, so the whole pass works on one item.
        MainContentElement content = mContent;
        String contentHeadline;
        Content contentLeadArt;
        String contentDisplay_date;
        MainOptions contentOptions;
        ImageResults contentImg;
        List<By> contentBy;
        String contentSubtype;
        PrimarySection contentPrimary_section;
        HashMap contentImgResized_params;
        Drawable bookmarkedContentBookmarkedImageViewAndroidDrawableIcBookmarkImageViewAndroidDrawableIcBookmarkAdd;
        Drawable contentSubtypeVideoImageViewAndroidDrawableIcMediaImageViewAndroidDrawableIcVideo;
        boolean hasLeadArt;
        boolean hasDisplayDate;
        boolean hasPrimarySection;
        boolean hasAuthors;

        // 0x3 means either a data change or a full rebind. Every value derived from content is
        // computed only in that case.
        if ((dirtyFlags & 0x3L) != 0L) {
            boolean bookmarked;
            if (content != null) {
                // read content.headline
                contentHeadline = content.getHeadline();
                // read content.leadArt
                contentLeadArt = content.getLeadArt();
                // read content.display_date
                contentDisplay_date = content.getDisplay_date();
                // read content.options
                contentOptions = content.getOptions();
                // read content.bookmarked
                bookmarked = content.isBookmarked();
                // read content.img
                contentImg = content.getImg();
                // read content.by
                contentBy = content.getBy();
                // read content.subtype
                contentSubtype = content.getSubtype();
                // read content.primary_section
                contentPrimary_section = content.getPrimary_section();
            } else {
                // With a null item, every field is null and bookmarked is false. The views then
                // get empty or default values instead of a NullPointerException.
                contentSubtype = null;
                bookmarked = false;
                contentHeadline = null;
                contentLeadArt = null;
                contentDisplay_date = null;
                contentOptions = null;
                contentImg = null;
                contentBy = null;
                contentPrimary_section = null;
            }
            hasLeadArt = contentLeadArt != null;
            hasDisplayDate = contentDisplay_date != null;
            boolean contentSubtypePodcast = TextUtils.equals(contentSubtype, "podcast");
            hasPrimarySection = contentPrimary_section != null;

            // flag which dependent expressions have to be evaluated further down
            if (hasLeadArt) {
                // These bits act as branch selectors on the local dirtyFlags. Each pair, such as
                // 0x80/0x40, records which side of a condition holds, so the later blocks read
                // only the lead-art and section parts that are needed.
                dirtyFlags |= 0x80L | 0x800L | 0x8000L | 0x2000000000L;
            } else {
                dirtyFlags |= 0x40L | 0x400L | 0x4000L | 0x1000000000L;
            }
            dirtyFlags |= hasDisplayDate ? 0x200000L : 0x100000L;
            dirtyFlags |= bookmarked ? 0x80000000L : 0x40000000L;
            dirtyFlags |= contentSubtypePodcast ? 0x80000000000L : 0x40000000000L;
            if (hasPrimarySection) {
                dirtyFlags |= 0x8L | 0x20000L | 0x2000000L;
            } else {
                dirtyFlags |= 0x4L | 0x10000L | 0x1000000L;
            }

            // read content.img.resized_params
            contentImgResized_params = contentImg != null ? contentImg.getResized_params() : null;
            // A null author list counts as zero authors.
            int contentBySize = contentBy != null ? contentBy.size() : 0;
            // For example, bookmarked true gives ic_bookmark_add and false gives ic_bookmark. The
            // drawable is resolved with imageView's context.
            bookmarkedContentBookmarkedImageViewAndroidDrawableIcBookmarkImageViewAndroidDrawableIcBookmarkAdd = bookmarked
                    ?
  AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_bookmark_add)
                    :
AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_bookmark);
            // TextUtils.equals is null-safe. Subtype "podcast" gives ic_media; any other subtype,
            // including null, gives ic_video.
            contentSubtypeVideoImageViewAndroidDrawableIcMediaImageViewAndroidDrawableIcVideo = contentSubtypePodcast
                    ?
  AppCompatResources.getDrawable(videoIcon.getContext(), R.drawable.ic_media)
                    :
AppCompatResources.getDrawable(videoIcon.getContext(), R.drawable.ic_video);
            hasAuthors = contentBySize > 0;
            // When this is true, bit 0x20000000000 later allows reading the first author's name.
            dirtyFlags |= hasAuthors ? 0x20000000000L : 0x10000000000L;
        } else {
            contentBy = null;
            contentPrimary_section = null;
            contentHeadline = null;
            bookmarkedContentBookmarkedImageViewAndroidDrawableIcBookmarkImageViewAndroidDrawableIcBookmarkAdd = null;
            contentSubtypeVideoImageViewAndroidDrawableIcMediaImageViewAndroidDrawableIcVideo = null;
            hasAuthors = false;
            contentSubtype = null;
            contentOptions = null;
            hasLeadArt = false;
            contentLeadArt = null;
            contentDisplay_date = null;
            contentImg = null;
            hasDisplayDate = false;
            hasPrimarySection = false;
            contentImgResized_params = null;
        }

        FocalPoint contentLeadArtFocal_point;
        boolean hasFocalPoint;
        String contentLeadArtType;
        boolean hasLeadArtType;
        boolean contentLeadArtTypeVideo;
        PromoItems contentLeadArtPromo_items;
        boolean hasPromoItems;
        String contentPrimary_sectionName;
        int sectionLabelVisibility;
        String contentPrimary_sectionDescription;
        boolean hasSectionDescription;

        // Takes the union of the lead-art and primary-section selector bits. When none of them is
        // set, the whole block is skipped and everything falls back to null, false or VISIBLE.
        if ((dirtyFlags & 0x2002028888L) != 0L) {
            if ((dirtyFlags & 0x2000008880L) != 0L) {
                // Reads leadArt from content again; it is the same value read in the block above.
                if (content != null) {
                    // read content.leadArt
                    contentLeadArt = content.getLeadArt();
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                    // read content.leadArt.focal_point
                    contentLeadArtFocal_point = contentLeadArt != null ? contentLeadArt.getFocal_point() : null;
                    hasFocalPoint = contentLeadArtFocal_point != null;
                } else {
                    contentLeadArtFocal_point = null;
                    hasFocalPoint = false;
                }
                if ((dirtyFlags & 0x880L) != 0L) {
                    // read content.leadArt.type
                    contentLeadArtType = contentLeadArt != null ? contentLeadArt.getType() : null;
                    // True only when lead art exists (0x80) and its type is non-null.
                    hasLeadArtType = (dirtyFlags & 0x80L) != 0L && contentLeadArtType != null;
                    if ((dirtyFlags & 0x800L) != 0L) {
                        contentLeadArtTypeVideo = TextUtils.equals(contentLeadArtType, "video");
                        // 0x2000 marks a "video" type and 0x1000 marks any other type. Bit 0x1000
                        // later gates the raw_html check.
                        dirtyFlags |= contentLeadArtTypeVideo ? 0x2000L : 0x1000L;
                    } else {
                        contentLeadArtTypeVideo = false;
                    }
                } else {
                    contentLeadArtType = null;
                    hasLeadArtType = false;
                    contentLeadArtTypeVideo = false;
                }
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    // read content.leadArt.promo_items
                    contentLeadArtPromo_items = contentLeadArt != null ? contentLeadArt.getPromo_items() : null;
                    hasPromoItems = contentLeadArtPromo_items != null;
                } else {
                    contentLeadArtPromo_items = null;
                    hasPromoItems = false;
                }
            } else {
                contentLeadArtTypeVideo = false;
                contentLeadArtType = null;
                hasLeadArtType = false;
                contentLeadArtFocal_point = null;
                hasFocalPoint = false;
                contentLeadArtPromo_items = null;
                hasPromoItems = false;
            }
            if ((dirtyFlags & 0x2020008L) != 0L) {
                if (content != null) {
                    // read content.primary_section
                    contentPrimary_section = content.getPrimary_section();
                }
                if ((dirtyFlags & 0x2000008L) != 0L) {
                    // read content.primary_section.name
                    contentPrimary_sectionName = contentPrimary_section != null ? contentPrimary_section.getName() : null;
                    // A null or empty name makes the label INVISIBLE, which keeps its space;
                    // otherwise it is VISIBLE. GONE applies only when there is no primary section
                    // at all.
                    if ((dirtyFlags & 0x8L) != 0L) {
                        boolean nameEmpty = TextUtils.isEmpty(contentPrimary_sectionName);
                        dirtyFlags |= nameEmpty ? 0x200L : 0x100L;
                        sectionLabelVisibility = nameEmpty ? View.INVISIBLE : View.VISIBLE;
                    } else {
                        sectionLabelVisibility = View.VISIBLE;
                    }
                } else {
                    contentPrimary_sectionName = null;
                    sectionLabelVisibility = View.VISIBLE;
                }
                if ((dirtyFlags & 0x20000L) != 0L) {
                    // read content.primary_section.description
                    contentPrimary_sectionDescription = contentPrimary_section != null ? contentPrimary_section.getDescription() : null;
                    hasSectionDescription = contentPrimary_sectionDescription != null;
                    // 0x20/0x10 record whether a description exists. A null description is later
                    // replaced with "".
                    dirtyFlags |= hasSectionDescription ? 0x20L : 0x10L;
                } else {
                    contentPrimary_sectionDescription = null;
                    hasSectionDescription = false;
                }
            } else {
                contentPrimary_sectionName = null;
                sectionLabelVisibility = View.VISIBLE;
                contentPrimary_sectionDescription = null;
                hasSectionDescription = false;
            }
        } else {
            contentLeadArtTypeVideo = false;
            contentLeadArtPromo_items = null;
            contentLeadArtType = null;
            hasLeadArtType = false;
            hasPromoItems = false;
            contentLeadArtFocal_point = null;
            hasFocalPoint = false;
            contentPrimary_sectionName = null;
            sectionLabelVisibility = View.VISIBLE;
            contentPrimary_sectionDescription = null;
            hasSectionDescription = false;
        }

        String authorName;
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            // Reached only when the list has at least one entry, so index 0 exists.
            By firstAuthor = contentBy != null ? ViewDataBinding.getFromList(contentBy, 0) : null;
            // read content.by[0].name
            authorName = firstAuthor != null ? firstAuthor.getName() : null;
        } else {
            authorName = null;
        }

        // For example, if content is present but display_date is null, "" is passed to the date
        // formatter. The null from the other branch is never used, because the adapters run only
        // under 0x3.
        String contentDisplay_dateText = (dirtyFlags & 0x3L) != 0L ? (hasDisplayDate ? contentDisplay_date : "") : null;
        if ((dirtyFlags & 0x3L) != 0L) {
            // Applies fallbacks. No primary section makes the label GONE with an empty name. No
            // lead art clears all three lead-art flags. No authors gives "". The final flags are
            // then recorded as selector bits.
            if (!hasPrimarySection) {
                sectionLabelVisibility = View.GONE;
                contentPrimary_sectionName = "";
            }
            if (!hasLeadArt) {
                hasLeadArtType = false;
                hasFocalPoint = false;
                hasPromoItems = false;
            }
            if (!hasAuthors) {
                authorName = "";
            }
            dirtyFlags |= hasLeadArtType ? 0x800000000L : 0x400000000L;
            dirtyFlags |= hasFocalPoint ? 0x8000000L : 0x4000000L;
            dirtyFlags |= hasPromoItems ? 0x80000L : 0x40000L;
        } else {
            authorName = null;
            sectionLabelVisibility = View.VISIBLE;
            hasLeadArtType = false;
            contentPrimary_sectionName = null;
            hasPromoItems = false;
            hasFocalPoint = false;
        }

        // Reads the focal point again when hasFocalPoint is set; the value is the same as before.
        if ((dirtyFlags & 0x8000000L) != 0L && contentLeadArt != null) {
            contentLeadArtFocal_point = contentLeadArt.getFocal_point();
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (!hasSectionDescription) {
                contentPrimary_sectionDescription = "";
            }
        } else {
            contentPrimary_sectionDescription = null;
        }

        boolean contentLeadArtTypeVideoOrRawHtml;
        // Bit 0x1000 is set only on the non-video path, so raw_html is checked only when the type
        // is not "video". For example, type "raw_html" sets 0x1000, and this evaluates to true.
        if ((dirtyFlags & 0x800001000L) != 0L) {
            if (contentLeadArt != null) {
                contentLeadArtType = contentLeadArt.getType();
            }
            // Reads the lead art type again when the type exists or the non-video path was taken.
            contentLeadArtTypeVideoOrRawHtml = (dirtyFlags & 0x1000L) != 0L && TextUtils.equals(contentLeadArtType, "raw_html");
        } else {
            contentLeadArtTypeVideoOrRawHtml = false;
        }

        ImageResults contentLeadArtPromo_itemsBasic;
        boolean hasPromoBasic;
        // promo_items.basic is read only when promo items exist (0x80000).
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (contentLeadArt != null) {
                contentLeadArtPromo_items = contentLeadArt.getPromo_items();
            }
            // read content.leadArt.promo_items.basic
            contentLeadArtPromo_itemsBasic = contentLeadArtPromo_items != null ? contentLeadArtPromo_items.getBasic() : null;
            hasPromoBasic = contentLeadArtPromo_itemsBasic != null;
        } else {
            contentLeadArtPromo_itemsBasic = null;
            hasPromoBasic = false;
        }

        // Combines the two checks: "video" or "raw_html" sets 0x20000000. Otherwise 0x10000000 is
        // set, which enables the jwplayer subtype check below.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (contentLeadArtTypeVideo) {
                contentLeadArtTypeVideoOrRawHtml = true;
            }
            dirtyFlags |= contentLeadArtTypeVideoOrRawHtml ? 0x20000000L : 0x10000000L;
        } else {
            contentLeadArtTypeVideoOrRawHtml = false;
        }

        // Final fallbacks before choosing the thumbnail. No section gives description "". No promo
        // items means no basic image. No focal point gives null. No lead-art type gives the
        // R.string.empty string. hasPromoBasic then picks the image source bits.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (!hasPrimarySection) {
                contentPrimary_sectionDescription = "";
            }
            if (!hasPromoItems) {
                hasPromoBasic = false;
            }
            if (!hasFocalPoint) {
                contentLeadArtFocal_point = null;
            }
            if (!hasLeadArtType) {
                contentLeadArtType = thumbnailImageView.getResources().getString(R.string.empty);
            }
            if (hasPromoBasic) {
                dirtyFlags |= 0x800000L | 0x8000000000L;
            } else {
                dirtyFlags |= 0x400000L | 0x4000000000L;
            }
        } else {
            contentPrimary_sectionDescription = null;
            contentLeadArtType = null;
            contentLeadArtFocal_point = null;
            hasPromoBasic = false;
        }

        // read content.img.url
        String contentImgUrl = (dirtyFlags & 0x400000L) != 0L && contentImg != null ? contentImg.getUrl() : null;

        String contentLeadArtPromo_itemsBasicUrl;
        String contentLeadArtPromo_itemsBasicAuth;
        // The promo basic URL and its get1() auth value are read only when the promo basic image
        // was chosen.
        if ((dirtyFlags & 0x8000800000L) != 0L) {
            if (contentLeadArt != null) {
                contentLeadArtPromo_items = contentLeadArt.getPromo_items();
            }
            if (contentLeadArtPromo_items != null) {
                contentLeadArtPromo_itemsBasic = contentLeadArtPromo_items.getBasic();
            }
            contentLeadArtPromo_itemsBasicUrl = (dirtyFlags & 0x800000L) != 0L && contentLeadArtPromo_itemsBasic != null
                    ? contentLeadArtPromo_itemsBasic.getUrl() : null;
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                ImageAuth basicAuth = contentLeadArtPromo_itemsBasic != null ? contentLeadArtPromo_itemsBasic.getAuth() : null;
                contentLeadArtPromo_itemsBasicAuth = basicAuth != null ? basicAuth.get1() : null;
            } else {
                contentLeadArtPromo_itemsBasicAuth = null;
            }
        } else {
            contentLeadArtPromo_itemsBasicUrl = null;
            contentLeadArtPromo_itemsBasicAuth = null;
        }

        boolean showVideoIcon;
        // The "jwplayer" subtype is checked only when the lead art type is neither "video" nor
        // "raw_html".
        if ((dirtyFlags & 0x10000000L) != 0L) {
            // read content.leadArt.subtype
            String contentLeadArtSubtype = contentLeadArt != null ? contentLeadArt.getSubtype() : null;
            showVideoIcon = TextUtils.equals(contentLeadArtSubtype, "jwplayer");
        } else {
            showVideoIcon = false;
        }

        String contentImgAuth;
        if ((dirtyFlags & 0x4000000000L) != 0L) {
            // The content image's get1() auth value is read only when the content image was chosen
            // (0x4000000000).
            ImageAuth imgAuth = contentImg != null ? contentImg.getAuth() : null;
            contentImgAuth = imgAuth != null ? imgAuth.get1() : null;
        } else {
            contentImgAuth = null;
        }

        String thumbnailUrl;
        String thumbnailAuth;
        if ((dirtyFlags & 0x3L) != 0L) {
            // the lead art's promo image wins over the content image
            thumbnailUrl = hasPromoBasic ? contentLeadArtPromo_itemsBasicUrl : contentImgUrl;
            thumbnailAuth = hasPromoBasic ? contentLeadArtPromo_itemsBasicAuth : contentImgAuth;
        } else {
            thumbnailUrl = null;
            thumbnailAuth = null;
        }

        // A "video" or "raw_html" type forces the icon on.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (contentLeadArtTypeVideoOrRawHtml) {
                showVideoIcon = true;
            }
        } else {
            showVideoIcon = false;
        }

        int videoIconVisibility;
        if ((dirtyFlags & 0x3L) != 0L) {
            // With no lead art the icon is always off. The icon is VISIBLE only when lead art
            // exists and its type is "video" or "raw_html" or its subtype is "jwplayer"; otherwise
            // it is GONE.
            if (!hasLeadArt) {
                showVideoIcon = false;
            }
            dirtyFlags |= showVideoIcon ? 0x200000000L : 0x100000000L;
            videoIconVisibility = showVideoIcon ? View.VISIBLE : View.GONE;
        } else {
            videoIconVisibility = View.VISIBLE;
        }

        // Pushes every derived value into the views in one pass. The pulse view gets the whole
        // item. The subheadline gets the headline with a six-space string, options and subtype.
        // The thumbnail gets the URL, resized params, type, auth, the R.dimen._0dp dimension, the
        // focal point and two true flags.
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.atextView3, authorName);
            BindingAdapters.setDateByFormat(this.dateText, contentDisplay_dateText, this.dateText.getResources().getString(R.string.date_format));
            ImageViewBindingAdapter.setImageDrawable(this.imageView, bookmarkedContentBookmarkedImageViewAndroidDrawableIcBookmarkImageViewAndroidDrawableIcBookmarkAdd);
            BindingAdapters.setEnableLiveView(this.pulseView, content, true);
            ImageViewBindingAdapter.setImageDrawable(this.videoIcon, contentSubtypeVideoImageViewAndroidDrawableIcMediaImageViewAndroidDrawableIcVideo);
            this.videoIcon.setVisibility(videoIconVisibility);
            TextViewBindingAdapter.setText(this.sectionLabel, contentPrimary_sectionName);
            this.sectionLabel.setVisibility(sectionLabelVisibility);
            BindingAdapters.setBgColor(this.sectionLabel, contentPrimary_sectionDescription);
            BindingAdapters.setLiveText(this.subheadline, contentHeadline, "      ", contentOptions, contentSubtype);
            BindingAdapters.setImageResizedUrlWithLoader(this.thumbnailImageView, thumbnailUrl, contentImgResized_params,
                    contentLeadArtType, thumbnailAuth,
                    this.thumbnailImageView.getResources().getDimension(R.dimen._0dp), contentLeadArtFocal_point, true, true);
        }
        // Listeners are attached only on a full rebind (0x2), not after setVariable alone. They
        // read mContent at click time, so a new item needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
                this.imageView.setOnClickListener(mCallback3);
                this.rootLayout.setOnClickListener(mCallback1);
                this.sectionLabel.setOnClickListener(mCallback2);
        }

    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the ClickListener: 3 is imageView, 2 is sectionLabel and 1 is
        // rootLayout. All three cases do the same work.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // content
                ListItemModel content = mContent;
                // content != null
                boolean contentJavaLangObjectNull = false;
                // content.onListItemViewClickListener
                OnListItemViewClickListener contentOnListItemViewClickListener = null;
                // content.onListItemViewClickListener != null
                boolean contentOnListItemViewClickListenerJavaLangObjectNull = false;
                // content != null
                contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {
                    // content.onListItemViewClickListener
                    contentOnListItemViewClickListener = content.getOnListItemViewClickListener();
                    // content.onListItemViewClickListener != null
                    contentOnListItemViewClickListenerJavaLangObjectNull = (contentOnListItemViewClickListener) != (null);
                    if (contentOnListItemViewClickListenerJavaLangObjectNull) {
                        // Passes the row's adapter position and the clicked view, so the listener
                        // can tell which row and which view was tapped. Nothing happens when the
                        // item or its listener is null.
                        contentOnListItemViewClickListener.onListItemViewClick(content.getAdapterPosition(), callbackArg_0);
                    }
                }
                break;
            }
            // Same forwarding as case 3, for clicks on the section label.
            case 2: {
                // localize variables for thread safety
                // content
                ListItemModel content = mContent;
                // content != null
                boolean contentJavaLangObjectNull = false;
                // content.onListItemViewClickListener
                OnListItemViewClickListener contentOnListItemViewClickListener = null;
                // content.onListItemViewClickListener != null
                boolean contentOnListItemViewClickListenerJavaLangObjectNull = false;
                // content != null
                contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {
                    // content.onListItemViewClickListener
                    contentOnListItemViewClickListener = content.getOnListItemViewClickListener();
                    // content.onListItemViewClickListener != null
                    contentOnListItemViewClickListenerJavaLangObjectNull = (contentOnListItemViewClickListener) != (null);
                    if (contentOnListItemViewClickListenerJavaLangObjectNull) {
                        contentOnListItemViewClickListener.onListItemViewClick(content.getAdapterPosition(), callbackArg_0);
                    }
                }
                break;
            }
            // Same forwarding as case 3, for clicks on the root layout.
            case 1: {
                // localize variables for thread safety
                // content
                ListItemModel content = mContent;
                // content != null
                boolean contentJavaLangObjectNull = false;
                // content.onListItemViewClickListener
                OnListItemViewClickListener contentOnListItemViewClickListener = null;
                // content.onListItemViewClickListener != null
                boolean contentOnListItemViewClickListenerJavaLangObjectNull = false;
                // content != null
                contentJavaLangObjectNull = (content) != (null);
                if (contentJavaLangObjectNull) {
                    // content.onListItemViewClickListener
                    contentOnListItemViewClickListener = content.getOnListItemViewClickListener();
                    // content.onListItemViewClickListener != null
                    contentOnListItemViewClickListenerJavaLangObjectNull = (contentOnListItemViewClickListener) != (null);
                    if (contentOnListItemViewClickListenerJavaLangObjectNull) {
                        contentOnListItemViewClickListener.onListItemViewClick(content.getAdapterPosition(), callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
