/*
 * Renders one content list row from a MainContentElement and routes its four click listeners back
 * to that element. setVariable stores the element and sets bit 0 of mDirtyFlags; invalidateAll
 * sets bit 1, which also reattaches the listeners. executeBindings snapshots and clears the flags
 * under the lock, derives every view value from the element using a local copy of the flags, and
 * applies them in one pass when either low bit was set. Clicks arrive in onViewClick, which
 * forwards the adapter position and the clicked view to the listener that the element carries.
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

import callback.ClickListener;
import callback.ClickHandler;
import NetworkUrls.TextJoiner;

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
import listener.OnListItemViewClickListener;
import com.the.national.R;

import java.util.HashMap;
import java.util.List;

public final class MainContentItemBindingImpl extends MainContentItemBindingBase implements ClickHandler  {

    // bit set of bindings that still have to be executed
    public long mDirtyFlags = -1L;
    /**
     * The only view not passed to the superclass; it is taken from slot 2 of the mapped bindings.
     */
    public final AppCompatImageView mediaIcon;
    /**
     * The four click listeners are created once in the constructor and attached in executeBindings
     * when bit 1 is dirty.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback4;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;

    public MainContentItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // No id table is given, so all 11 slots, root included, are filled from the views' binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }
    private MainContentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[9]
            , (PulseView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        // Tags are cleared once the views are captured, so they no longer hold the binding markers
        // that mapBindings read.
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.imageView.setTag(null);
        this.actionButton.setTag(null);
        this.bookmarkButton.setTag(null);
        ((PulseView) this.pulseView).setTag(null);
        this.mediaIcon = (AppCompatImageView) bindings[2];
        this.mediaIcon.setTag(null);
        this.container.setTag(null);
        this.sectionLabel.setTag(null);
        this.subheadlineText.setTag(null);
        this.liveText.setTag(null);
        setRootTag(root);
        // The ids 1 to 4 are the sourceId values that onViewClick switches on.
        mCallback1 = new ClickListener(1, 0, this);
        mCallback4 = new ClickListener(4, 0, this);
        mCallback2 = new ClickListener(2, 0, this);
        mCallback3 = new ClickListener(3, 0, this);
        // Runs last so that the first binding pass sees every view and listener in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 means a full refresh: executeBindings treats it like a content change
                // (mask 3) and also attaches the click listeners, which a content change alone
                // does not.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True once setVariable or invalidateAll has set a bit, until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the content element; any other id leaves state untouched and returns
        // false.
        if (1 == variableId) {
            mContent = (MainContentElement) variable;
            synchronized(this) {
                // Bit 0 forces executeBindings to recompute every content-derived value but leaves
                // the listeners alone.
                mDirtyFlags |= 0x1L;
            }
            // Observers of property 1 are told before the rebind is scheduled.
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
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainContentElement content = mContent;
        // Mask 3 covers bit 0 (content set) and bit 1 (full refresh); either one means every value
        // below is recomputed.
        long contentDirty = dirtyFlags & 3L;
        // Starts at 1 and is cleared only when the element has no primary section.
        int hasPrimarySection = 1;
        String subheadline;
        Content leadArt;
        PrimarySection primarySection;
        int isVideo;
        int hasDisplayDate;
        int subheadlineVisibility;
        int hasAuthors;
        HashMap resizedParams;
        String subtype;
        ImageResults img;
        MainOptions options;
        List<By> by;
        int isAudio;
        Drawable bookmarkDrawable;
        Drawable mediaDrawable;
        int hasLeadArt;
        String displayDate;
        String headline;
        if (contentDirty != 0L) {
            String includedMediaType;
            boolean bookmarked;
            // A null element yields all-null inputs, so the views are reset rather than skipped.
            if (content != null) {
                headline = content.getHeadline();
                subheadline = content.getSubheadline();
                leadArt = content.getLeadArt();
                includedMediaType = content.getIncluded_media_type();
                displayDate = content.getDisplay_date();
                options = content.getOptions();
                bookmarked = content.isBookmarked();
                img = content.getImg();
                by = content.getBy();
                subtype = content.getSubtype();
                primarySection = content.getPrimary_section();
            } else {
                includedMediaType = null;
                subheadline = null;
                bookmarked = false;
                img = null;
                headline = null;
                leadArt = null;
                displayDate = null;
                options = null;
                by = null;
                subtype = null;
                primarySection = null;
            }
            // Only an empty, non-null subheadline counts as empty; a null subheadline stays
            // VISIBLE with no text.
            boolean subheadlineEmpty = subheadline != null && subheadline.equals("");
            if (contentDirty != 0L) {
                // From here on, each yes/no decision ORs one of two bits into the local flags, one
                // bit per outcome. Later blocks test those bits to decide whether a nested value
                // must be read. The bits live only in this local copy and are never written back.
                dirtyFlags |= subheadlineEmpty ? 34359738368L : 17179869184L;
            }
            hasLeadArt = leadArt != null ? 1 : 0;
            isVideo = "video".equals(includedMediaType) ? 1 : 0;
            isAudio = "audio".equals(includedMediaType) ? 1 : 0;
            hasDisplayDate = displayDate != null ? 1 : 0;
            int bookmarkedFlag = bookmarked ? 1 : 0;
            if (primarySection == null) {
                hasPrimarySection = 0;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasLeadArt != 0) {
                    // With lead art, the bits that gate reading its type (0x800), focal point
                    // (0x80000) and promo items (0x8000000000) are set; without lead art, those
                    // reads are skipped.
                    dirtyFlags = dirtyFlags | 0x800L | 0x80000L | 549755813888L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x40000L | 274877906944L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isVideo != 0 ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isAudio != 0 ? 512L : 256L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasDisplayDate != 0 ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= bookmarkedFlag != 0 ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // A primary section sets the bits that gate reading its description (0x200000) and
                // its name (0x20000000, 0x80000000).
                if (hasPrimarySection != 0) {
                    dirtyFlags = dirtyFlags | 0x200000L | 0x20000000L | 2147483648L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000L | 0x10000000L | 1073741824L;
                }
            }
            // Resize parameters come from img, whichever source later supplies the URL.
            resizedParams = img != null ? img.getResized_params() : null;
            int authorCount = by != null ? by.size() : 0;
            subheadlineVisibility = subheadlineEmpty ? View.GONE : View.VISIBLE;
            // The drawable is picked before isAudio is widened below: audio gets ic_media, and
            // every other type, video included, gets ic_video.
            mediaDrawable = AppCompatResources.getDrawable(mediaIcon.getContext(),
                    isAudio != 0 ? R.drawable.ic_media : R.drawable.ic_video);
            // A bookmarked item shows ic_bookmark_add_white; otherwise the button shows
            // ic_bookmark_white.
            bookmarkDrawable = AppCompatResources.getDrawable(actionButton.getContext(),
                    bookmarkedFlag != 0 ? R.drawable.ic_bookmark_add_white : R.drawable.ic_bookmark_white);
            hasAuthors = authorCount > 0 ? 1 : 0;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasAuthors != 0 ? 8192L : 4096L;
            }
        } else {
            // Neither low bit is set, so these placeholders are never applied: the final view
            // updates are gated on the same mask.
            hasDisplayDate = 0;
            hasAuthors = 0;
            subheadline = null;
            subheadlineVisibility = View.VISIBLE;
            isVideo = 0;
            hasPrimarySection = 0;
            img = null;
            headline = null;
            leadArt = null;
            displayDate = null;
            options = null;
            primarySection = null;
            subtype = null;
            resizedParams = null;
            mediaDrawable = null;
            hasLeadArt = 0;
            bookmarkDrawable = null;
            isAudio = 0;
            by = null;
        }
        long mediaFlag = dirtyFlags & 3L;
        int mediaIconVisibility;
        if (mediaFlag != 0L) {
            // from here on isAudio means "audio or video"
            if (isVideo != 0) {
                // Example: type video gives isVideo 1, so isAudio becomes 1 and the icon is
                // VISIBLE with ic_video; a type such as text leaves the icon GONE.
                isAudio = 1;
            }
            if (hasDisplayDate == 0) {
                // A missing date is formatted as an empty string instead of null.
                displayDate = "";
            }
            if (mediaFlag != 0L) {
                dirtyFlags |= isAudio != 0 ? 32768L : 16384L;
            }
            mediaIconVisibility = isAudio != 0 ? View.VISIBLE : View.GONE;
        } else {
            mediaIconVisibility = View.VISIBLE;
            displayDate = null;
        }
        FocalPoint focalPoint;
        int hasFocalPoint;
        if ((dirtyFlags & 0x80000L) != 0L) {
            focalPoint = leadArt != null ? leadArt.getFocal_point() : null;
            hasFocalPoint = focalPoint != null ? 1 : 0;
        } else {
            focalPoint = null;
            hasFocalPoint = 0;
        }
        int sectionVisibility = View.INVISIBLE;
        int nameVisibility;
        int hasDescription;
        String name;
        String description;
        // Runs only when a primary section exists, since only then are these bits set.
        if ((dirtyFlags & 0xa0200000L) != 0L) {
            if (content != null) {
                primarySection = content.getPrimary_section();
            }
            if ((dirtyFlags & 0xa0000000L) != 0L) {
                name = primarySection != null ? primarySection.getName() : null;
                long nameFlag = dirtyFlags & 0x20000000L;
                if (nameFlag != 0L) {
                    boolean empty = TextUtils.isEmpty(name);
                    if (nameFlag != 0L) {
                        dirtyFlags |= empty ? 131072L : 65536L;
                    }
                    // A null or empty name hides the section label but keeps its space
                    // (INVISIBLE).
                    nameVisibility = empty ? View.INVISIBLE : View.VISIBLE;
                } else {
                    nameVisibility = View.VISIBLE;
                }
            } else {
                name = null;
                nameVisibility = View.VISIBLE;
            }
            long descriptionFlag = dirtyFlags & 0x200000L;
            if (descriptionFlag != 0L) {
                description = primarySection != null ? primarySection.getDescription() : null;
                hasDescription = description != null ? 1 : 0;
                if (descriptionFlag != 0L) {
                    dirtyFlags |= hasDescription != 0 ? 128L : 64L;
                }
            } else {
                description = null;
                hasDescription = 0;
            }
        } else {
            name = null;
            nameVisibility = View.VISIBLE;
            description = null;
            hasDescription = 0;
        }
        String type;
        int hasType;
        if ((dirtyFlags & 0x800L) != 0L) {
            type = leadArt != null ? leadArt.getType() : null;
            hasType = type != null ? 1 : 0;
        } else {
            type = null;
            hasType = 0;
        }
        PromoItems promoItems;
        int hasPromoItems;
        if ((dirtyFlags & 0x8000000000L) != 0L) {
            promoItems = leadArt != null ? leadArt.getPromo_items() : null;
            hasPromoItems = promoItems != null ? 1 : 0;
        } else {
            promoItems = null;
            hasPromoItems = 0;
        }
        String authorText;
        if ((dirtyFlags & 0x2000L) != 0L) {
            // getFromList returns null for a missing index, but the author list is known to be
            // non-empty here because this bit is set only when the list has entries.
            By firstAuthor = by != null ? ViewDataBinding.getFromList(by, 0) : null;
            // Built from the first author's name only; later authors are ignored.
            authorText = TextJoiner.concat(" - ", firstAuthor != null ? firstAuthor.getName() : null);
        } else {
            authorText = null;
        }
        long resolveFlag = dirtyFlags & 3L;
        if (resolveFlag != 0L) {
            // These overrides pick the fallback when a guarding value was absent: no lead art
            // zeroes the type, focal point and promo flags, no authors gives empty text, and no
            // section gives an empty name.
            if (hasLeadArt == 0) {
                hasType = 0;
            }
            if (hasAuthors == 0) {
                authorText = "";
            }
            if (hasLeadArt == 0) {
                hasFocalPoint = 0;
            }
            if (hasPrimarySection != 0) {
                // The label copies nameVisibility only when a section exists; otherwise it keeps
                // the INVISIBLE value set at its declaration. Example: a section whose name is
                // null gives INVISIBLE, and a section named Sport gives VISIBLE.
                sectionVisibility = nameVisibility;
            }
            if (hasPrimarySection == 0) {
                name = "";
            }
            if (hasLeadArt == 0) {
                hasPromoItems = 0;
            }
            if (resolveFlag != 0L) {
                dirtyFlags |= hasType != 0 ? 0x2000000000L : 0x1000000000L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasFocalPoint != 0 ? 0x200000000L : 0x100000000L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasPromoItems != 0 ? 0x800000L : 0x400000L;
            }
        } else {
            authorText = null;
            name = null;
            sectionVisibility = View.VISIBLE;
            hasType = 0;
            hasFocalPoint = 0;
            hasPromoItems = 0;
        }
        if ((dirtyFlags & 0x200000000L) != 0L && leadArt != null) {
            focalPoint = leadArt.getFocal_point();
        }
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (hasDescription == 0) {
                // A section without a description passes an empty string to setBgColor rather than
                // null.
                description = "";
            }
        } else {
            description = null;
        }
        if ((dirtyFlags & 0x2000000000L) != 0L && leadArt != null) {
            type = leadArt.getType();
        }
        int hasBasic;
        ImageResults basic;
        // The promo basic image is read only when the lead art has promo items.
        if ((dirtyFlags & 0x800000L) != 0L) {
            if (leadArt != null) {
                promoItems = leadArt.getPromo_items();
            }
            basic = promoItems != null ? promoItems.getBasic() : null;
            hasBasic = basic != null ? 1 : 0;
        } else {
            basic = null;
            hasBasic = 0;
        }
        long imageFlag = dirtyFlags & 3L;
        if (imageFlag != 0L) {
            if (hasPrimarySection == 0) {
                description = "";
            }
            if (hasPromoItems == 0) {
                hasBasic = 0;
            }
            if (hasFocalPoint == 0) {
                focalPoint = null;
            }
            if (hasType == 0) {
                // A missing type falls back to the empty string resource, not null.
                type = this.imageView.getResources().getString(R.string.empty);
            }
            if (imageFlag != 0L) {
                // A basic image sets the bits for its URL and auth (0x8000000, 0x20000000000);
                // otherwise the bits for img's URL and auth (0x4000000, 0x10000000000) are set.
                if (hasBasic != 0) {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x20000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000000L;
                }
            }
        } else {
            description = null;
            hasBasic = 0;
            type = null;
            focalPoint = null;
        }
        String imgUrl = (dirtyFlags & 0x4000000L) != 0L && img != null ? img.getUrl() : null;
        String basicUrl;
        String basicAuth;
        if ((dirtyFlags & 0x20008000000L) != 0L) {
            if (leadArt != null) {
                promoItems = leadArt.getPromo_items();
            }
            if (promoItems != null) {
                basic = promoItems.getBasic();
            }
            basicUrl = (dirtyFlags & 0x8000000L) != 0L && basic != null ? basic.getUrl() : null;
            if ((dirtyFlags & 0x20000000000L) != 0L) {
                ImageAuth auth = basic != null ? basic.getAuth() : null;
                // The auth token is the value of get1 on the image's auth, or null if either the
                // image or its auth is absent.
                basicAuth = auth != null ? auth.get1() : null;
            } else {
                basicAuth = null;
            }
        } else {
            basicAuth = null;
            basicUrl = null;
        }
        String imgAuth;
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            ImageAuth auth = img != null ? img.getAuth() : null;
            imgAuth = auth != null ? auth.get1() : null;
        } else {
            imgAuth = null;
        }
        long bindFlag = dirtyFlags & 3L;
        String imageUrl;
        String imageAuth;
        if (bindFlag != 0L) {
            // Worked case: when the lead art has promo items with a basic image, hasBasic is 1, so
            // the URL and auth come from that basic image. If any link is missing, both fall back
            // to img, and both are null when img is null too.
            imageUrl = hasBasic != 0 ? basicUrl : imgUrl;
            imageAuth = hasBasic == 0 ? imgAuth : basicAuth;
        } else {
            imageUrl = null;
            imageAuth = null;
        }
        if (bindFlag != 0L) {
            // The titleText view receives the author text; the headline goes to liveText below.
            TextViewBindingAdapter.setText(this.titleText, authorText);
            BindingAdapters.setDateByFormat(this.dateText, displayDate,
                    this.dateText.getResources().getString(R.string.date_format));
            // Passes a 0dp dimension and the fixed flags false and true, along with the resolved
            // URL, auth, resize parameters, type and focal point.
            BindingAdapters.setImageResizedUrlWithLoader(this.imageView, imageUrl, resizedParams, type, imageAuth,
                    this.imageView.getResources().getDimension(R.dimen._0dp), focalPoint, false, true);
            ImageViewBindingAdapter.setImageDrawable(this.actionButton, bookmarkDrawable);
            // Receives the element itself, which is null after setVariable was given null.
            BindingAdapters.setEnableLiveView((PulseView) this.pulseView, content, true);
            ImageViewBindingAdapter.setImageDrawable(this.mediaIcon, mediaDrawable);
            this.mediaIcon.setVisibility(mediaIconVisibility);
            TextViewBindingAdapter.setText(this.sectionLabel, name);
            this.sectionLabel.setVisibility(sectionVisibility);
            BindingAdapters.setBgColor(this.sectionLabel, description);
            TextViewBindingAdapter.setText(this.subheadlineText, subheadline);
            this.subheadlineText.setVisibility(subheadlineVisibility);
            // The headline, a fixed run of spaces, the options and the subtype go to the adapter
            // together.
            BindingAdapters.setLiveText(this.liveText, headline, "      ", options, subtype);
        }
        // Listeners are attached only when bit 1 is set, that is, after invalidateAll. Changing
        // content alone keeps the existing listeners, which read mContent at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(mCallback4);
            this.bookmarkButton.setOnClickListener(mCallback3);
            this.container.setOnClickListener(mCallback1);
            this.sectionLabel.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        // Every id runs the same path, so the four clicks differ only in the view passed on.
        switch(sourceId) {
            case 1: {
                MainContentElement content = mContent;
                // Nothing happens when no element is bound or when the element carries no
                // listener.
                if (content != null) {
                    OnListItemViewClickListener listener = content.getOnListItemViewClickListener();
                    if (listener != null) {
                        listener.onListItemViewClick(content.getAdapterPosition(), view);
                    }
                }
                break;
            }
            case 4: {
                MainContentElement content = mContent;
                if (content != null) {
                    OnListItemViewClickListener listener = content.getOnListItemViewClickListener();
                    if (listener != null) {
                        listener.onListItemViewClick(content.getAdapterPosition(), view);
                    }
                }
                break;
            }
            case 2: {
                MainContentElement content = mContent;
                if (content != null) {
                    OnListItemViewClickListener listener = content.getOnListItemViewClickListener();
                    if (listener != null) {
                        listener.onListItemViewClick(content.getAdapterPosition(), view);
                    }
                }
                break;
            }
            case 3: {
                MainContentElement content = mContent;
                if (content != null) {
                    OnListItemViewClickListener listener = content.getOnListItemViewClickListener();
                    if (listener != null) {
                        listener.onListItemViewClick(content.getAdapterPosition(), view);
                    }
                }
                break;
            }
        }
    }
}
