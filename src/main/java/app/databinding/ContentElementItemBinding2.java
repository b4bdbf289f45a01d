/*
 * Binds one ContentElement to a list-item layout and sends taps on four of its views back to the
 * item's click listener. setVariable marks bit 0x1 and invalidateAll marks bit 0x2.
 * executeBindings takes and clears those bits under a lock on this binding, then reads the item's
 * taxonomy, headlines, promo items, date, subtype and bookmark state. It writes a date, an image,
 * a bookmark icon, a play icon, a section label and a headline into the views. Most of the pass is
 * a chain of tests on a local copy of the flags, where each decision ORs in a bit that gates
 * whether a deeper field is read, ending in the play icon's visibility.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.imi.data.responsemodels.Content;
import com.mobile.imi.data.responsemodels.ContentElement;
import com.mobile.imi.data.responsemodels.ImageAuth;
import com.mobile.imi.data.responsemodels.ImageResults;
import com.mobile.imi.data.responsemodels.PrimarySection;
import com.mobile.imi.data.responsemodels.PromoItems;
import com.mobile.imi.data.responsemodels.SubHeadLines;
import com.mobile.imi.data.responsemodels.Taxonomy;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.the.national.R;

import listener.OnListItemViewClickListener;
import callback.ClickHandler;
import callback.ClickListener;
import model.ListItemModel;

import java.util.HashMap;

public final class ContentElementItemBinding2 extends BaseContentItemBinding implements ClickHandler {

    /**
     * Maps the authorView id to slot 9 of the ten slots that mapBindings fills; the other slots
     * are found by mapBindings itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.authorView, 9);
    }

    public long mDirtyFlags = -1L;

    /**
     * An image view from slot 2 that this class holds itself, outside the base class. It displays
     * the ic_media or ic_video drawable, and its visibility follows the play-icon decision in
     * executeBindings.
     */
    public final AppCompatImageView mThumbnailView;

    /**
     * Four tap callbacks. mCallback3 carries source id 4 and mCallback4 carries source id 3, so a
     * view maps to a case in onViewClick by the id, not by the field name.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;

    public ContentElementItemBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ContentElementItemBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[6],

                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7],
                (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3]);

        this.subtitleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.playIcon.setTag(null);
        // mThumbnailView is assigned after super because only this class declares it, and as a
        // final field it must be set in the constructor.
        this.mThumbnailView = (AppCompatImageView) bindings[2];
        this.mThumbnailView.setTag(null);
        this.rootLayout.setTag(null);
        this.durationText.setTag(null);
        ((AppCompatTextView) this.dividerView).setTag(null);
        ((AppCompatTextView) this.endDivider).setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(1, 0, this);
        mCallback2 = new ClickListener(2, 0, this);
        mCallback3 = new ClickListener(4, 0, this);
        mCallback4 = new ClickListener(3, 0, this);
        // Sets bit 0x2 so the first pass both fills the views and attaches all four callbacks.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.contentItem = (ContentElement) variable;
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and reset in one locked step, so changes that arrive during the pass
        // set new bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        ContentElement contentItemAsContentElement = (ContentElement) contentItem;
        int playIconVisibility = View.VISIBLE;
        Taxonomy taxonomyContentElement = null;
        SubHeadLines headlinesContentElement = null;
        PromoItems promoItemsContentElement = null;
        String displayDateContentElement = null;
        PrimarySection primarySectionTaxonomy = null;
        boolean hasDisplayDate = false;
        boolean isPodcast = false;
        String mobileHeadline = null;
        boolean hasPrimarySection = false;
        Drawable isBookmarkedContentElementAndroidDrawableIcBookmarkAddAndroidDrawableIcBookmark = null;
        Drawable contentPlayIconAndroidDrawableIcMediaContentContentPlayIconAndroidDrawableIcVideo = null;
        boolean isMobileHeadlineEmpty = false;
        HashMap<String, String> authContentElementBasicResized_params = null;
        String authContentElementBasicGet1 = null;
        String urlContentElement = null;

        // Item fields are read here when bit 0x1 or 0x2 is pending. With a null item every field
        // stays null. The date text then becomes "", the section name and description become "",
        // the headline falls back to null, the bookmark drawable is ic_bookmark, and the play icon
        // is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean isBookmarkedContentElement = false;
            String subtypeContentElement = null;

            if (contentItemAsContentElement != null) {
                // read contentItem.taxonomy
                taxonomyContentElement = contentItemAsContentElement.getTaxonomy();
                // read contentItem.isBookmarked
                isBookmarkedContentElement = contentItemAsContentElement.isBookmarked();
                // read contentItem.headlines
                headlinesContentElement = contentItemAsContentElement.getHeadlines();
                // read contentItem.promo_items
                promoItemsContentElement = contentItemAsContentElement.getPromo_items();
                // read contentItem.display_date
                displayDateContentElement = contentItemAsContentElement.getDisplay_date();
                // read contentItem.subtype
                subtypeContentElement = contentItemAsContentElement.getSubtype();
            }

            if (taxonomyContentElement != null) {
                // read contentItem.taxonomy.primary_section
                primarySectionTaxonomy = taxonomyContentElement.getPrimary_section();
            }
            hasDisplayDate = displayDateContentElement != null;
            // read TextUtils.equals(contentItem.subtype, "podcast")
            isPodcast = TextUtils.equals(subtypeContentElement, "podcast");

            // Branch bits go only into the local copy and steer later reads in this same pass. Of
            // these, 0x100 (not a podcast), 0x8 and 0x80000 (has a primary section) and 0x2000000
            // (empty mobile headline) are tested below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(isBookmarkedContentElement) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(hasDisplayDate) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(isPodcast) {
                    dirtyFlags |= 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L;
                }
            }

            if (headlinesContentElement != null) {
                // read contentItem.headlines.mobile
                mobileHeadline = headlinesContentElement.getMobile();
            }
            ImageResults basicPromoItemsContentElement = null;
            if (promoItemsContentElement != null) {
                // read contentItem.promo_items.basic
                basicPromoItemsContentElement = promoItemsContentElement.getBasic();
            }
            hasPrimarySection = primarySectionTaxonomy != null;

            // The bookmark drawable uses rightIcon's context because rightIcon displays it; the
            // play drawable uses mThumbnailView's context for the same reason.
            isBookmarkedContentElementAndroidDrawableIcBookmarkAddAndroidDrawableIcBookmark = isBookmarkedContentElement ? AppCompatResources.getDrawable(this.rightIcon.getContext(), R.drawable.ic_bookmark_add) : AppCompatResources.getDrawable(this.rightIcon.getContext(), R.drawable.ic_bookmark);

            contentPlayIconAndroidDrawableIcMediaContentContentPlayIconAndroidDrawableIcVideo = isPodcast ? AppCompatResources.getDrawable(this.mThumbnailView.getContext(), R.drawable.ic_media) : AppCompatResources.getDrawable(this.mThumbnailView.getContext(), R.drawable.ic_video);

            isMobileHeadlineEmpty = TextUtils.isEmpty(mobileHeadline);

            if ((dirtyFlags & 0x3L) != 0) {
                if (hasPrimarySection) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isMobileHeadlineEmpty) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }

            // promo_items.basic supplies the image url, the resized params and the auth value. A
            // missing promo_items, basic or auth leaves the values that depend on it null.
            ImageAuth authBasic = null;
            if (basicPromoItemsContentElement != null) {
                // read contentItem.promo_items.basic.auth
                authBasic = basicPromoItemsContentElement.getAuth();
                // read contentItem.promo_items.basic.resized_params
                authContentElementBasicResized_params = basicPromoItemsContentElement.getResized_params();
                // read contentItem.promo_items.basic.url
                urlContentElement = basicPromoItemsContentElement.getUrl();
            }
            if (authBasic != null) {
                // read contentItem.promo_items.basic.auth.get1()
                authContentElementBasicGet1 = authBasic.get1();
            }
        }

        // read contentItem.display_date == null ? "" : contentItem.display_date
        String dateText = (dirtyFlags & 0x3L) != 0 ? (hasDisplayDate ? displayDateContentElement : "") : null;
        // read contentItem.headlines.basic
        String basicHeadline = (dirtyFlags & 0x2000000L) != 0 && headlinesContentElement != null ? headlinesContentElement.getBasic() : null;

        String sectionNameDescription = null;
        boolean hasSectionDescription = false;
        String sectionNameName = null;
        boolean isVideo = false;
        // This block runs when a primary section exists (0x8 or 0x80000) or the item is not a
        // podcast (0x100). It reads taxonomy and primary_section again from the item. The
        // description is read under 0x8, the name under 0x80000, and the "video" type test runs
        // under 0x100.
        if ((dirtyFlags & 0x80108L) != 0) {
            if ((dirtyFlags & 0x80008L) != 0) {
                if (contentItemAsContentElement != null) {
                    taxonomyContentElement = contentItemAsContentElement.getTaxonomy();
                }
                if (taxonomyContentElement != null) {
                    primarySectionTaxonomy = taxonomyContentElement.getPrimary_section();
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    if (primarySectionTaxonomy != null) {
                        // read contentItem.taxonomy.primary_section.description
                        sectionNameDescription = primarySectionTaxonomy.getDescription();
                    }
                    hasSectionDescription = sectionNameDescription != null;
                    if ((dirtyFlags & 0x8L) != 0) {
                        if (hasSectionDescription) {
                            // 0x8000 and 0x4000 record whether the description is present; a null
                            // description is turned into "" further down.
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                }
                // read contentItem.taxonomy.primary_section.name
                sectionNameName = (dirtyFlags & 0x80000L) != 0 && primarySectionTaxonomy != null ? primarySectionTaxonomy.getName() : null;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // read TextUtils.equals(contentItem.type, "video")
                isVideo = TextUtils.equals(contentItemAsContentElement != null ? contentItemAsContentElement.getType() : null, "video");
            }
        }

        // A podcast counts as video for the play icon. With no primary section the section name
        // becomes "", and the fallback basic headline may itself be null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isPodcast) {
                isVideo = true;
            }
            if (!hasPrimarySection) {
                sectionNameName = "";
            }
            // an empty mobile headline falls back to the basic headline
            if (isMobileHeadlineEmpty) {
                mobileHeadline = basicHeadline;
            }
            // Bit 0x100000 (not video) starts the lead-art chain below. For video and podcast
            // items the chain is skipped, and the isVideo check at the end shows the icon instead.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isVideo) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            // Without bits 0x1 or 0x2 these values are cleared. None of them reach the views in
            // that case, because the view writes below are gated on the same bits.
            isVideo = false;
            mobileHeadline = null;
            sectionNameName = null;
        }

        boolean hasPromoItems = false;
        // Each step of the lead-art chain runs only if the step before it set its bit. The order
        // is not video (0x100000), then promo items present (0x8000000), then lead art present
        // (0x20000000), then lead art not of type video (0x1000).
        if ((dirtyFlags & 0x100000L) != 0) {
            if (contentItemAsContentElement != null) {
                promoItemsContentElement = contentItemAsContentElement.getPromo_items();
            }
            // read contentItem.promo_items != null
            hasPromoItems = promoItemsContentElement != null;
            if ((dirtyFlags & 0x100000L) != 0) {
                if (hasPromoItems) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }

        // The description becomes "" when absent, and sectionDescriptionText is also "" when there
        // is no primary section. So setBgColor gets a non-null string on every pass that writes
        // views.
        if ((dirtyFlags & 0x8L) != 0) {
            // read contentItem.taxonomy.primary_section.description == null ? "" : contentItem.taxonomy.primary_section.description
            if (!hasSectionDescription) {
                sectionNameDescription = "";
            }
        } else {
            sectionNameDescription = null;
        }
        String sectionDescriptionText = (dirtyFlags & 0x3L) != 0 ? (hasPrimarySection ? sectionNameDescription : "") : null;

        Content content = null;
        boolean hasLeadArt = false;
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (contentItemAsContentElement != null) {
                promoItemsContentElement = contentItemAsContentElement.getPromo_items();
            }
            if (promoItemsContentElement != null) {
                // read contentItem.promo_items.lead_art
                content = promoItemsContentElement.getLead_art();
            }
            // read contentItem.promo_items.lead_art != null
            hasLeadArt = content != null;
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (hasLeadArt) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
        }

        String leadArtType = null;
        boolean isLeadArtVideo = false;
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (contentItemAsContentElement != null) {
                promoItemsContentElement = contentItemAsContentElement.getPromo_items();
            }
            if (promoItemsContentElement != null) {
                content = promoItemsContentElement.getLead_art();
            }
            if (content != null) {
                // read contentItem.promo_items.lead_art.type
                leadArtType = content.getType();
            }
            // Example: lead_art type "video" sets 0x2000 and makes isLeadArtVideoOrHtml true. Type
            // "html" reaches the same result through 0x1000 and the test below. Any other type
            // sets 0x40 and leaves the jwplayer subtype test to decide.
            isLeadArtVideo = TextUtils.equals(leadArtType, "video");
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (isLeadArtVideo) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }

        boolean isLeadArtVideoOrHtml = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            isLeadArtVideoOrHtml = TextUtils.equals(leadArtType, "html");
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (isLeadArtVideo) {
                isLeadArtVideoOrHtml = true;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (isLeadArtVideoOrHtml) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            isLeadArtVideoOrHtml = false;
        }

        // the play icon shows for podcasts, videos and lead art that is a video, html or a jwplayer item
        boolean showPlayIcon = false;
        // Example: lead art of type "image" with subtype "jwplayer" reaches here through 0x40 and
        // sets showPlayIcon true; the same lead art with any other subtype leaves it false.
        if ((dirtyFlags & 0x40L) != 0) {
            // read TextUtils.equals(contentItem.promo_items.lead_art.subtype, "jwplayer")
            showPlayIcon = TextUtils.equals(content != null ? content.getSubtype() : null, "jwplayer");
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (isLeadArtVideoOrHtml) {
                showPlayIcon = true;
            }
        } else {
            showPlayIcon = false;
        }
        // These resets come after the lead-art steps, so a missing promo_items or lead_art clears
        // any earlier result. They also clear the flag for video and podcast items, which skipped
        // the chain. That is why the isVideo check below must run last, to turn the icon back on.
        if ((dirtyFlags & 0x8000000L) == 0 || !hasLeadArt) {
            showPlayIcon = false;
        }
        if ((dirtyFlags & 0x100000L) == 0 || !hasPromoItems) {
            showPlayIcon = false;
        }

        if((dirtyFlags & 0x3L) != 0) {
            if (isVideo) {
                showPlayIcon = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(showPlayIcon) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            // A hidden play icon is set to GONE, so it takes no layout space; otherwise the
            // VISIBLE default stays.
            if (!showPlayIcon) {
                playIconVisibility = View.GONE;
            }
        }
        if ((3L & dirtyFlags) != 0) {
            // dateText is formatted with the date_format string resource, and it is "" rather than
            // null when display_date is missing.
            BindingAdapters.setDateByFormat(this.subtitleText, dateText, this.subtitleText.getResources().getString(R.string.date_format));
            // The url, resized params and auth.get1() are all taken from promo_items.basic, and
            // all are null when basic is missing. The dimension is R.dimen._0dp.
            BindingAdapters.setImageResizedUrlWithLoader(this.leftIcon,  urlContentElement,  authContentElementBasicResized_params, this.leftIcon.getResources().getString(R.string.empty),  authContentElementBasicGet1, this.leftIcon.getResources().getDimension(R.dimen._0dp),  null, false, true);
            // rightIcon shows ic_bookmark_add when isBookmarked is true and ic_bookmark otherwise.
            ImageViewBindingAdapter.setImageDrawable(this.rightIcon, isBookmarkedContentElementAndroidDrawableIcBookmarkAddAndroidDrawableIcBookmark);
            ImageViewBindingAdapter.setImageDrawable(this.mThumbnailView, contentPlayIconAndroidDrawableIcMediaContentContentPlayIconAndroidDrawableIcVideo);
            this.mThumbnailView.setVisibility(playIconVisibility);
            // durationText shows the primary section name and passes the section description to
            // setBgColor.
            TextViewBindingAdapter.setText(this.durationText, sectionNameName);
            BindingAdapters.setBgColor(this.durationText, sectionDescriptionText);
            // The same headline text, mobile or its basic fallback, is set on both dividerView and
            // endDivider.
            TextViewBindingAdapter.setText((AppCompatTextView) this.dividerView, mobileHeadline);
            TextViewBindingAdapter.setText((AppCompatTextView) this.endDivider, mobileHeadline);

        }
        // Callbacks are attached only when bit 0x2 was pending. rightIcon uses source id 4,
        // playIcon id 3, rootLayout id 1 and durationText id 2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rightIcon.setOnClickListener(mCallback3);
            this.playIcon.setOnClickListener(mCallback4);
            this.rootLayout.setOnClickListener(mCallback1);
            this.durationText.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view ) {
        switch(sourceId) {
            case 1: {
                ListItemModel contentItem = (ContentElement) this.contentItem;
                // contentItem != null
                boolean contentItemJavaLangObjectNull = false;

                contentItemJavaLangObjectNull = (contentItem) != (null);
                if (contentItemJavaLangObjectNull) {
                    OnListItemViewClickListener contentItemGetOnListItemViewClickListener = null;
                    boolean contentItemGetOnListItemViewClickListenerJavaLangObjectNull = false;

                    contentItemGetOnListItemViewClickListener = contentItem.getOnListItemViewClickListener();

                    contentItemGetOnListItemViewClickListenerJavaLangObjectNull = (contentItemGetOnListItemViewClickListener) != (null);
                    if (contentItemGetOnListItemViewClickListenerJavaLangObjectNull) {
                        contentItemGetOnListItemViewClickListener.onListItemViewClick(contentItem.getAdapterPosition(), view);
                    }
                }
                break;
            }
            case 2: {
                ListItemModel contentItem = (ContentElement) this.contentItem;
                // contentItem != null
                boolean contentItemJavaLangObjectNull = false;

                contentItemJavaLangObjectNull = (contentItem) != (null);
                if (contentItemJavaLangObjectNull) {
                    OnListItemViewClickListener contentItemGetOnListItemViewClickListener = null;
                    boolean contentItemGetOnListItemViewClickListenerJavaLangObjectNull = false;

                    contentItemGetOnListItemViewClickListener = contentItem.getOnListItemViewClickListener();

                    contentItemGetOnListItemViewClickListenerJavaLangObjectNull = (contentItemGetOnListItemViewClickListener) != (null);
                    if (contentItemGetOnListItemViewClickListenerJavaLangObjectNull) {
                        contentItemGetOnListItemViewClickListener.onListItemViewClick(contentItem.getAdapterPosition(), view);
                    }
                }
                break;
            }
            case 3: {
                ListItemModel contentItem = (ContentElement) this.contentItem;
                // contentItem != null
                boolean contentItemJavaLangObjectNull = false;

                contentItemJavaLangObjectNull = (contentItem) != (null);
                if (contentItemJavaLangObjectNull) {
                    OnListItemViewClickListener contentItemGetOnListItemViewClickListener = null;
                    boolean contentItemGetOnListItemViewClickListenerJavaLangObjectNull = false;

                    contentItemGetOnListItemViewClickListener = contentItem.getOnListItemViewClickListener();

                    contentItemGetOnListItemViewClickListenerJavaLangObjectNull = (contentItemGetOnListItemViewClickListener) != (null);
                    if (contentItemGetOnListItemViewClickListenerJavaLangObjectNull) {
                        contentItemGetOnListItemViewClickListener.onListItemViewClick(contentItem.getAdapterPosition(), view);
                    }
                }
                break;
            }
            case 4: {
                ListItemModel contentItem = (ContentElement) this.contentItem;
                // contentItem != null
                boolean contentItemJavaLangObjectNull = false;

                contentItemJavaLangObjectNull = (contentItem) != (null);
                if (contentItemJavaLangObjectNull) {
                    OnListItemViewClickListener contentItemGetOnListItemViewClickListener = null;
                    boolean contentItemGetOnListItemViewClickListenerJavaLangObjectNull = false;

                    contentItemGetOnListItemViewClickListener = contentItem.getOnListItemViewClickListener();

                    contentItemGetOnListItemViewClickListenerJavaLangObjectNull = (contentItemGetOnListItemViewClickListener) != (null);
                    if (contentItemGetOnListItemViewClickListenerJavaLangObjectNull) {
                        contentItemGetOnListItemViewClickListener.onListItemViewClick(contentItem.getAdapterPosition(), view);
                    }
                }
                break;
            }
        }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
