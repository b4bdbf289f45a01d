/*
 * Binds one MainContentElement to the nine views of a content list row and routes taps on four of
 * those views back to the element's own click listener. setVariable stores the element and sets
 * dirty bit 0, and invalidateAll sets bit 1. executeBindings then reads the element, picks the
 * image source, icons, texts and visibilities, and pushes them into the views. Click listeners are
 * attached only on a full invalidation, so they stay in place across later item changes. Each tap
 * reaches onViewClick, which reads the current item at tap time, not at bind time.
 */
package app.databinding;

import android.content.Context;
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

import callback.ClickHandler;
import callback.ClickListener;
import listener.OnListItemViewClickListener;

import com.mobile.imi.data.responsemodels.By;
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
import java.util.List;

/**
 * The bound item lives in the inherited item field, and the views come from BaseItemBinding;
 * imageType is the only view this class declares itself.
 */
public final class ContentItemBinding2 extends BaseItemBinding implements ClickHandler {

    /**
     * Pending-work bitmask, read and cleared by executeBindings under this object's lock; the
     * constructor's invalidateAll replaces the starting -1 with 2 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * The four listeners are created once per binding and reused; the first constructor argument
     * of each matches a case number in onViewClick.
     */
    public final ClickListener itemClickListener;
    public final ClickListener titleClickListener;
    public final ClickListener rightImageClickListener;
    public final ClickListener bookmarkClickListener;
    /**
     * Holds the media-type drawable; it is visible only for lead art whose type is video or
     * raw_html, or whose subtype is jwplayer.
     */
    public final AppCompatImageView imageType;

    /**
     * Locates the nine bound views of the inflated layout, with no id map and no includes, and
     * hands the array to the private constructor.
     */
    public ContentItemBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 9, null, null));
    }

    private ContentItemBinding2(View view, DataBindingComponent component, Object[] bindings) {
        // Array positions fix which view each inherited field refers to, and the field names do
        // not match their content: headlineText shows the first author, dateText the headline,
        // container the section name, thumbnail the bookmark icon, and label (index 0) takes the
        // item click listener.
        super(component, view, (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[3]);
        // Clearing each view's tag drops the marker mapBindings used to locate it.
        this.headlineText.setTag(null);
        this.subheadlineText.setTag(null);
        ((AppCompatImageView) this.icon).setTag(null);
        ((AppCompatImageView) this.thumbnail).setTag(null);
        ((AppCompatImageView) this.badge).setTag(null);
        this.imageType = (AppCompatImageView) bindings[2];
        this.imageType.setTag(null);
        ((ConstraintLayout) this.label).setTag(null);
        ((AppCompatTextView) this.container).setTag(null);
        ((AppCompatTextView) this.dateText).setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(view);
        this.itemClickListener = new ClickListener(1, 0, this);
        this.titleClickListener = new ClickListener(2, 0, this);
        this.rightImageClickListener = new ClickListener(3, 0, this);
        this.bookmarkClickListener = new ClickListener(4, 0, this);
        // Sets bit 1 and requests a rebind, so the first executeBindings attaches the click
        // listeners even before any item is set.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the list item, is accepted; any other id leaves the state untouched
        // and returns false.
        if (1 == variableId) {
            this.item = (MainContentElement) variable;
            synchronized (this) {
                // Bit 0 alone refreshes the displayed data without reattaching listeners.
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // Bit 0 marks a changed item, bit 1 a full invalidation; higher bits select which derived values are recomputed.
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen in one locked step, so a setVariable that arrives during this
        // pass stays in mDirtyFlags for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The item is read once; a null item yields null texts, the unbookmarked icon, the video
        // icon and hidden authors.
        MainContentElement item = (MainContentElement) this.item;
        // Non-zero when the item changed or everything was invalidated; every view setter below
        // runs only in that case.
        long itemDirty = dirtyFlags & 3L;
        Content leadArt;
        String displayDate;
        boolean hasDisplayDate;
        boolean hasPrimarySection;
        Drawable bookmarkDrawable;
        Drawable typeDrawable;
        boolean hasAuthors;
        int authorVisibility;
        List<By> authors;
        PrimarySection primarySection;
        boolean hasLeadArt;
        String headline;
        if (itemDirty != 0L) {
            boolean bookmarked;
            String subtype;
            if (item != null) {
                headline = item.getHeadline();
                leadArt = item.getLeadArt();
                displayDate = item.getDisplay_date();
                bookmarked = item.isBookmarked();
                authors = item.getBy();
                subtype = item.getSubtype();
                primarySection = item.getPrimary_section();
            } else {
                subtype = null;
                headline = null;
                leadArt = null;
                displayDate = null;
                authors = null;
                primarySection = null;
                bookmarked = false;
            }
            hasLeadArt = leadArt != null;
            hasDisplayDate = displayDate != null;
            boolean isPodcast = TextUtils.equals(subtype, "podcast");
            hasPrimarySection = primarySection != null;
            if (itemDirty != 0L) {
                if (hasLeadArt) {
                    // Derived bits go into the local copy only and are never written back to
                    // mDirtyFlags, so they plan this pass alone. With lead art, 0x20000 enables
                    // the focal point read, 0x80 and 0x2000 the type read, and 0x80000000000 the
                    // promo items read.
                    dirtyFlags = dirtyFlags | 0x80L | 0x2000L | 0x20000L | 0x80000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x1000L | 0x10000L | 0x40000000000L;
                }
            }
            // Inside this block bits 0–1 are known to be set, so each of these checks passes and
            // one bit of each pair is added.
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasDisplayDate ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= bookmarked ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isPodcast ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasPrimarySection) {
                    // A primary section enables the section name reads (0x80000000, 0x20000000)
                    // and the description read (0x80000) further down.
                    dirtyFlags = dirtyFlags | 0x80000L | 0x20000000L | 2147483648L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x10000000L | 1073741824L;
                }
            }
            // A null author list counts as empty, so authorVisibility becomes GONE and no author
            // name is read.
            int size = authors != null ? authors.size() : 0;
            Context context = ((AppCompatImageView) this.thumbnail).getContext();
            int bookmarkIcon;
            // The bookmark drawable is resolved with the thumbnail's context because that view
            // shows it: bookmarked items get ic_bookmark_add_white, others ic_bookmark_white.
            if (bookmarked) {
                bookmarkIcon = R.drawable.ic_bookmark_add_white;
            } else {
                bookmarkIcon = R.drawable.ic_bookmark_white;
            }
            bookmarkDrawable = AppCompatResources.getDrawable(context, bookmarkIcon);
            Context context2 = this.imageType.getContext();
            int typeIcon;
            // A podcast subtype selects ic_media; any other subtype, null included, selects
            // ic_video. Whether the icon shows is decided separately by typeIconVisibility.
            if (isPodcast) {
                typeIcon = R.drawable.ic_media;
            } else {
                typeIcon = R.drawable.ic_video;
            }
            typeDrawable = AppCompatResources.getDrawable(context2, typeIcon);
            hasAuthors = size > 0;
            if ((dirtyFlags & 3L) != 0L) {
                if (hasAuthors) {
                    // Bit 0x800000000000, set only when there is at least one author, gates
                    // reading the first author's name.
                    dirtyFlags = dirtyFlags | 0x200000000L | 0x800000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000000L | 0x400000000000L;
                }
            }
            authorVisibility = hasAuthors ? View.VISIBLE : View.GONE;
        } else {
            authors = null;
            primarySection = null;
            bookmarkDrawable = null;
            typeDrawable = null;
            headline = null;
            leadArt = null;
            displayDate = null;
            hasAuthors = false;
            authorVisibility = View.VISIBLE;
            hasPrimarySection = false;
            hasLeadArt = false;
            hasDisplayDate = false;
        }
        // Stays INVISIBLE unless the item has a primary section with a non-empty name, so the
        // section label keeps its layout space while hidden.
        int sectionVisibility = View.INVISIBLE;
        boolean hasFocalPoint;
        boolean hasLeadArtType;
        boolean isVideo;
        boolean hasPromoItems;
        int sectionNameVisibility;
        boolean hasDescription;
        PromoItems promoItems;
        String sectionName;
        String leadArtType;
        String description;
        FocalPoint focalPoint;
        // Entered only when a lead-art or primary-section bit from the first phase is set; each
        // nested block checks its own bit before reading.
        if ((dirtyFlags & 0x800a00a2080L) != 0L) {
            if ((dirtyFlags & 0x80000022080L) != 0L) {
                if (item != null) {
                    leadArt = item.getLeadArt();
                }
                if ((dirtyFlags & 0x20000L) != 0L) {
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
                if ((dirtyFlags & 0x2080L) != 0L) {
                    if (leadArt != null) {
                        leadArtType = leadArt.getType();
                    } else {
                        leadArtType = null;
                    }
                    // A type counts as present only when lead art exists (bit 0x80) and its type
                    // is non-null; otherwise a later fallback replaces it with the R.string.empty
                    // text.
                    hasLeadArtType = (dirtyFlags & 0x80L) != 0L && leadArtType != null;
                    if ((dirtyFlags & 0x2000L) != 0L) {
                        // A video type sets 0x8000; any other type sets 0x4000, which lets the
                        // raw_html check run. Example: type "raw_html" is not video, so 0x4000 is
                        // set and that later check yields true.
                        isVideo = TextUtils.equals(leadArtType, "video");
                        if (isVideo) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    } else {
                        isVideo = false;
                    }
                } else {
                    leadArtType = null;
                    hasLeadArtType = false;
                    isVideo = false;
                }
                if ((dirtyFlags & 0x80000000000L) != 0L) {
                    if (leadArt != null) {
                        promoItems = leadArt.getPromo_items();
                    } else {
                        promoItems = null;
                    }
                    hasPromoItems = promoItems != null;
                } else {
                    promoItems = null;
                    hasPromoItems = false;
                }
            } else {
                leadArtType = null;
                focalPoint = null;
                isVideo = false;
                hasLeadArtType = false;
                hasFocalPoint = false;
                promoItems = null;
                hasPromoItems = false;
            }
            if ((dirtyFlags & 0xa0080000L) != 0L) {
                if (item != null) {
                    primarySection = item.getPrimary_section();
                }
                if ((dirtyFlags & 0xa0000000L) != 0L) {
                    if (primarySection != null) {
                        sectionName = primarySection.getName();
                    } else {
                        sectionName = null;
                    }
                    if ((dirtyFlags & 0x20000000L) != 0L) {
                        // Null and empty names both count as empty, which makes the section label
                        // INVISIBLE even when a section object exists.
                        boolean isEmpty = TextUtils.isEmpty(sectionName);
                        if (isEmpty) {
                            dirtyFlags |= 2048L;
                        } else {
                            dirtyFlags |= 1024L;
                        }
                        sectionNameVisibility = isEmpty ? View.INVISIBLE : View.VISIBLE;
                    } else {
                        sectionNameVisibility = View.VISIBLE;
                    }
                } else {
                    sectionName = null;
                    sectionNameVisibility = View.VISIBLE;
                }
                if ((dirtyFlags & 0x80000L) != 0L) {
                    if (primarySection != null) {
                        description = primarySection.getDescription();
                    } else {
                        description = null;
                    }
                    hasDescription = description != null;
                    if (hasDescription) {
                        dirtyFlags |= 32L;
                    } else {
                        dirtyFlags |= 16L;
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
            promoItems = null;
            leadArtType = null;
            focalPoint = null;
            isVideo = false;
            hasLeadArtType = false;
            hasPromoItems = false;
            hasFocalPoint = false;
            sectionName = null;
            sectionNameVisibility = View.VISIBLE;
            description = null;
            hasDescription = false;
        }
        String authorName;
        // Only the first author's name is shown; any further authors are ignored.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            By firstAuthor;
            if (authors != null) {
                firstAuthor = ViewDataBinding.getFromList(authors, 0);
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
        long itemDirty2 = dirtyFlags & 3L;
        // A missing display date becomes an empty string, not null, before it is formatted.
        String date = itemDirty2 != 0L ? (hasDisplayDate ? displayDate : "") : null;
        if (itemDirty2 != 0L) {
            // The overrides below cancel lead-art results when the item has no lead art, and give
            // empty strings for a missing section or author list.
            if (!hasLeadArt) {
                hasLeadArtType = false;
            }
            if (!hasLeadArt) {
                hasFocalPoint = false;
            }
            // sectionVisibility takes the name-based value only when a section exists; without one
            // it stays INVISIBLE.
            if (hasPrimarySection) {
                sectionVisibility = sectionNameVisibility;
            }
            if (!hasPrimarySection) {
                sectionName = "";
            }
            if (!hasLeadArt) {
                hasPromoItems = false;
            }
            if (!hasAuthors) {
                authorName = "";
            }
            // Adds the bits that gate the next lookups: 0x800000000 for an existing focal point,
            // 0x200000 for existing promo items.
            dirtyFlags |= hasLeadArtType ? 2199023255552L : 1099511627776L;
            if ((dirtyFlags & 3L) != 0L) {
                if (hasFocalPoint) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasPromoItems) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        } else {
            authorName = null;
            sectionName = null;
            sectionVisibility = View.VISIBLE;
            hasLeadArtType = false;
            hasPromoItems = false;
            hasFocalPoint = false;
        }
        // With a focal point present, the value given to the image loader is read from lead art;
        // the fallback below sets it to null otherwise.
        if ((dirtyFlags & 0x800000000L) != 0L && leadArt != null) {
            focalPoint = leadArt.getFocal_point();
        }
        // Description is read only when a primary section exists, and a null one becomes an empty
        // string; a missing section also turns it into an empty string further down.
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (!hasDescription) {
                description = "";
            }
        } else {
            description = null;
        }
        boolean isVideoOrRawHtml;
        // isVideoOrRawHtml ends up true for lead art typed "video" or "raw_html": this check
        // covers raw_html on the non-video path, and the isVideo step below adds video.
        if ((dirtyFlags & 0x20000004000L) != 0L) {
            if (leadArt != null) {
                leadArtType = leadArt.getType();
            }
            isVideoOrRawHtml = (dirtyFlags & 0x4000L) != 0L && TextUtils.equals(leadArtType, "raw_html");
        } else {
            isVideoOrRawHtml = false;
        }
        ImageResults basic;
        boolean hasBasic;
        // promo_items.basic is looked up only when promo items exist; hasBasic then decides
        // whether the lead-art image replaces the item's own image.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (leadArt != null) {
                promoItems = leadArt.getPromo_items();
            }
            if (promoItems != null) {
                basic = promoItems.getBasic();
            } else {
                basic = null;
            }
            hasBasic = basic != null;
        } else {
            basic = null;
            hasBasic = false;
        }
        // 0x1000000000 is set only when the lead art is neither video nor raw_html, which is the
        // only case in which the jwplayer subtype is checked.
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (isVideo) {
                isVideoOrRawHtml = true;
            }
            if (isVideoOrRawHtml) {
                dirtyFlags |= 0x2000000000L;
            } else {
                dirtyFlags |= 0x1000000000L;
            }
        } else {
            isVideoOrRawHtml = false;
        }
        if ((dirtyFlags & 3L) != 0L) {
            if (!hasPrimarySection) {
                description = "";
            }
            if (!hasPromoItems) {
                hasBasic = false;
            }
            if (!hasFocalPoint) {
                focalPoint = null;
            }
            if (!hasLeadArtType) {
                // A missing lead-art type is replaced by the R.string.empty resource text before
                // it is passed to the image loader.
                leadArtType = ((AppCompatImageView) this.icon).getResources().getString(R.string.empty);
            }
            // hasBasic picks the image block that runs: 0x200, 0x8000000 and 0x200000000000 read
            // the basic image's params, URL and auth; 0x100, 0x4000000 and 0x100000000000 read the
            // same three from the item's img.
            if (hasBasic) {
                dirtyFlags = dirtyFlags | 0x200L | 0x8000000L | 0x200000000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x100L | 0x4000000L | 0x100000000000L;
            }
        } else {
            description = null;
            leadArtType = null;
            focalPoint = null;
            hasBasic = false;
        }
        HashMap<String, String> leadArtParams;
        String leadArtAuth;
        String leadArtUrl;
        // Promo items and basic are read again from lead art here, so this block does not rely on
        // the earlier reads having run.
        if ((dirtyFlags & 0x200008000200L) != 0L) {
            if (leadArt != null) {
                promoItems = leadArt.getPromo_items();
            }
            if (promoItems != null) {
                basic = promoItems.getBasic();
            }
            if ((dirtyFlags & 0x8000000L) != 0L && basic != null) {
                leadArtUrl = basic.getUrl();
            } else {
                leadArtUrl = null;
            }
            if ((dirtyFlags & 0x200000000000L) != 0L) {
                ImageAuth auth;
                if (basic != null) {
                    auth = basic.getAuth();
                } else {
                    auth = null;
                }
                if (auth != null) {
                    // The get1 value of the auth object becomes the loader's auth argument; it is
                    // null when basic or its auth is missing.
                    leadArtAuth = auth.get1();
                } else {
                    leadArtAuth = null;
                }
            } else {
                leadArtAuth = null;
            }
            if ((dirtyFlags & 0x200L) != 0L && basic != null) {
                leadArtParams = basic.getResized_params();
            } else {
                leadArtParams = null;
            }
        } else {
            leadArtUrl = null;
            leadArtAuth = null;
            leadArtParams = null;
        }
        boolean showTypeIcon;
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            String leadArtSubtype;
            if (leadArt != null) {
                leadArtSubtype = leadArt.getSubtype();
            } else {
                leadArtSubtype = null;
            }
            // Only the exact subtype "jwplayer" turns the type icon on here; null or any other
            // value leaves it off.
            showTypeIcon = TextUtils.equals(leadArtSubtype, "jwplayer");
        } else {
            showTypeIcon = false;
        }
        String imageUrl;
        HashMap<String, String> imageParams;
        String imageAuth;
        // The item's own img supplies the image when the lead art has no basic image.
        if ((dirtyFlags & 0x100004000100L) != 0L) {
            ImageResults img;
            if (item != null) {
                img = item.getImg();
            } else {
                img = null;
            }
            imageUrl = (dirtyFlags & 0x4000000L) != 0L && img != null ? img.getUrl() : null;
            imageParams = (dirtyFlags & 0x100L) != 0L && img != null ? img.getResized_params() : null;
            if ((dirtyFlags & 0x100000000000L) != 0L) {
                ImageAuth auth;
                if (img != null) {
                    auth = img.getAuth();
                } else {
                    auth = null;
                }
                if (auth != null) {
                    imageAuth = auth.get1();
                } else {
                    imageAuth = null;
                }
            } else {
                imageAuth = null;
            }
        } else {
            imageAuth = null;
            imageUrl = null;
            imageParams = null;
        }
        long itemDirty3 = dirtyFlags & 3L;
        String authValue;
        HashMap<String, String> resizedParams;
        String url;
        if (itemDirty3 != 0L) {
            // Example: an item whose lead art has promo_items.basic uses that URL, params and
            // auth; an item without lead art, or whose lead art has no promo items, uses the
            // getImg() values, which may be null.
            authValue = hasBasic ? leadArtAuth : imageAuth;
            resizedParams = hasBasic ? leadArtParams : imageParams;
            url = hasBasic ? leadArtUrl : imageUrl;
        } else {
            url = null;
            resizedParams = null;
            authValue = null;
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            if (isVideoOrRawHtml) {
                showTypeIcon = true;
            }
        } else {
            showTypeIcon = false;
        }
        int typeIconVisibility;
        // The type icon is GONE unless the item has lead art that is video, raw_html or jwplayer,
        // whichever drawable was chosen.
        if (itemDirty3 != 0L) {
            if (!hasLeadArt) {
                showTypeIcon = false;
            }
            dirtyFlags |= showTypeIcon ? 549755813888L : 274877906944L;
            typeIconVisibility = showTypeIcon ? View.VISIBLE : View.GONE;
        } else {
            typeIconVisibility = View.VISIBLE;
        }
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.headlineText, authorName);
            this.headlineText.setVisibility(authorVisibility);
            AppCompatTextView subheadlineText = this.subheadlineText;
            // The date string, empty when missing, goes to setDateByFormat together with the
            // R.string.date_format pattern.
            BindingAdapters.setDateByFormat(subheadlineText, date, subheadlineText.getResources().getString(R.string.date_format));
            AppCompatImageView appCompatImageView = (AppCompatImageView) this.icon;
            // Loads the chosen image URL into the icon view with its resize params, auth and focal
            // point; the lead-art type or R.string.empty text is also passed, along with the _0dp
            // dimension resolved from resources.
            BindingAdapters.setImageResizedUrlWithLoader(appCompatImageView, url, resizedParams, leadArtType, authValue, appCompatImageView.getResources().getDimension(R.dimen._0dp), focalPoint, false, true);
            ImageViewBindingAdapter.setImageDrawable((AppCompatImageView) this.thumbnail, bookmarkDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.imageType, typeDrawable);
            this.imageType.setVisibility(typeIconVisibility);
            TextViewBindingAdapter.setText((AppCompatTextView) this.container, sectionName);
            ((AppCompatTextView) this.container).setVisibility(sectionVisibility);
            // The section label's background is set from the primary section description, or from
            // an empty string when there is no section.
            BindingAdapters.setBgColor((AppCompatTextView) this.container, description);
            TextViewBindingAdapter.setText((AppCompatTextView) this.dateText, headline);
        }
        // Listeners are attached only on a full invalidation (bit 1), not on item changes; because
        // onViewClick reads the item at tap time, they need no rebinding for each item.
        if ((dirtyFlags & 2L) != 0L) {
            ((AppCompatImageView) this.thumbnail).setOnClickListener(this.bookmarkClickListener);
            ((AppCompatImageView) this.badge).setOnClickListener(this.rightImageClickListener);
            ((ConstraintLayout) this.label).setOnClickListener(this.itemClickListener);
            ((AppCompatTextView) this.container).setOnClickListener(this.titleClickListener);
        }
    }

    /**
     * Reports pending work while any bit is set, including a variable set whose rebind has not run
     * yet.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Replaces the mask with bit 1 alone, which executeBindings treats as a full rebind that
     * includes listener setup.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind from here.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * All four ids do the same: they pass the item's adapter position and the tapped view to the
     * item's listener, so the receiver can tell taps apart only by the view. A null item or null
     * listener makes the tap a no-op.
     */
    @Override
    public final void onViewClick(int i, View view) {
        switch (i) {
            case 1:
                MainContentElement item = (MainContentElement) this.item;
                if (!(item != null)) {
                    return;
                }
                OnListItemViewClickListener onListItemViewClickListener = item.getOnListItemViewClickListener();
                if (!(onListItemViewClickListener != null)) {
                    return;
                }
                // The adapter position is read from the item at tap time, not stored when the view
                // was bound.
                onListItemViewClickListener.onListItemViewClick(item.getAdapterPosition(), view);
                return;
            case 2:
                MainContentElement item2 = (MainContentElement) this.item;
                if (!(item2 != null)) {
                    return;
                }
                OnListItemViewClickListener onListItemViewClickListener2 = item2.getOnListItemViewClickListener();
                if (!(onListItemViewClickListener2 != null)) {
                    return;
                }
                onListItemViewClickListener2.onListItemViewClick(item2.getAdapterPosition(), view);
                return;
            case 3:
                MainContentElement item3 = (MainContentElement) this.item;
                if (!(item3 != null)) {
                    return;
                }
                OnListItemViewClickListener onListItemViewClickListener3 = item3.getOnListItemViewClickListener();
                if (!(onListItemViewClickListener3 != null)) {
                    return;
                }
                onListItemViewClickListener3.onListItemViewClick(item3.getAdapterPosition(), view);
                return;
            case 4:
                MainContentElement item4 = (MainContentElement) this.item;
                if (!(item4 != null)) {
                    return;
                }
                OnListItemViewClickListener onListItemViewClickListener4 = item4.getOnListItemViewClickListener();
                if (!(onListItemViewClickListener4 != null)) {
                    return;
                }
                onListItemViewClickListener4.onListItemViewClick(item4.getAdapterPosition(), view);
                return;
            // Any id other than 1–4 is ignored.
            default:
                return;
        }
    }
}
