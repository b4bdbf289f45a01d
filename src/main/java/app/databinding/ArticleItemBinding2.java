/*
 * Binds one MainContentElement to a nine-view card: the first author's name, a formatted date, a
 * bookmark icon, a live pulse view, a video or podcast button, a coloured section label, the
 * headline, and an image taken from the lead-art promo or from the element's own image.
 * setVariable stores the element and sets bit 0x1, and invalidateAll sets bit 0x2; both request a
 * rebind. executeBindings takes and clears those flags under the lock, recomputes every derived
 * value when either bit is set, and pushes the results to the views. Three ClickListener callbacks
 * send clicks back through onViewClick to the element's own list-item listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import callback.ClickListener;
import listener.OnListItemViewClickListener;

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

import java.util.HashMap;
import java.util.List;

public final class ArticleItemBinding2 extends MainContentItemBinding3 implements ClickHandler {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2. The
     * field only ever holds 0x1 (new element), 0x2 (full rebind) or 0; the higher bits exist only
     * on the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;
    /**
     * The ids 1, 2 and 3 pick the branch in onViewClick. executeBindings attaches 1 to the
     * container, 2 to the section label and 3 to the bookmark image view.
     */
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    public ArticleItemBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        // mapBindings collects the layout's nine bound views into an array indexed by binding
        // slot, and the private constructor casts each slot to its view type.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }

    private ArticleItemBinding2(@NonNull View root, @NonNull DataBindingComponent bindingComponent, @NonNull Object[] bindings) {
        // Slots map as 0 container, 1 pulse view, 2 subheadline, 3 date, 4 title, 5 section label,
        // 6 image view, 7 liveText, 8 action button; a layout whose slots differ would be cast to
        // the wrong views here.
        super(bindingComponent, root, (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[6],
                (PulseView) bindings[1], (AppCompatImageView) bindings[8],
                (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[7]);

        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.imageView.setTag(null);
        this.pulseView.setTag(null);
        this.actionButton.setTag(null);
        this.container.setTag(null);
        this.sectionLabel.setTag(null);
        this.subheadlineText.setTag(null);
        this.liveText.setTag(null);

        // The callbacks are created before invalidateAll, so they already exist when the first
        // rebind attaches them.
        setRootTag(root);
        mCallback3 = new ClickListener(3, 0, this);
        mCallback1 = new ClickListener(1, 0, this);
        mCallback2 = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // All flag reads and writes go through this lock, so setVariable, invalidateAll and
        // executeBindings see consistent bits even from different threads.
        synchronized(this) {
            // Assigning rather than OR-ing can drop a pending 0x1 bit, which loses nothing because
            // executeBindings treats either low bit as a full refresh. Only bit 0x2 makes
            // executeBindings re-attach the click listeners.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object variableRef) {
        boolean variableSet = true;
        // variable id 1 is the bound content element
        if (1 == variable) {
            // Only id 1 is accepted; for any other id the method returns false, so the caller
            // knows this layout has no such variable.
            content = (MainContentElement) variableRef;
            synchronized(this) {
                // OR keeps a pending 0x2 from invalidateAll intact.
                dirtyFlags |= 0x1L;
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
        // No observable fields are tracked, so changes inside the element appear only after
        // setVariable or invalidateAll.
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking a copy and zeroing the field under the lock means a setVariable that arrives
        // during binding sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainContentElement content = this.content;
        // Each dirty-flag bit marks a derived value that has to be recomputed
        long contentDirty = dirtyFlags & 3L;
        ImageResults contentImg;
        Content contentLeadArt;
        String contentDisplayDate;
        PrimarySection contentPrimarySection;
        String contentSubtype;
        boolean hasLeadArt;
        boolean hasDisplayDate;
        boolean isPodcast;
        boolean hasPrimarySection;
        Drawable bookmarkDrawable;
        Drawable mediaDrawable;
        boolean hasAuthors;
        HashMap resizedParams;
        String contentHeadline;
        MainOptions contentOptions;
        List<By> contentBy;
        // With neither low bit set, every value stays null or false and the view-update block at
        // the end is skipped.
        if (contentDirty != 0L) {
            boolean bookmarked;
            if (content != null) {
                // read content fields
                contentHeadline = content.getHeadline();
                bookmarked = content.isBookmarked();
                contentImg = content.getImg();
                contentBy = content.getBy();
                contentLeadArt = content.getLeadArt();
                contentDisplayDate = content.getDisplay_date();
                contentOptions = content.getOptions();
                contentSubtype = content.getSubtype();
                contentPrimarySection = content.getPrimary_section();
            } else {
                // A null element binds as empty: no headline, not bookmarked, and no image,
                // authors, date or section.
                contentSubtype = null;
                bookmarked = false;
                contentHeadline = null;
                contentImg = null;
                contentBy = null;
                contentLeadArt = null;
                contentDisplayDate = null;
                contentOptions = null;
                contentPrimarySection = null;
            }
            hasLeadArt = contentLeadArt != null;
            hasDisplayDate = contentDisplayDate != null;
            // TextUtils.equals accepts null, so a missing subtype counts as not a podcast.
            isPodcast = TextUtils.equals(contentSubtype, "podcast");
            hasPrimarySection = contentPrimarySection != null;
            // The bits added here and below only mark which branch later steps need on this local
            // copy, so getters such as the lead-art type or promo image run only in the case that
            // uses them. Inside this block every (dirtyFlags & 3L) test is already true.
            dirtyFlags |= bookmarked ? 0x800000L : 0x400000L;
            if ((dirtyFlags & 3L) != 0L && !isPodcast) {
                dirtyFlags |= hasLeadArt ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasLeadArt) {
                    dirtyFlags |= 0x80000L | 0x20000000L | 0x2000000000L;
                } else {
                    dirtyFlags |= 0x40000L | 0x10000000L | 0x1000000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasDisplayDate ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (isPodcast) {
                    dirtyFlags |= 0x800000000L | 0x8000000000L;
                } else {
                    dirtyFlags |= 0x400000000L | 0x4000000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasPrimarySection) {
                    dirtyFlags |= 0x200L | 0x2000L | 0x20000000000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L | 0x10000000000L;
                }
            }
            resizedParams = contentImg != null ? contentImg.getResized_params() : null;
            int authorCount = contentBy != null ? contentBy.size() : 0;
            // A bookmarked element shows ic_bookmark_add, and any other shows ic_bookmark. Both
            // are loaded with the image view's context, so theme attributes resolve for that view.
            bookmarkDrawable = bookmarked
                    ? AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_bookmark_add)
                    : AppCompatResources.getDrawable(imageView.getContext(), R.drawable.ic_bookmark);
            // Podcasts get ic_media, and every other subtype gets ic_video.
            mediaDrawable = AppCompatResources.getDrawable(actionButton.getContext(),
                    isPodcast ? R.drawable.ic_media : R.drawable.ic_video);
            hasAuthors = authorCount > 0;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasAuthors ? 0x200000000L : 0x100000000L;
            }
        } else {
            contentHeadline = null;
            bookmarkDrawable = null;
            mediaDrawable = null;
            contentSubtype = null;
            hasAuthors = false;
            isPodcast = false;
            contentImg = null;
            contentLeadArt = null;
            contentDisplayDate = null;
            contentPrimarySection = null;
            hasLeadArt = false;
            hasDisplayDate = false;
            hasPrimarySection = false;
            resizedParams = null;
            contentBy = null;
            contentOptions = null;
        }
        // An element with no date passes "" to the date adapter; the value is null only when
        // nothing is rebound.
        String displayDate = (dirtyFlags & 3L) != 0L ? (hasDisplayDate ? contentDisplayDate : "") : null;
        int sectionVisibility = View.INVISIBLE;
        boolean hasFocalPoint;
        boolean hasLeadArtType;
        boolean showMediaIcon;
        PromoItems promoItems;
        boolean hasPromoItems;
        int sectionNameVisibility;
        boolean hasDescription;
        String sectionName;
        String leadArtType;
        FocalPoint focalPoint;
        String sectionDescription;
        // The mask combines the bits set for "lead art present", "lead art and not a podcast" and
        // "primary section present". Lead-art details and section fields are read only when at
        // least one of these holds.
        if ((dirtyFlags & 0x220200a2200L) != 0L) {
            if ((dirtyFlags & 0x20200a0000L) != 0L) {
                if (content != null) {
                    contentLeadArt = content.getLeadArt();
                }
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    focalPoint = contentLeadArt != null ? contentLeadArt.getFocal_point() : null;
                    hasFocalPoint = focalPoint != null;
                } else {
                    focalPoint = null;
                    hasFocalPoint = false;
                }
                if ((dirtyFlags & 0xa0000L) != 0L) {
                    leadArtType = contentLeadArt != null ? contentLeadArt.getType() : null;
                    // A type counts only when lead art exists (bit 0x80000) and the type is
                    // non-null. The media icon needs the non-podcast lead-art bit 0x20000 and a
                    // type equal to "video".
                    hasLeadArtType = (dirtyFlags & 0x80000L) != 0L && leadArtType != null;
                    showMediaIcon = (dirtyFlags & 0x20000L) != 0L && TextUtils.equals(leadArtType, "video");
                } else {
                    leadArtType = null;
                    hasLeadArtType = false;
                    showMediaIcon = false;
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    promoItems = contentLeadArt != null ? contentLeadArt.getPromo_items() : null;
                    hasPromoItems = promoItems != null;
                } else {
                    promoItems = null;
                    hasPromoItems = false;
                }
            } else {
                leadArtType = null;
                hasLeadArtType = false;
                showMediaIcon = false;
                promoItems = null;
                focalPoint = null;
                hasFocalPoint = false;
                hasPromoItems = false;
            }
            if ((dirtyFlags & 0x20000002200L) != 0L) {
                if (content != null) {
                    contentPrimarySection = content.getPrimary_section();
                }
                if ((dirtyFlags & 0x2200L) != 0L) {
                    sectionName = contentPrimarySection != null ? contentPrimarySection.getName() : null;
                    if ((dirtyFlags & 0x200L) != 0L) {
                        boolean sectionNameEmpty = TextUtils.isEmpty(sectionName);
                        // A null or empty section name makes the label INVISIBLE, which keeps its
                        // layout space, rather than GONE.
                        dirtyFlags |= sectionNameEmpty ? 0x2000000L : 0x1000000L;
                        sectionNameVisibility = sectionNameEmpty ? View.INVISIBLE : View.VISIBLE;
                    } else {
                        sectionNameVisibility = View.VISIBLE;
                    }
                } else {
                    sectionNameVisibility = View.VISIBLE;
                    sectionName = null;
                }
                if ((dirtyFlags & 0x20000000000L) != 0L) {
                    sectionDescription = contentPrimarySection != null ? contentPrimarySection.getDescription() : null;
                    hasDescription = sectionDescription != null;
                    // The bit chosen here records whether a description exists; the missing case
                    // is later replaced with "" for setBgColor.
                    dirtyFlags |= hasDescription ? 0x800L : 0x400L;
                } else {
                    sectionDescription = null;
                    hasDescription = false;
                }
            } else {
                sectionNameVisibility = View.VISIBLE;
                sectionName = null;
                sectionDescription = null;
                hasDescription = false;
            }
        } else {
            leadArtType = null;
            hasLeadArtType = false;
            showMediaIcon = false;
            promoItems = null;
            hasPromoItems = false;
            focalPoint = null;
            hasFocalPoint = false;
            sectionNameVisibility = View.VISIBLE;
            sectionName = null;
            sectionDescription = null;
            hasDescription = false;
        }
        // sectionVisibility starts as INVISIBLE and only takes the name-based value when a primary
        // section exists, so an element with no section hides the label and gives it "" as text.
        int sectionLabelVisibility = View.VISIBLE;
        String authorName;
        if ((dirtyFlags & 0x200000000L) != 0L) {
            // Bit 0x200000000 is set only when the author list is non-empty, so this reads the
            // first author and only that author's name is shown.
            By firstAuthor = contentBy != null ? ViewDataBinding.getFromList(contentBy, 0) : null;
            authorName = firstAuthor != null ? firstAuthor.getName() : null;
        } else {
            authorName = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            if (hasPrimarySection) {
                sectionVisibility = sectionNameVisibility;
            } else {
                sectionName = "";
            }
            // Without lead art, the type, promo-item and focal-point flags are forced off even if
            // computed, so the image falls back to the element's own image.
            if (!hasLeadArt) {
                hasLeadArtType = false;
                hasPromoItems = false;
                hasFocalPoint = false;
            }
            if (!hasAuthors) {
                authorName = "";
            }
            dirtyFlags |= hasLeadArtType ? 0x8000000L : 0x4000000L;
            dirtyFlags |= hasPromoItems ? 8L : 4L;
            dirtyFlags |= hasFocalPoint ? 0x200000L : 0x100000L;
            sectionLabelVisibility = sectionVisibility;
        } else {
            hasLeadArtType = false;
            hasPromoItems = false;
            hasFocalPoint = false;
            authorName = null;
            sectionName = null;
        }
        // The lead-art video check survives only for non-podcasts (bit 0x400000000) that have lead
        // art.
        if ((dirtyFlags & 0x400000000L) == 0L || !hasLeadArt) {
            showMediaIcon = false;
        }
        int actionButtonVisibility;
        if ((dirtyFlags & 3L) != 0L) {
            // Podcasts always show the action button. For example, a podcast without lead art gets
            // VISIBLE, a non-podcast whose lead art type is "video" gets VISIBLE, and a
            // non-podcast whose lead art has any other type gets GONE.
            if (isPodcast) {
                showMediaIcon = true;
            }
            dirtyFlags |= showMediaIcon ? 0x8000L : 0x4000L;
            actionButtonVisibility = showMediaIcon ? View.VISIBLE : View.GONE;
        } else {
            // This value is never applied, because the view updates below also require a low bit.
            actionButtonVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x200000L) != 0L && contentLeadArt != null) {
            focalPoint = contentLeadArt.getFocal_point();
        }
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (!hasDescription) {
                sectionDescription = "";
            }
        } else {
            sectionDescription = null;
        }
        if ((dirtyFlags & 0x8000000L) != 0L && contentLeadArt != null) {
            leadArtType = contentLeadArt.getType();
        }
        ImageResults promoBasic;
        boolean hasPromoImage;
        if ((dirtyFlags & 8L) != 0L) {
            if (contentLeadArt != null) {
                promoItems = contentLeadArt.getPromo_items();
            }
            promoBasic = promoItems != null ? promoItems.getBasic() : null;
            hasPromoImage = promoBasic != null;
        } else {
            promoBasic = null;
            hasPromoImage = false;
        }
        if ((dirtyFlags & 3L) != 0L) {
            if (!hasPromoItems) {
                hasPromoImage = false;
            }
            if (!hasFocalPoint) {
                focalPoint = null;
            }
            if (!hasLeadArtType) {
                // A missing lead-art type becomes the R.string.empty resource, which is passed to
                // the image loader as the type argument.
                leadArtType = this.liveText.getResources().getString(R.string.empty);
            }
            if (!hasPrimarySection) {
                // With no primary section, setBgColor receives "" as the description.
                sectionDescription = "";
            }
            // The promo's basic image wins when the lead art has promo items with a basic image.
            // Bits 0x80 and 0x80000000 gate the promo URL and auth reads, and bits 0x40 and
            // 0x40000000 gate the element image's URL and auth reads.
            if (hasPromoImage) {
                dirtyFlags |= 0x80L | 0x80000000L;
            } else {
                dirtyFlags |= 0x40L | 0x40000000L;
            }
        } else {
            sectionDescription = null;
            hasPromoImage = false;
            leadArtType = null;
            focalPoint = null;
        }
        String imgAuth;
        if ((dirtyFlags & 0x40000000L) != 0L) {
            ImageAuth auth = contentImg != null ? contentImg.getAuth() : null;
            // The auth string comes from the element image's ImageAuth via get1.
            imgAuth = auth != null ? auth.get1() : null;
        } else {
            imgAuth = null;
        }
        String imgUrl = (dirtyFlags & 0x40L) != 0L && contentImg != null ? contentImg.getUrl() : null;
        String promoUrl;
        String promoAuth;
        if ((dirtyFlags & 0x80000080L) != 0L) {
            if (contentLeadArt != null) {
                promoItems = contentLeadArt.getPromo_items();
            }
            if (promoItems != null) {
                promoBasic = promoItems.getBasic();
            }
            promoUrl = (dirtyFlags & 0x80L) != 0L && promoBasic != null ? promoBasic.getUrl() : null;
            if ((dirtyFlags & 0x80000000L) != 0L) {
                ImageAuth auth = promoBasic != null ? promoBasic.getAuth() : null;
                promoAuth = auth != null ? auth.get1() : null;
            } else {
                promoAuth = null;
            }
        } else {
            promoUrl = null;
            promoAuth = null;
        }
        String imageAuth;
        String imageUrl;
        if ((dirtyFlags & 3L) != 0L) {
            // For example, lead art with a promo basic image uses the promo URL and auth, while no
            // lead art uses the element image's URL and auth. A null element leaves both null.
            imageAuth = hasPromoImage ? promoAuth : imgAuth;
            imageUrl = hasPromoImage ? promoUrl : imgUrl;
        } else {
            imageUrl = null;
            imageAuth = null;
        }
        // Views are written only when a low bit was set; every bound view except the container
        // receives a value here.
        if ((dirtyFlags & 3L) != 0L) {
            // titleText shows the first author's name, or "" when there are no authors.
            TextViewBindingAdapter.setText(this.titleText, authorName);
            BindingAdapters.setDateByFormat(this.dateText, displayDate, this.dateText.getResources().getString(R.string.date_format));
            ImageViewBindingAdapter.setImageDrawable(this.imageView, bookmarkDrawable);
            // The pulse view receives the whole element plus a true flag, and the adapter decides
            // the live state from the element.
            BindingAdapters.setEnableLiveView(this.pulseView, content, true);
            ImageViewBindingAdapter.setImageDrawable(this.actionButton, mediaDrawable);
            this.actionButton.setVisibility(actionButtonVisibility);
            TextViewBindingAdapter.setText(this.sectionLabel, sectionName);
            this.sectionLabel.setVisibility(sectionLabelVisibility);
            BindingAdapters.setBgColor(this.sectionLabel, sectionDescription);
            // subheadlineText gets the headline with a fixed run of spaces, along with the
            // element's options and subtype.
            BindingAdapters.setLiveText(this.subheadlineText, contentHeadline, "      ", contentOptions, contentSubtype);
            // The image is loaded into liveText with the chosen URL, resize params, resolved type,
            // auth and focal point, plus the _0dp dimension and two true flags.
            BindingAdapters.setImageResizedUrlWithLoader(this.liveText, imageUrl, resizedParams, leadArtType, imageAuth,
                    this.liveText.getResources().getDimension(R.dimen._0dp), focalPoint, true, true);
        }
        // Listeners are attached only on a full invalidation, not on every setVariable; they read
        // this.content at click time, so the current element is used.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback3);
            this.container.setOnClickListener(mCallback1);
            this.sectionLabel.setOnClickListener(mCallback2);
        }
    }
    // Listeners
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // All three ids behave the same: they pass the element's adapter position and the clicked
        // view to its listener. Nothing happens when the element or its listener is null, and an
        // unknown id is ignored.
        switch(sourceId) {
            case 1: {
                MainContentElement content = this.content;
                if (content != null) {
                    OnListItemViewClickListener listener = content.getOnListItemViewClickListener();
                    if (listener != null) {
                        listener.onListItemViewClick(content.getAdapterPosition(), callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                MainContentElement content = this.content;
                if (content != null) {
                    OnListItemViewClickListener listener = content.getOnListItemViewClickListener();
                    if (listener != null) {
                        listener.onListItemViewClick(content.getAdapterPosition(), callbackArg_0);
                    }
                }
                break;
            }
            case 3: {
                MainContentElement content = this.content;
                if (content != null) {
                    OnListItemViewClickListener listener = content.getOnListItemViewClickListener();
                    if (listener != null) {
                        listener.onListItemViewClick(content.getAdapterPosition(), callbackArg_0);
                    }
                }
                break;
            }
        }
    }
}
