/*
 * Binds one list item, a MainContentElement, to an eight-view row showing an author, a formatted
 * date, a section label, a headline, bookmark and media icons, and a resized image. setVariable
 * and invalidateAll set bits in dirtyFlags and request a rebind; executeBindings then takes and
 * clears those bits under the lock, derives every display value from the item and writes them to
 * the views. Inside executeBindings further bits are ORed into a local copy of the flags to record
 * which branch each condition took, and later steps read those bits to decide which getters to
 * call. Clicks on the three clickable views come back through onViewClick and are forwarded to the
 * item's own click listener with its adapter position.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.imi.data.responsemodels.By;
import com.mobile.imi.data.responsemodels.Content;
import com.mobile.imi.data.responsemodels.Credits;
import com.mobile.imi.data.responsemodels.FocalPoint;
import com.mobile.imi.data.responsemodels.ImageAuth;
import com.mobile.imi.data.responsemodels.ImageResults;
import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.data.responsemodels.PrimarySection;
import com.mobile.imi.data.responsemodels.PromoItems;
import com.mobile.imi.data.responsemodels.Taxonomy;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.the.national.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements ClickHandler so the ClickListener objects created in the constructor can call back
 * into onViewClick with their id.
 */
public final class ContentItemBinding7 extends app.databinding.BaseItemBinding implements callback.ClickHandler   {

    /**
     * Ids passed to the ClickListeners and matched in onViewClick; the three cases there run the
     * same forwarding code.
     */
    static final int OnClickRoot = 1;
    static final int OnClickThumbnail = 2;
    static final int OnClickLabel = 3;

    /**
     * sectionClickListener carries OnClickThumbnail and is set on label, bookmarkClickListener
     * carries OnClickLabel and is set on thumbnail, and rootClickListener is set on container.
     */
    public final callback.ClickListener sectionClickListener;
    public final callback.ClickListener bookmarkClickListener;
    public final callback.ClickListener rootClickListener;

    public ContentItemBinding7(android.view.View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the root and collects eight views into an array by their binding
        // index, which the private constructor then casts by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
    }

    private ContentItemBinding7(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The index order here must match BaseItemBinding's constructor parameters; a view put in
        // a slot of another type fails with a ClassCastException, while one of the same type binds
        // to the wrong field without any error.
        super(bindingComponent, root, (android.widget.LinearLayout) views[0]
                , (androidx.appcompat.widget.AppCompatImageView) views[2]
                , (androidx.appcompat.widget.AppCompatTextView) views[5]
                , (androidx.appcompat.widget.AppCompatTextView) views[4]
                , (androidx.appcompat.widget.AppCompatImageView) views[7]
                , (androidx.appcompat.widget.AppCompatTextView) views[6]
                , (androidx.appcompat.widget.AppCompatTextView) views[3]
                , (androidx.appcompat.widget.AppCompatImageView) views[1]
        );

        ((LinearLayout) this.container).setTag(null);
        ((AppCompatImageView) this.icon).setTag(null);
        // Tags on each mapped view are cleared after lookup; setRootTag then stores this binding
        // on the root so it can be found from the view.
        this.headlineText.setTag(null);
        this.subheadlineText.setTag(null);
        ((AppCompatImageView) this.thumbnail).setTag(null);
        ((AppCompatTextView) this.label).setTag(null);
        ((AppCompatTextView) this.dateText).setTag(null);
        ((AppCompatImageView) this.badge).setTag(null);
        setRootTag(root);
        // Each listener is built with this as handler, so a click calls onViewClick with the id
        // given here.
        this.sectionClickListener = new callback.ClickListener(OnClickThumbnail, 0, this);
        this.bookmarkClickListener = new callback.ClickListener(OnClickLabel, 0, this);
        this.rootClickListener = new callback.ClickListener(OnClickRoot, 0, this);
        // Sets dirtyFlags to 2 and requests a rebind, so the first executeBindings also attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copies and clears the dirty bits under the same lock that setVariable and invalidateAll
        // use, so a change made while binding runs stays set for the next pass instead of being
        // lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainContentElement item = (MainContentElement) this.item;
        // each bit of flags marks a binding expression that has to be evaluated again
        long itemFlags = flags & 3L;
        Taxonomy taxonomy;
        Content leadArt;
        String display_date;
        PromoItems promo_items;
        PrimarySection primary_section;
        boolean hasLeadArt;
        boolean hasDisplayDate;
        boolean isPodcast;
        ArrayList<By> by;
        boolean hasPrimarySection;
        Drawable bookmarkDrawable;
        Drawable mediaDrawable;
        boolean hasAuthors;
        HashMap resizedParams;
        String headline;
        if (itemFlags != 0L) {
            Credits credits;
            boolean bookmarked;
            String subtype;
            // With a null item every value falls back to null or false, so the views get empty
            // strings, the ic_bookmark and ic_video drawables, an invisible section label and a
            // media icon set to GONE.
            if (item != null) {
                headline = item.getHeadline();
                taxonomy = item.getTaxonomy();
                leadArt = item.getLeadArt();
                display_date = item.getDisplay_date();
                bookmarked = item.isBookmarked();
                credits = item.getCredits();
                promo_items = item.getPromo_items();
                subtype = item.getSubtype();
            } else {
                subtype = null;
                bookmarked = false;
                headline = null;
                taxonomy = null;
                leadArt = null;
                display_date = null;
                credits = null;
                promo_items = null;
            }
            if (taxonomy != null) {
                primary_section = taxonomy.getPrimary_section();
            } else {
                primary_section = null;
            }
            hasLeadArt = leadArt != null;
            hasDisplayDate = display_date != null;
            isPodcast = TextUtils.equals(subtype, "podcast");
            if (itemFlags != 0L) {
                // Each condition records its outcome as one of a pair of bits, and later blocks
                // fetch a value only when the matching bit is set; here the lead-art bits 0x200,
                // 0x80000 and 0x8000000000 gate reading its type, focal point and promo items.
                if (hasLeadArt) {
                    flags = flags | 0x200L | 0x80000L | 0x8000000000L;
                } else {
                    flags = flags | 0x100L | 0x40000L | 0x4000000000L;
                }
            }
            if ((flags & 3L) != 0L) {
                flags |= hasDisplayDate ? 134217728L : 67108864L;
            }
            if ((flags & 3L) != 0L) {
                flags |= bookmarked ? 2048L : 1024L;
            }
            if ((flags & 3L) != 0L) {
                // A podcast sets 0x2000000 and skips the item-type check; anything else sets
                // 0x1000000, which lets a later block test whether the item type equals "video".
                if (isPodcast) {
                    flags = flags | 0x2000000L | 8796093022208L;
                } else {
                    flags = flags | 0x1000000L | 4398046511104L;
                }
            }
            if (credits != null) {
                by = credits.getBy();
            } else {
                by = null;
            }
            ImageResults promoBasic;
            if (promo_items != null) {
                promoBasic = promo_items.getBasic();
            } else {
                promoBasic = null;
            }
            hasPrimarySection = primary_section != null;
            // Both drawables are picked from booleans: a bookmarked item shows ic_bookmark_add on
            // thumbnail, otherwise ic_bookmark, and a podcast shows ic_media on icon, otherwise
            // ic_video.
            bookmarkDrawable = AppCompatResources.getDrawable(((AppCompatImageView) thumbnail).getContext(),
                    bookmarked ? R.drawable.ic_bookmark_add : R.drawable.ic_bookmark);
            mediaDrawable = AppCompatResources.getDrawable(((AppCompatImageView) icon).getContext(),
                    isPodcast ? R.drawable.ic_media : R.drawable.ic_video);
            if ((flags & 3L) != 0L) {
                // With a primary section, bits 8, 0x20 and 0x2000 allow reading its description
                // and name below; without one, bits 4, 0x10 and 0x1000 are set and both stay
                // unread.
                if (hasPrimarySection) {
                    flags = flags | 8L | 0x20L | 0x2000L;
                } else {
                    flags = flags | 4L | 0x10L | 0x1000L;
                }
            }
            // A null credits.by list and an empty one both give a count of zero, so no author name
            // is read.
            int authorCount = by != null ? by.size() : 0;
            resizedParams = promoBasic != null ? promoBasic.getResized_params() : null;
            hasAuthors = authorCount > 0;
            if ((flags & 3L) != 0L) {
                if (hasAuthors) {
                    flags |= 0x80L;
                } else {
                    flags |= 0x40L;
                }
            }
        } else {
            by = null;
            isPodcast = false;
            bookmarkDrawable = null;
            mediaDrawable = null;
            hasAuthors = false;
            headline = null;
            taxonomy = null;
            leadArt = null;
            display_date = null;
            hasPrimarySection = false;
            promo_items = null;
            primary_section = null;
            hasLeadArt = false;
            hasDisplayDate = false;
            resizedParams = null;
        }
        boolean hasFocalPoint;
        FocalPoint focalPoint;
        // Runs only when the item has lead art; the focal point found here is passed to the image
        // loader at the end.
        if ((flags & 0x80000L) != 0L) {
            if (leadArt != null) {
                focalPoint = leadArt.getFocal_point();
            } else {
                focalPoint = null;
            }
            hasFocalPoint = focalPoint != null;
        } else {
            focalPoint = null;
            hasFocalPoint = false;
        }
        // Starts as INVISIBLE and is replaced by descriptionVisibility only when a primary section
        // exists, so an item without one keeps the label invisible rather than gone.
        int sectionVisibility = View.INVISIBLE;
        int descriptionVisibility;
        boolean hasDescription;
        boolean isVideo;
        String sectionName;
        String description;
        if ((flags & 0x1002028L) != 0L) {
            if ((flags & 0x2028L) != 0L) {
                if (item != null) {
                    taxonomy = item.getTaxonomy();
                }
                if (taxonomy != null) {
                    primary_section = taxonomy.getPrimary_section();
                }
                sectionName = (flags & 0x2000L) != 0L && primary_section != null ? primary_section.getName() : null;
                if ((flags & 0x28L) != 0L) {
                    if (primary_section != null) {
                        description = primary_section.getDescription();
                    } else {
                        description = null;
                    }
                    long descriptionFlags = 0x20L & flags;
                    // An empty or null description makes the label INVISIBLE; for example a
                    // description of "Sports" gives VISIBLE and is later passed on as the
                    // background value, while null gives INVISIBLE and becomes "".
                    if (descriptionFlags != 0L) {
                        boolean empty = TextUtils.isEmpty(description);
                        if (descriptionFlags != 0L) {
                            flags |= empty ? 32768L : 16384L;
                        }
                        descriptionVisibility = empty ? View.INVISIBLE : View.VISIBLE;
                    } else {
                        descriptionVisibility = View.VISIBLE;
                    }
                    long hasDescriptionFlags = flags & 8L;
                    if (hasDescriptionFlags != 0L) {
                        hasDescription = description != null;
                        if (hasDescriptionFlags != 0L) {
                            flags |= hasDescription ? 8589934592L : 4294967296L;
                        }
                    } else {
                        hasDescription = false;
                    }
                } else {
                    descriptionVisibility = View.VISIBLE;
                    description = null;
                    hasDescription = false;
                }
            } else {
                sectionName = null;
                descriptionVisibility = View.VISIBLE;
                description = null;
                hasDescription = false;
            }
            // The item type is compared only when the item is not a podcast; a podcast is treated
            // as video further down regardless of its type.
            if ((0x1000000L & flags) != 0L) {
                isVideo = TextUtils.equals(item != null ? item.getType() : null, "video");
            } else {
                isVideo = false;
            }
        } else {
            isVideo = false;
            descriptionVisibility = View.VISIBLE;
            sectionName = null;
            description = null;
            hasDescription = false;
        }
        boolean hasLeadArtType;
        String leadArtType;
        if ((flags & 0x200L) != 0L) {
            if (leadArt != null) {
                leadArtType = leadArt.getType();
            } else {
                leadArtType = null;
            }
            hasLeadArtType = leadArtType != null;
        } else {
            leadArtType = null;
            hasLeadArtType = false;
        }
        String authorName;
        if ((flags & 0x80L) != 0L) {
            By firstAuthor;
            if (by != null) {
                // Only the first author's name is shown; bit 0x80 is set only when the list has at
                // least one entry.
                firstAuthor = ViewDataBinding.getFromList(by, 0);
            } else {
                firstAuthor = null;
            }
            if (firstAuthor != null) {
                authorName = firstAuthor.getName();
            } else {
                authorName = null;
            }
        } else {
            authorName = null;
        }
        PromoItems leadArtPromoItems;
        boolean hasLeadArtPromoItems;
        if ((flags & 0x8000000000L) != 0L) {
            if (leadArt != null) {
                leadArtPromoItems = leadArt.getPromo_items();
            } else {
                leadArtPromoItems = null;
            }
            hasLeadArtPromoItems = leadArtPromoItems != null;
        } else {
            hasLeadArtPromoItems = false;
            leadArtPromoItems = null;
        }
        long bindFlags = flags & 3L;
        // A missing display date becomes an empty string rather than null before it is passed to
        // setDateByFormat.
        String displayDateText = bindFlags != 0L ? (hasDisplayDate ? display_date : "") : null;
        // Merges each lookup with its guard: a value whose guard failed is reset, so for example
        // no lead art forces hasLeadArtType, hasFocalPoint and hasLeadArtPromoItems to false, and
        // a new pair of bits then records each merged result for the later lookups.
        if (bindFlags != 0L) {
            if (hasPrimarySection) {
                sectionVisibility = descriptionVisibility;
            }
            if (!hasAuthors) {
                authorName = "";
            }
            if (!hasLeadArt) {
                hasLeadArtType = false;
            }
            if (!hasPrimarySection) {
                sectionName = "";
            }
            if (!hasLeadArt) {
                hasFocalPoint = false;
            }
            // A podcast counts as video, which later forces the media icon visible.
            if (isPodcast) {
                isVideo = true;
            }
            if (!hasLeadArt) {
                hasLeadArtPromoItems = false;
            }
            if (bindFlags != 0L) {
                if (hasLeadArtType) {
                    flags |= 0x2000000000L;
                } else {
                    flags |= 0x1000000000L;
                }
            }
            if ((flags & 3L) != 0L) {
                if (hasFocalPoint) {
                    flags |= 0x80000000L;
                } else {
                    flags |= 0x40000000L;
                }
            }
            if ((flags & 3L) != 0L) {
                if (isVideo) {
                    flags |= 0x200000000000L;
                } else {
                    flags |= 0x100000000000L;
                }
            }
            if ((flags & 3L) != 0L) {
                if (hasLeadArtPromoItems) {
                    flags |= 0x800000L;
                } else {
                    flags |= 0x400000L;
                }
            }
        } else {
            authorName = null;
            isVideo = false;
            sectionName = null;
            hasLeadArtType = false;
            sectionVisibility = View.VISIBLE;
            hasLeadArtPromoItems = false;
            hasFocalPoint = false;
        }
        // The focal point is read again only when bit 0x80000000 records that the item has lead
        // art with a focal point.
        if ((flags & 0x80000000L) != 0L && leadArt != null) {
            focalPoint = leadArt.getFocal_point();
        }
        // Promo items are checked only when the item is not treated as video; their presence sets
        // 0x200000, which allows the promo lead-art lookup further down.
        long promoFlags = flags & 0x100000000000L;
        boolean hasPromoItems;
        if (promoFlags != 0L) {
            if (item != null) {
                promo_items = item.getPromo_items();
            }
            hasPromoItems = promo_items != null;
            if (promoFlags != 0L) {
                if (hasPromoItems) {
                    flags |= 0x200000L;
                } else {
                    flags |= 0x100000L;
                }
            }
        } else {
            hasPromoItems = false;
        }
        if ((flags & 0x2000000000L) != 0L && leadArt != null) {
            leadArtType = leadArt.getType();
        }
        ImageResults leadArtBasic;
        boolean hasLeadArtBasic;
        // Bit 0x800000 means the lead art has promo items; their basic image is fetched here to
        // decide which image source is used.
        if ((flags & 0x800000L) != 0L) {
            if (leadArt != null) {
                leadArtPromoItems = leadArt.getPromo_items();
            }
            if (leadArtPromoItems != null) {
                leadArtBasic = leadArtPromoItems.getBasic();
            } else {
                leadArtBasic = null;
            }
            hasLeadArtBasic = leadArtBasic != null;
        } else {
            leadArtBasic = null;
            hasLeadArtBasic = false;
        }
        if ((flags & 8L) != 0L) {
            if (!hasDescription) {
                description = "";
            }
        } else {
            description = null;
        }
        // Without lead-art promo items hasLeadArtBasic is cleared, and a missing lead-art type is
        // replaced with the R.string.empty resource text; leadArtType and focalPoint are then
        // handed to the image loader.
        long imageFlags = flags & 3L;
        if (imageFlags != 0L) {
            if (!hasPrimarySection) {
                description = "";
            }
            if (!hasLeadArtPromoItems) {
                hasLeadArtBasic = false;
            }
            if (!hasFocalPoint) {
                focalPoint = null;
            }
            if (!hasLeadArtType) {
                leadArtType = ((AppCompatImageView) this.badge).getResources().getString(R.string.empty);
            }
            if (imageFlags != 0L) {
                // hasLeadArtBasic selects the image source: 0x20000000 and 0x20000000000 allow
                // reading the url and auth of the lead art's basic image, while the other pair
                // reads them from item.getImg().
                if (hasLeadArtBasic) {
                    flags = flags | 0x20000000L | 2199023255552L;
                } else {
                    flags = flags | 0x10000000L | 1099511627776L;
                }
            }
        } else {
            description = null;
            leadArtType = null;
            hasLeadArtBasic = false;
            focalPoint = null;
        }
        String imgUrl;
        String imgAuth;
        Content promoLeadArt;
        boolean hasPromoLeadArt;
        if ((flags & 0x10010200000L) != 0L) {
            if ((flags & 0x10010000000L) != 0L) {
                ImageResults img;
                if (item != null) {
                    img = item.getImg();
                } else {
                    img = null;
                }
                imgUrl = (flags & 0x10000000L) != 0L && img != null ? img.getUrl() : null;
                if ((flags & 0x10000000000L) != 0L) {
                    ImageAuth auth;
                    if (img != null) {
                        auth = img.getAuth();
                    } else {
                        auth = null;
                    }
                    if (auth != null) {
                        // Only the value returned by get1() is used as the auth string passed to
                        // the image loader.
                        imgAuth = auth.get1();
                    } else {
                        imgAuth = null;
                    }
                } else {
                    imgAuth = null;
                }
            } else {
                imgAuth = null;
                imgUrl = null;
            }
            // Checks whether the item's promo items carry a lead art; if they do, bit 0x20000
            // allows its type to be compared with "video" for the media icon.
            long leadArtCheckFlags = flags & 0x200000L;
            if (leadArtCheckFlags != 0L) {
                if (item != null) {
                    promo_items = item.getPromo_items();
                }
                if (promo_items != null) {
                    promoLeadArt = promo_items.getLead_art();
                } else {
                    promoLeadArt = null;
                }
                hasPromoLeadArt = promoLeadArt != null;
                if (leadArtCheckFlags != 0L) {
                    if (hasPromoLeadArt) {
                        flags |= 0x20000L;
                    } else {
                        flags |= 0x10000L;
                    }
                }
            } else {
                promoLeadArt = null;
                hasPromoLeadArt = false;
            }
        } else {
            promoLeadArt = null;
            imgAuth = null;
            imgUrl = null;
            hasPromoLeadArt = false;
        }
        String leadArtImageUrl;
        String leadArtImageAuth;
        if ((flags & 0x20020000000L) != 0L) {
            if (leadArt != null) {
                leadArtPromoItems = leadArt.getPromo_items();
            }
            if (leadArtPromoItems != null) {
                leadArtBasic = leadArtPromoItems.getBasic();
            }
            leadArtImageUrl = (flags & 0x20000000L) != 0L && leadArtBasic != null ? leadArtBasic.getUrl() : null;
            if ((flags & 0x20000000000L) != 0L) {
                ImageAuth auth;
                if (leadArtBasic != null) {
                    auth = leadArtBasic.getAuth();
                } else {
                    auth = null;
                }
                if (auth != null) {
                    leadArtImageAuth = auth.get1();
                } else {
                    leadArtImageAuth = null;
                }
            } else {
                leadArtImageAuth = null;
            }
        } else {
            leadArtImageUrl = null;
            leadArtImageAuth = null;
        }
        long viewFlags = flags & 3L;
        String imageAuth;
        String imageUrl;
        if (viewFlags != 0L) {
            // Example: lead art whose promo_items.basic is present supplies that image's url and
            // auth; lead art without promo items falls back to item.getImg(), and a null img
            // leaves both null.
            imageAuth = hasLeadArtBasic ? leadArtImageAuth : imgAuth;
            imageUrl = hasLeadArtBasic ? leadArtImageUrl : imgUrl;
        } else {
            imageUrl = null;
            imageAuth = null;
        }
        boolean showMediaIcon;
        // The media icon is shown for a podcast, for an item of type "video", or, failing both,
        // for promo items whose lead art has type "video"; the two checks that follow clear the
        // flag unless each guard bit along that last path is set.
        if ((flags & 0x20000L) != 0L) {
            showMediaIcon = TextUtils.equals(promoLeadArt != null ? promoLeadArt.getType() : null, "video");
        } else {
            showMediaIcon = false;
        }
        if ((flags & 0x200000L) == 0L || !hasPromoLeadArt) {
            showMediaIcon = false;
        }
        if ((flags & 0x100000000000L) == 0L || !hasPromoItems) {
            showMediaIcon = false;
        }
        int mediaIconVisibility;
        if (viewFlags != 0L) {
            if (isVideo) {
                showMediaIcon = true;
            }
            if (viewFlags != 0L) {
                flags |= showMediaIcon ? 34359738368L : 17179869184L;
            }
            // A non-video item hides the icon with GONE so it takes no space, unlike the section
            // label, which stays INVISIBLE.
            mediaIconVisibility = showMediaIcon ? View.VISIBLE : View.GONE;
        } else {
            mediaIconVisibility = View.VISIBLE;
        }
        // Listeners are attached only on bit 2, which invalidateAll sets; setting a new item sets
        // only bit 1, so it refreshes the views without reattaching listeners.
        if ((flags & 2L) != 0L) {
            ((LinearLayout) container).setOnClickListener(rootClickListener);
            ((AppCompatImageView) thumbnail).setOnClickListener(bookmarkClickListener);
            ((AppCompatTextView) label).setOnClickListener(sectionClickListener);
        }
        if ((flags & 3L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable((AppCompatImageView) icon, mediaDrawable);
            ((AppCompatImageView) icon).setVisibility(mediaIconVisibility);
            // View names and values differ here: headlineText shows the first author's name,
            // subheadlineText the formatted date and dateText the item headline.
            TextViewBindingAdapter.setText(headlineText, authorName);
            AppCompatTextView subheadlineText = this.subheadlineText;
            BindingAdapters.setDateByFormat(subheadlineText, displayDateText,
                    subheadlineText.getResources().getString(R.string.date_format));
            ImageViewBindingAdapter.setImageDrawable((AppCompatImageView) thumbnail, bookmarkDrawable);
            TextViewBindingAdapter.setText((AppCompatTextView) label, sectionName);
            ((AppCompatTextView) label).setVisibility(sectionVisibility);
            // The description string, "" when absent, is passed to setBgColor for the label.
            BindingAdapters.setBgColor((AppCompatTextView) label, description);
            TextViewBindingAdapter.setText((AppCompatTextView) dateText, headline);
            AppCompatImageView imageView = (AppCompatImageView) this.badge;
            // The loader receives the chosen url and auth, the resized params of the item's promo
            // basic image, the lead-art type, a size from R.dimen._177dp and the focal point; the
            // two trailing booleans are fixed.
            BindingAdapters.setImageResizedUrlWithLoader(imageView, imageUrl, resizedParams, leadArtType, imageAuth,
                    imageView.getResources().getDimension(R.dimen._177dp), focalPoint, false, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock as executeBindings, so any bit set by setVariable
        // or invalidateAll and not yet consumed reports pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable java.lang.Object variable) {
        boolean variableSet = true;
        // variable id 1 is the bound list item
        if (1 == variableId) {
            // The cast accepts null, which rebinds every view to its empty state; any other
            // variable id returns false to show the binding ignored it.
            this.item = (MainContentElement) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else{
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 2 rather than ORing it, which replaces any pending bits; bit 2 alone
                // covers every view update and the listener setup.
                dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void onViewClick(int viewType, android.view.View view) {
        switch(viewType) {
            case OnClickRoot: {
                MainContentElement item = (MainContentElement) this.item;
                boolean ItemNotNull = (item != null);
                if(ItemNotNull) {
                    listener.OnListItemViewClickListener eventHandler = item.getOnListItemViewClickListener();
                    boolean eventHandlerNotNull = (eventHandler != null);
                    if(eventHandlerNotNull) {
                        // Every case forwards the same way: nothing happens when the item or its
                        // listener is null, and otherwise the listener gets the item's adapter
                        // position and the clicked view.
                        eventHandler.onListItemViewClick(item.getAdapterPosition(), view);
                    }
                }
                break;
            }
            case OnClickThumbnail: {
                MainContentElement item = (MainContentElement) this.item;
                boolean ItemNotNull = (item != null);
                if(ItemNotNull) {
                    listener.OnListItemViewClickListener eventHandler = item.getOnListItemViewClickListener();
                    boolean eventHandlerNotNull = (eventHandler != null);
                    if(eventHandlerNotNull) {
                        eventHandler.onListItemViewClick(item.getAdapterPosition(), view);
                    }
                }
                break;
            }
            case OnClickLabel: {
                MainContentElement item = (MainContentElement) this.item;
                boolean ItemNotNull = (item != null);
                if(ItemNotNull) {
                    listener.OnListItemViewClickListener eventHandler = item.getOnListItemViewClickListener();
                    boolean eventHandlerNotNull = (eventHandler != null);
                    if(eventHandlerNotNull) {
                        eventHandler.onListItemViewClick(item.getAdapterPosition(), view);
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
