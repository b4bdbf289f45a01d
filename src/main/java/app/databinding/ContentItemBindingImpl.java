/*
 * Binds one list row to a MainContentElement: it shows the headline, display date, section name, a
 * bookmark icon, a media badge and a lead image, and routes taps on four views back to the item.
 * setVariable and invalidateAll only set bits in dirtyFlags and request a rebind; executeBindings
 * later snapshots those bits, derives every displayed value from the item, and pushes the values
 * to the views. Inside executeBindings, extra bits are set as branch markers, so a sub-expression
 * is evaluated only when the branch that uses it was taken. Click listeners carry ids 1 to 4,
 * which onViewClick maps back to the item's row listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.imi.data.responsemodels.Content;
import com.mobile.imi.data.responsemodels.FocalPoint;
import com.mobile.imi.data.responsemodels.ImageAuth;
import com.mobile.imi.data.responsemodels.ImageResults;
import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.data.responsemodels.PrimarySection;
import com.mobile.imi.data.responsemodels.PromoItems;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.the.national.R;

import java.util.HashMap;

import callback.ClickListener;
import callback.ClickHandler;
import listener.OnListItemViewClickListener;
import model.ListItemModel;

/**
 * Implements ClickHandler so that each ClickListener created in the constructor calls back into
 * onViewClick with its own id.
 */
public final class ContentItemBindingImpl extends ContentItemBindingBase implements ClickHandler {

    // 0x1: item changed, 0x2: full rebind; higher bits mark which bound expressions must be evaluated
    public long dirtyFlags;

    /**
     * Id 3; executeBindings attaches it to thumbnail on a full rebind.
     */
    public final ClickListener secondaryClickListener;

    /**
     * Id 4; attached to icon, the view that shows the bookmark drawable.
     */
    public final ClickListener bookmarkClickListener;

    /**
     * Id 1; attached to the ConstraintLayout held in label.
     */
    public final ClickListener containerClickListener;

    /**
     * Id 2; attached to secondaryText, the section name view.
     */
    public final ClickListener labelClickListener;

    /**
     * Finds the 8 views of the inflated layout by index; the private constructor then casts each
     * array slot to the type its base-class field expects.
     */
    public ContentItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, null));
    }

    private ContentItemBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // Array slot 0 is the ConstraintLayout passed as label, and slot 1 is the ImageView passed
        // as dateText. Every later use of a field casts it back to the same type, so this order
        // has to match those casts.
        super(dataBindingComponent, root, (AppCompatTextView) objArr[3],
                (TextView) objArr[2], (AppCompatImageView) objArr[7], (AppCompatImageView) objArr[6],
                (AppCompatImageView) objArr[4], (ConstraintLayout) objArr[0],
                (AppCompatTextView) objArr[5], (ImageView) objArr[1]);
        // Marks every bit dirty for the moment; invalidateAll at the end replaces this value with
        // 2.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings read to locate these views, once the views have been
        // assigned to fields.
        this.primaryText.setTag(null);
        ((TextView) this.container).setTag(null);
        ((AppCompatImageView) this.icon).setTag(null);
        ((AppCompatImageView) this.thumbnail).setTag(null);
        ((AppCompatImageView) this.badge).setTag(null);
        ((ConstraintLayout) this.label).setTag(null);
        this.secondaryText.setTag(null);
        ((ImageView) this.dateText).setTag(null);
        setRootTag(root);
        // The listeners are created after super() so that this binding can be passed as their
        // handler. The first argument is the id that onViewClick switches on.
        this.secondaryClickListener = new ClickListener(3, 0, this);
        this.bookmarkClickListener = new ClickListener(4, 0, this);
        this.containerClickListener = new ClickListener(1, 0, this);
        this.labelClickListener = new ClickListener(2, 0, this);
        // Sets dirtyFlags to 2 and requests a rebind, so the first executeBindings call fills
        // every view and also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits in one locked step. A setVariable call during the binding pass
        // then sets fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainContentElement item = (MainContentElement) this.item;
        // Non-zero when the item was replaced (bit 0x1) or a full rebind was requested (bit 0x2);
        // every view update below depends on this.
        long itemChanged = dirtyFlags & 3L;
        int badgeVisibility = View.VISIBLE;
        Content leadArt;
        String displayDate;
        ImageResults img;
        PrimarySection primarySection;
        boolean hasLeadArt;
        boolean hasDisplayDate;
        boolean hasPrimarySection;
        Drawable bookmarkDrawable;
        Drawable mediaDrawable;
        HashMap resizedParams;
        String headline;
        if (itemChanged != 0L) {
            boolean bookmarked;
            String subtype;
            // A null item yields null strings and false flags. The row then shows empty text, no
            // badge, and the unbookmarked icon.
            if (item != null) {
                headline = item.getHeadline();
                bookmarked = item.isBookmarked();
                img = item.getImg();
                leadArt = item.getLeadArt();
                displayDate = item.getDisplay_date();
                subtype = item.getSubtype();
                primarySection = item.getPrimary_section();
            } else {
                img = null;
                subtype = null;
                primarySection = null;
                headline = null;
                leadArt = null;
                displayDate = null;
                bookmarked = false;
            }
            hasLeadArt = leadArt != null;
            hasDisplayDate = displayDate != null;
            // TextUtils.equals accepts null, so a missing subtype counts as not a podcast.
            boolean isPodcast = TextUtils.equals(subtype, "podcast");
            hasPrimarySection = primarySection != null;
            if (itemChanged != 0L) {
                // Records which bookmarked branch was taken; the drawable itself is chosen
                // directly below.
                dirtyFlags |= bookmarked ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // With lead art, the bits for focal point, type, promo items and the video check
                // are set, and later blocks read the lead art only when these bits are present.
                // Without lead art, the opposite bits are set and those reads are skipped.
                if (hasLeadArt) {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x20000000L | 0x80000000L | 0x2000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x10000000L | 0x40000000L | 0x1000000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasDisplayDate ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isPodcast ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // 0x200 and 0x2000 enable reading the section name, and 0x20000000000 enables
                // reading the description.
                if (hasPrimarySection) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L | 0x20000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x10000000000L;
                }
            }
            // The resize parameters always come from img, even when the image URL later comes from
            // the lead art's promo items.
            resizedParams = img != null ? img.getResized_params() : null;
            // Uses icon's context so that the drawable resolves against that view's theme.
            if (bookmarked) {
                bookmarkDrawable = AppCompatResources.getDrawable(((AppCompatImageView) this.icon).getContext(),
                        R.drawable.ic_bookmark_add);
            } else {
                bookmarkDrawable = AppCompatResources.getDrawable(((AppCompatImageView) this.icon).getContext(),
                        R.drawable.ic_bookmark);
            }
            // Every subtype other than podcast, null included, gets the video drawable.
            if (isPodcast) {
                mediaDrawable = AppCompatResources.getDrawable(((AppCompatImageView) this.badge).getContext(),
                        R.drawable.ic_media);
            } else {
                mediaDrawable = AppCompatResources.getDrawable(((AppCompatImageView) this.badge).getContext(),
                        R.drawable.ic_video);
            }
        } else {
            headline = null;
            bookmarkDrawable = null;
            img = null;
            mediaDrawable = null;
            primarySection = null;
            leadArt = null;
            displayDate = null;
            resizedParams = null;
            hasPrimarySection = false;
            hasLeadArt = false;
            hasDisplayDate = false;
        }
        // Bound date text: the display date when present, otherwise an empty string, and null when
        // nothing is being rebound.
        String dateValue = (dirtyFlags & 3L) != 0L ? hasDisplayDate ? displayDate : "" : null;
        int sectionVisibility = View.INVISIBLE;
        boolean hasFocalPoint;
        boolean hasType;
        boolean isVideo;
        boolean hasPromoItems;
        String sectionName;
        int sectionNameVisibility;
        boolean hasDescription;
        PromoItems promoItems;
        String type;
        FocalPoint focalPoint;
        String description;
        // The mask is the union of the lead-art-present bits and the primary-section-present bits,
        // so this block runs only when the item has lead art, a primary section, or both.
        if ((dirtyFlags & 0x220a000a200L) != 0L) {
            // Only the lead-art-present bits; leadArt is read again from the item here.
            if ((dirtyFlags & 0x20a0008000L) != 0L) {
                if (item != null) {
                    leadArt = item.getLeadArt();
                }
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    focalPoint = leadArt != null ? leadArt.getFocal_point() : null;
                    hasFocalPoint = focalPoint != null;
                } else {
                    focalPoint = null;
                    hasFocalPoint = false;
                }
                if ((dirtyFlags & 0x80008000L) != 0L) {
                    type = leadArt != null ? leadArt.getType() : null;
                    // Needs both bit 0x8000 (lead art present) and a non-null type; the result
                    // later decides whether the type is replaced by a string resource.
                    hasType = (dirtyFlags & 0x8000L) != 0L && type != null;
                    long videoCheck = dirtyFlags & 0x80000000L;
                    if (videoCheck != 0L) {
                        isVideo = TextUtils.equals(type, "video");
                        if (videoCheck != 0L) {
                            // Marks whether the type was video. Bit 0x400000000 (not video) is
                            // what allows the raw_html check further down.
                            if (isVideo) {
                                dirtyFlags |= 0x800000000L;
                            } else {
                                dirtyFlags |= 0x400000000L;
                            }
                        }
                    } else {
                        isVideo = false;
                    }
                } else {
                    type = null;
                    isVideo = false;
                    hasType = false;
                }
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    promoItems = leadArt != null ? leadArt.getPromo_items() : null;
                    hasPromoItems = promoItems != null;
                } else {
                    promoItems = null;
                    hasPromoItems = false;
                }
            } else {
                promoItems = null;
                type = null;
                focalPoint = null;
                isVideo = false;
                hasType = false;
                hasPromoItems = false;
                hasFocalPoint = false;
            }
            // Section fields are read only when a primary section exists.
            if ((dirtyFlags & 0x20000002200L) != 0L) {
                if (item != null) {
                    primarySection = item.getPrimary_section();
                }
                if ((dirtyFlags & 0x2200L) != 0L) {
                    sectionName = primarySection != null ? primarySection.getName() : null;
                    long nameCheck = dirtyFlags & 0x200L;
                    if (nameCheck != 0L) {
                        // A null or empty section name makes the section view INVISIBLE. INVISIBLE
                        // keeps its layout space, while GONE would remove it.
                        boolean isEmpty = TextUtils.isEmpty(sectionName);
                        if (nameCheck != 0L) {
                            dirtyFlags |= isEmpty ? 134217728L : 67108864L;
                        }
                        sectionNameVisibility = isEmpty ? View.INVISIBLE : View.VISIBLE;
                    } else {
                        sectionNameVisibility = View.VISIBLE;
                    }
                } else {
                    sectionName = null;
                    sectionNameVisibility = View.VISIBLE;
                }
                long descriptionCheck = dirtyFlags & 0x20000000000L;
                // The description is read only when the item has a primary section; a null
                // description is replaced by an empty string below.
                if (descriptionCheck != 0L) {
                    description = primarySection != null ? primarySection.getDescription() : null;
                    hasDescription = description != null;
                    if (descriptionCheck != 0L) {
                        dirtyFlags |= hasDescription ? 2048L : 1024L;
                    }
                } else {
                    description = null;
                    hasDescription = false;
                }
            } else {
                sectionName = null;
                sectionNameVisibility = View.VISIBLE;
                description = null;
                hasDescription = false;
            }
        } else {
            sectionName = null;
            promoItems = null;
            type = null;
            description = null;
            focalPoint = null;
            isVideo = false;
            hasType = false;
            hasPromoItems = false;
            sectionNameVisibility = View.VISIBLE;
            hasDescription = false;
            hasFocalPoint = false;
        }
        long itemFlags = dirtyFlags & 3L;
        if (itemFlags != 0L) {
            // Copies the name-based visibility only when a section exists. With no section, the
            // view keeps INVISIBLE and gets an empty name.
            if (hasPrimarySection) {
                sectionVisibility = sectionNameVisibility;
            }
            if (!hasPrimarySection) {
                sectionName = "";
            }
            // Without lead art, type, promo items and focal point are all treated as absent,
            // whatever the earlier blocks computed.
            if (!hasLeadArt) {
                hasType = false;
            }
            if (!hasLeadArt) {
                hasPromoItems = false;
            }
            if (!hasLeadArt) {
                hasFocalPoint = false;
            }
            if (itemFlags != 0L) {
                dirtyFlags |= hasType ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasPromoItems) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasFocalPoint) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        } else {
            sectionName = null;
            sectionVisibility = View.VISIBLE;
            hasType = false;
            hasPromoItems = false;
            hasFocalPoint = false;
        }
        // Re-reads the focal point when bit 0x20000 says one exists, because the value computed
        // earlier may have been skipped on this path.
        if ((dirtyFlags & 0x20000L) != 0L && leadArt != null) {
            focalPoint = leadArt.getFocal_point();
        }
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (!hasDescription) {
                description = "";
            }
        } else {
            description = null;
        }
        // becomes true below for video as well as raw_html lead art
        boolean isVideoOrRawHtml;
        // Runs when the type is non-null or was found not to be video. Only the not-video case
        // tests for raw_html; for video the later block forces the flag to true anyway.
        if ((dirtyFlags & 0x400800000L) != 0L) {
            if (leadArt != null) {
                type = leadArt.getType();
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                isVideoOrRawHtml = TextUtils.equals(type, "raw_html");
            } else {
                isVideoOrRawHtml = false;
            }
        } else {
            isVideoOrRawHtml = false;
        }
        ImageResults basic;
        boolean hasBasic;
        // Bit 8 means the lead art has promo items; basic is their image, if any.
        if ((dirtyFlags & 8L) != 0L) {
            if (leadArt != null) {
                promoItems = leadArt.getPromo_items();
            }
            basic = promoItems != null ? promoItems.getBasic() : null;
            hasBasic = basic != null;
        } else {
            basic = null;
            hasBasic = false;
        }
        long imageFlags = dirtyFlags & 3L;
        if (imageFlags != 0L) {
            if (!hasPromoItems) {
                hasBasic = false;
            }
            if (!hasFocalPoint) {
                focalPoint = null;
            }
            // A missing lead-art type is replaced by the R.string.empty resource text before it is
            // passed to the image loader.
            if (!hasType) {
                type = ((ImageView) this.dateText).getResources().getString(R.string.empty);
            }
            if (!hasPrimarySection) {
                description = "";
            }
            if (imageFlags != 0L) {
                // Chooses the image source bits. With a basic promo image, 0x80 and 0x200000000
                // enable its URL and auth; otherwise 0x40 and 0x100000000 enable img's URL and
                // auth.
                if (hasBasic) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x200000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x100000000L;
                }
            }
        } else {
            description = null;
            type = null;
            focalPoint = null;
            hasBasic = false;
        }
        long typeFlags = dirtyFlags & 0x80000000L;
        if (typeFlags != 0L) {
            // A video type also counts here. For lead art of type "raw_html" or "video", bit
            // 0x80000 is set; any other type sets 0x40000.
            if (isVideo) {
                isVideoOrRawHtml = true;
            }
            if (typeFlags != 0L) {
                if (isVideoOrRawHtml) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            isVideoOrRawHtml = false;
        }
        // Reached only for lead art that is neither video nor raw_html. Such art shows the badge
        // only when its subtype is "jwplayer": type "image" with subtype "jwplayer" gives true,
        // and type "image" with subtype "youtube" gives false.
        boolean showBadge = (dirtyFlags & 0x40000L) != 0L
                ? TextUtils.equals(leadArt != null ? leadArt.getSubtype() : null, "jwplayer")
                : false;
        String imgAuthValue;
        // Auth value from img, used only when no basic promo image was chosen.
        if ((dirtyFlags & 0x100000000L) != 0L) {
            ImageAuth imageAuth = img != null ? img.getAuth() : null;
            imgAuthValue = imageAuth != null ? imageAuth.get1() : null;
        } else {
            imgAuthValue = null;
        }
        String imgUrl = (dirtyFlags & 0x40L) != 0L && img != null ? img.getUrl() : null;
        String promoUrl;
        String promoAuthValue;
        if ((dirtyFlags & 0x200000080L) != 0L) {
            if (leadArt != null) {
                promoItems = leadArt.getPromo_items();
            }
            if (promoItems != null) {
                basic = promoItems.getBasic();
            }
            promoUrl = (dirtyFlags & 0x80L) != 0L && basic != null ? basic.getUrl() : null;
            if ((dirtyFlags & 0x200000000L) != 0L) {
                ImageAuth imageAuth = basic != null ? basic.getAuth() : null;
                promoAuthValue = imageAuth != null ? imageAuth.get1() : null;
            } else {
                promoAuthValue = null;
            }
        } else {
            promoUrl = null;
            promoAuthValue = null;
        }
        long bindFlags = dirtyFlags & 3L;
        String imageUrl;
        String imageAuthValue;
        if (bindFlags != 0L) {
            // Example: if the lead art has promo_items.basic with URL A and img has URL B, the URL
            // is A with basic's auth. If there is no basic, the URL is B with img's auth.
            imageUrl = hasBasic ? promoUrl : imgUrl;
            imageAuthValue = !hasBasic ? imgAuthValue : promoAuthValue;
        } else {
            imageUrl = null;
            imageAuthValue = null;
        }
        // With lead art of type video or raw_html, the badge is shown regardless of subtype.
        // Without bit 0x80000000, that is without lead art, the badge is hidden.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (isVideoOrRawHtml) {
                showBadge = true;
            }
        } else {
            showBadge = false;
        }
        if (bindFlags != 0L) {
            if (!hasLeadArt) {
                showBadge = false;
            }
            if (bindFlags != 0L) {
                dirtyFlags |= showBadge ? 33554432L : 16777216L;
            }
            // A hidden badge is GONE, which removes it from the layout. A shown badge keeps the
            // VISIBLE value set at declaration.
            if (!showBadge) {
                badgeVisibility = View.GONE;
            }
        }
        if ((3L & dirtyFlags) != 0L) {
            AppCompatTextView primaryText = this.primaryText;
            // The date string and the pattern from the date_format resource are passed together to
            // the shared adapter, which formats the date onto primaryText.
            BindingAdapters.setDateByFormat(primaryText, dateValue,
                    primaryText.getResources().getString(R.string.date_format));
            TextViewBindingAdapter.setText((TextView) this.container, headline);
            ImageViewBindingAdapter.setImageDrawable((AppCompatImageView) this.icon, bookmarkDrawable);
            ImageViewBindingAdapter.setImageDrawable((AppCompatImageView) this.badge, mediaDrawable);
            ((AppCompatImageView) this.badge).setVisibility(badgeVisibility);
            TextViewBindingAdapter.setText(this.secondaryText, sectionName);
            this.secondaryText.setVisibility(sectionVisibility);
            // The section description is passed to a background-colour adapter for secondaryText.
            BindingAdapters.setBgColor(this.secondaryText, description);
            ImageView imageView = (ImageView) this.dateText;
            // The chosen URL, img's resize parameters, the type text, the auth value, a corner
            // dimension from _0dp, and the focal point go to the shared loader, which loads the
            // image into the view held in dateText.
            BindingAdapters.setImageResizedUrlWithLoader(imageView, imageUrl, resizedParams, type, imageAuthValue,
                    imageView.getResources().getDimension(R.dimen._0dp), focalPoint, false, true);
        }
        // Listeners are attached only on a full rebind (bit 0x2), not on every item change. Each
        // listener reads this.item when clicked, so it always acts on the current item.
        if ((dirtyFlags & 2L) != 0L) {
            ((AppCompatImageView) this.icon).setOnClickListener(this.bookmarkClickListener);
            ((AppCompatImageView) this.thumbnail).setOnClickListener(this.secondaryClickListener);
            ((ConstraintLayout) this.label).setOnClickListener(this.containerClickListener);
            this.secondaryText.setOnClickListener(this.labelClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit is still set; executeBindings clears all bits when it starts.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 1 (the item) is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (1 != i) {
            return false;
        }
        this.item = (MainContentElement) obj;
        synchronized (this) {
            // Sets only bit 0x1. Like a full rebind, this recomputes every value, but it does not
            // re-attach the listeners.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        // Replaces all pending bits with 0x2. The next pass rebinds every view and re-attaches the
        // click listeners.
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Always returns false, so changes inside the item never mark this binding dirty here. A
        // new setVariable call is what triggers a rebind.
        return false;
    }

    @Override
    public final void onViewClick(int i, View view) {
        // All four ids behave the same way. The row listener gets the item's adapter position and
        // the tapped view, which tells the targets apart. Nothing happens if the item or its
        // listener is null.
        switch (i) {
            case 1 : {
                ListItemModel listItem = (MainContentElement) this.item;
                if (listItem != null) {
                    OnListItemViewClickListener onListItemViewClickListener = listItem.getOnListItemViewClickListener();
                    if (onListItemViewClickListener != null) {
                        onListItemViewClickListener.onListItemViewClick(listItem.getAdapterPosition(), view);
                    }
                }
                return;
            }
            case 2 : {
                ListItemModel listItem2 = (MainContentElement) this.item;
                if (listItem2 != null) {
                    OnListItemViewClickListener onListItemViewClickListener2 = listItem2.getOnListItemViewClickListener();
                    if (onListItemViewClickListener2 != null) {
                        onListItemViewClickListener2.onListItemViewClick(listItem2.getAdapterPosition(), view);
                    }
                }
                return;
            }
            case 3 : {
                ListItemModel listItem3 = (MainContentElement) this.item;
                if (listItem3 != null) {
                    OnListItemViewClickListener onListItemViewClickListener3 = listItem3.getOnListItemViewClickListener();
                    if (onListItemViewClickListener3 != null) {
                        onListItemViewClickListener3.onListItemViewClick(listItem3.getAdapterPosition(), view);
                    }
                }
                return;
            }
            case 4 : {
                ListItemModel listItem4 = (MainContentElement) this.item;
                if (listItem4 != null) {
                    OnListItemViewClickListener onListItemViewClickListener4 = listItem4.getOnListItemViewClickListener();
                    if (onListItemViewClickListener4 != null) {
                        onListItemViewClickListener4.onListItemViewClick(listItem4.getAdapterPosition(), view);
                    }
                }
                return;
            }
            // Ids other than 1 to 4 are ignored.
            default :
                return;
        }
    }
}
