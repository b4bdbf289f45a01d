/*
 * Binds one content element onto nine views of a list item and routes clicks on three of them to
 * the element's click listener. setVariable stores the element and marks bit 1 of dirtyFlags, and
 * invalidateAll marks bit 2; both request a rebind. executeBindings then snapshots and clears the
 * flags, derives every shown value from the element in one pass, and writes the values to the
 * views. While deriving, it ORs extra bits into its local copy of the flags to record which branch
 * of each condition was taken, and later steps test those bits to decide which nested fields to
 * read.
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

import java.util.HashMap;
import java.util.List;

/**
 * The three ClickListener fields take this object as handler and are created with 1, 2 and 3 as
 * first argument, matching the cases of onViewClick.
 */
public final class ContentItemBinding3 extends MainContentItemBinding3 implements callback.ClickHandler {

    public final callback.ClickListener clickCallback1;
    public final callback.ClickListener clickCallback2;
    public final callback.ClickListener clickCallback3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * pass. Bit 1 means the content changed and bit 2 means a full invalidation; it is read and
     * cleared only under this object's lock.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings collects nine views of the inflated layout, with no included layouts and no id
     * map, into an array whose slots the private constructor casts to the inherited view fields.
     */
    public ContentItemBinding3(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    /**
     * Slot 0 is the root ConstraintLayout passed as container. The casts follow the order of the
     * superclass constructor's parameters, so a slot in the wrong place gives the wrong view or a
     * ClassCastException.
     */
    private ContentItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[6], (PulseView) bindings[1], (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[7]);
        // The tags that mapBindings used to find the views are cleared now that the fields hold
        // the views.
        this.titleText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        this.imageView.setTag((Object) null);
        this.pulseView.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.container.setTag((Object) null);
        this.sectionLabel.setTag((Object) null);
        this.subheadlineText.setTag((Object) null);
        this.liveText.setTag((Object) null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        this.clickCallback1 = new callback.ClickListener(1, 0, this);
        this.clickCallback2 = new callback.ClickListener(2, 0, this);
        this.clickCallback3 = new callback.ClickListener(3, 0, this);
        // invalidateAll runs last, after the callbacks exist, so the first pass carries bit 2 and
        // attaches them.
        invalidateAll();
    }

    /**
     * All three cases end the same way. With a non-null content and a non-null listener, the
     * listener receives the content's adapter position and the clicked view, so the view, not the
     * position argument, tells which part was clicked. Clicks with no content or no listener are
     * dropped, and any other position does nothing.
     */
    @Override
    public final void onViewClick(int position, View v) {
        boolean z = false;
        switch (position) {
            case 1:
                // Reading the field once into a local keeps the null check and the later calls on
                // the same object, even if setVariable replaces content meanwhile.
                model.ListItemModel listItemModel = this.content;
                if (listItemModel != null) {
                    z = true;
                }
                if (z) {
                    listener.OnListItemViewClickListener listener = listItemModel.getOnListItemViewClickListener();
                    boolean listItemViewClickListenerNotNull = listener != null;
                    if (listItemViewClickListenerNotNull) {
                        listener.onListItemViewClick(listItemModel.getAdapterPosition(), v);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                model.ListItemModel listItemModel2 = this.content;
                if (listItemModel2 != null) {
                    z = true;
                }
                if (z) {
                    listener.OnListItemViewClickListener listener = listItemModel2.getOnListItemViewClickListener();
                    boolean listItemViewClickListenerNotNull = listener != null;
                    if (listItemViewClickListenerNotNull) {
                        listener.onListItemViewClick(listItemModel2.getAdapterPosition(), v);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                model.ListItemModel listItemModel3 = this.content;
                if (listItemModel3 != null) {
                    z = true;
                }
                if (z) {
                    listener.OnListItemViewClickListener listener = listItemModel3.getOnListItemViewClickListener();
                    boolean listItemViewClickListenerNotNull = listener != null;
                    if (listItemViewClickListenerNotNull) {
                        listener.onListItemViewClick(listItemModel3.getAdapterPosition(), v);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Every view write below is guarded by bit 1 or bit 2, so a pass with neither bit set changes
     * no view.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setVariable that arrives after this point
        // sets a fresh bit and causes another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainContentElement content = this.content;
        // contentBits is nonzero when the content changed (bit 1) or everything was invalidated
        // (bit 2); the element's fields are read only then.
        long contentBits = dirtyFlags & 3L;
        ImageResults img;
        Content leadArt;
        String displayDate;
        PrimarySection primarySection;
        String subtype;
        int hasLeadArt;
        int hasDisplayDate;
        boolean isPodcast;
        int hasPrimarySection;
        Drawable bookmarkDrawable;
        Drawable mediaDrawable;
        int hasAuthors;
        HashMap resizedParams;
        String headline;
        MainOptions options;
        List<By> by;
        if (contentBits != 0L) {
            boolean bookmarked;
            if (content != null) {
                headline = content.getHeadline();
                bookmarked = content.isBookmarked();
                img = content.getImg();
                by = content.getBy();
                leadArt = content.getLeadArt();
                displayDate = content.getDisplay_date();
                options = content.getOptions();
                subtype = content.getSubtype();
                primarySection = content.getPrimary_section();
            } else {
                subtype = null;
                bookmarked = false;
                headline = null;
                img = null;
                by = null;
                leadArt = null;
                displayDate = null;
                options = null;
                primarySection = null;
            }
            int isBookmarked;
            if (bookmarked) {
                isBookmarked = 1;
            } else {
                isBookmarked = 0;
            }
            if (leadArt != null) {
                hasLeadArt = 1;
            } else {
                hasLeadArt = 0;
            }
            if (displayDate != null) {
                hasDisplayDate = 1;
            } else {
                hasDisplayDate = 0;
            }
            // TextUtils.equals accepts null, so a null subtype simply counts as not a podcast; the
            // match is exact and case-sensitive.
            isPodcast = TextUtils.equals(subtype, "podcast");
            if (primarySection != null) {
                hasPrimarySection = 1;
            } else {
                hasPrimarySection = 0;
            }
            if (contentBits != 0L) {
                dirtyFlags |= isBookmarked != 0 ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                if (hasLeadArt != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // With lead art, bits 0x80000, 0x20000000 and 0x2000000000 ask the later steps to read
            // its type, promo items and focal point. Without lead art, the opposite bits are set
            // and those reads are skipped.
            if ((dirtyFlags & 3L) != 0L) {
                if (hasLeadArt != 0) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x20000000L | 0x2000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x10000000L | 0x1000000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasDisplayDate != 0 ? 32L : 16L;
            }
            // The non-podcast branch sets 0x400000000, which the isVideo check further down
            // requires.
            if ((dirtyFlags & 3L) != 0L) {
                long flags;
                long podcastFlag;
                if (isPodcast) {
                    flags = dirtyFlags | 0x800000000L;
                    podcastFlag = 549755813888L;
                } else {
                    flags = dirtyFlags | 0x400000000L;
                    podcastFlag = 274877906944L;
                }
                dirtyFlags = flags | podcastFlag;
            }
            // With a primary section, bits 0x200, 0x2000 and 0x20000000000 request its label
            // visibility, name and description further down. Without one, those reads are skipped
            // and the label falls back to empty text.
            if ((dirtyFlags & 3L) != 0L) {
                if (hasPrimarySection != 0) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L | 0x20000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x10000000000L;
                }
            }
            // resizedParams always comes from img, so the same resize parameters go to the loader
            // whether the URL later comes from promo items or from img.
            resizedParams = img != null ? img.getResized_params() : null;
            // A null author list counts as zero authors.
            int authorCount = by != null ? by.size() : 0;
            // Bookmarked content gets ic_bookmark_add and unbookmarked content gets ic_bookmark,
            // resolved from the view's context on every bind pass.
            bookmarkDrawable = isBookmarked != 0 ? AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_bookmark_add)
                    : AppCompatResources.getDrawable(this.imageView.getContext(), R.drawable.ic_bookmark);
            // Podcasts get ic_media and everything else gets ic_video.
            mediaDrawable = AppCompatResources.getDrawable(this.actionButton.getContext(),
                    isPodcast ? R.drawable.ic_media : R.drawable.ic_video);
            if (authorCount > 0) {
                hasAuthors = 1;
            } else {
                hasAuthors = 0;
            }
            // Bit 0x200000000 is set only when at least one author exists, and it gates reading
            // the first author's name below.
            if ((dirtyFlags & 3L) != 0L) {
                if (hasAuthors != 0) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            // With neither bit set these defaults are never written to a view, because every write
            // below also needs bit 1 or 2.
            headline = null;
            bookmarkDrawable = null;
            mediaDrawable = null;
            subtype = null;
            hasAuthors = 0;
            isPodcast = false;
            img = null;
            leadArt = null;
            displayDate = null;
            primarySection = null;
            hasLeadArt = 0;
            hasDisplayDate = 0;
            hasPrimarySection = 0;
            resizedParams = null;
            by = null;
            options = null;
        }
        // On a bind pass a missing display date becomes an empty string rather than null. For
        // example, with bit 1 set and date null, setDateByFormat receives an empty string.
        String dateValue = (dirtyFlags & 3L) != 0L ? hasDisplayDate == 0 ? "" : displayDate : null;
        // The section label starts INVISIBLE and becomes visible only through a primary section
        // with a non-empty name.
        int visibility = View.INVISIBLE;
        int hasFocalPoint;
        int hasLeadArtType;
        boolean isVideo;
        PromoItems promoItems;
        int hasPromoItems;
        int sectionNameVisibility;
        int hasDescription;
        String sectionName;
        String type;
        FocalPoint focalPoint;
        String description;
        // The mask is the union of the lead-art and primary-section request bits set above, so
        // nested fields are read only when one of those branches was taken.
        if ((dirtyFlags & 0x220200a2200L) != 0L) {
            if ((dirtyFlags & 0x20200a0000L) != 0L) {
                if (content != null) {
                    leadArt = content.getLeadArt();
                }
                if ((dirtyFlags & 0x2000000000L) != 0L) {
                    if (leadArt != null) {
                        focalPoint = leadArt.getFocal_point();
                    } else {
                        focalPoint = null;
                    }
                    if (focalPoint != null) {
                        hasFocalPoint = 1;
                    } else {
                        hasFocalPoint = 0;
                    }
                } else {
                    focalPoint = null;
                    hasFocalPoint = 0;
                }
                if ((dirtyFlags & 0xa0000L) != 0L) {
                    if (leadArt != null) {
                        type = leadArt.getType();
                    } else {
                        type = null;
                    }
                    // hasLeadArtType needs both lead art (bit 0x80000) and a non-null type. For
                    // example, lead art with a null type leaves it 0, and the image type later
                    // falls back to the empty string resource.
                    if ((0x80000L & dirtyFlags) != 0L && type != null) {
                        hasLeadArtType = 1;
                    } else {
                        hasLeadArtType = 0;
                    }
                    if ((0x20000L & dirtyFlags) != 0L) {
                        isVideo = TextUtils.equals(type, "video");
                    } else {
                        isVideo = false;
                    }
                } else {
                    type = null;
                    hasLeadArtType = 0;
                    isVideo = false;
                }
                // hasPromoItems is 1 only when lead art carries promo items; it later decides
                // whether to look for a basic image.
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    if (leadArt != null) {
                        promoItems = leadArt.getPromo_items();
                    } else {
                        promoItems = null;
                    }
                    if (promoItems != null) {
                        hasPromoItems = 1;
                    } else {
                        hasPromoItems = 0;
                    }
                } else {
                    promoItems = null;
                    hasPromoItems = 0;
                }
            } else {
                type = null;
                hasLeadArtType = 0;
                isVideo = false;
                promoItems = null;
                focalPoint = null;
                hasFocalPoint = 0;
                hasPromoItems = 0;
            }
            if ((dirtyFlags & 0x20000002200L) != 0L) {
                if (content != null) {
                    primarySection = content.getPrimary_section();
                }
                if ((dirtyFlags & 0x2200L) != 0L) {
                    if (primarySection != null) {
                        sectionName = primarySection.getName();
                    } else {
                        sectionName = null;
                    }
                    // TextUtils.isEmpty treats null and an empty string alike, so a section whose
                    // name is either keeps the label INVISIBLE.
                    long sectionNameBits = dirtyFlags & 0x200L;
                    if (sectionNameBits != 0L) {
                        boolean empty = TextUtils.isEmpty(sectionName);
                        if (sectionNameBits != 0L) {
                            dirtyFlags |= empty ? 33554432L : 16777216L;
                        }
                        if (empty) {
                            sectionNameVisibility = View.INVISIBLE;
                        } else {
                            sectionNameVisibility = View.VISIBLE;
                        }
                    } else {
                        sectionNameVisibility = View.VISIBLE;
                    }
                } else {
                    sectionNameVisibility = View.VISIBLE;
                    sectionName = null;
                }
                // The description feeds the label's background-colour helper.
                long descriptionBits = dirtyFlags & 0x20000000000L;
                if (descriptionBits != 0L) {
                    if (primarySection != null) {
                        description = primarySection.getDescription();
                    } else {
                        description = null;
                    }
                    if (description != null) {
                        hasDescription = 1;
                    } else {
                        hasDescription = 0;
                    }
                    if (descriptionBits != 0L) {
                        dirtyFlags |= hasDescription != 0 ? 2048L : 1024L;
                    }
                } else {
                    description = null;
                    hasDescription = 0;
                }
            } else {
                sectionNameVisibility = View.VISIBLE;
                sectionName = null;
                description = null;
                hasDescription = 0;
            }
        } else {
            type = null;
            hasLeadArtType = 0;
            isVideo = false;
            promoItems = null;
            hasPromoItems = 0;
            focalPoint = null;
            hasFocalPoint = 0;
            sectionNameVisibility = View.VISIBLE;
            sectionName = null;
            description = null;
            hasDescription = 0;
        }
        int sectionVisibility;
        String authorName;
        // Reached only when the element has at least one author. The title shows the first
        // author's name; for example, authors [A, B] show A's name.
        if ((dirtyFlags & 0x200000000L) != 0L) {
            By firstAuthor;
            if (by != null) {
                sectionVisibility = View.VISIBLE;
                firstAuthor = ViewDataBinding.getFromList(by, 0);
            } else {
                sectionVisibility = View.VISIBLE;
                firstAuthor = null;
            }
            if (firstAuthor != null) {
                authorName = firstAuthor.getName();
            } else {
                authorName = null;
            }
        } else {
            sectionVisibility = View.VISIBLE;
            authorName = null;
        }
        // Applies the parent conditions. With no primary section, the section name is empty and
        // the label stays INVISIBLE; with no authors, the title is empty; with no lead art, the
        // type, promo-item and focal-point flags are zeroed.
        long bindBits = dirtyFlags & 3L;
        if (bindBits != 0L) {
            if (hasPrimarySection != 0) {
                visibility = sectionNameVisibility;
            }
            if (hasPrimarySection == 0) {
                sectionName = "";
            }
            if (hasLeadArt == 0) {
                hasLeadArtType = 0;
            }
            if (hasLeadArt == 0) {
                hasPromoItems = 0;
            }
            if (hasAuthors == 0) {
                authorName = "";
            }
            if (hasLeadArt == 0) {
                hasFocalPoint = 0;
            }
            // The bits set here (0x8000000, 8 and 0x200000) request the lead-art type, the basic
            // image and the focal point in the steps that follow.
            if (bindBits != 0L) {
                if (hasLeadArtType != 0) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasPromoItems != 0) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasFocalPoint != 0) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            sectionVisibility = visibility;
        } else {
            hasLeadArtType = 0;
            hasPromoItems = 0;
            hasFocalPoint = 0;
            authorName = null;
            sectionName = null;
        }
        // isVideo is kept only when the non-podcast bit 0x400000000 is set and lead art exists;
        // otherwise it is false.
        if ((dirtyFlags & 0x400000000L) == 0L || hasLeadArt == 0) {
            isVideo = false;
        }
        long podcastBits = dirtyFlags & 3L;
        int mediaIconVisibility;
        if (podcastBits != 0L) {
            // A podcast forces isVideo true, so the action button is VISIBLE for every podcast and
            // GONE whenever isVideo ends false.
            if (isPodcast) {
                isVideo = true;
            }
            if (podcastBits != 0L) {
                dirtyFlags |= isVideo ? 32768L : 16384L;
            }
            if (!isVideo) {
                mediaIconVisibility = View.GONE;
            } else {
                mediaIconVisibility = View.VISIBLE;
            }
        } else {
            mediaIconVisibility = View.VISIBLE;
        }
        // The focal point is re-read only under bit 0x200000, which is set just when hasFocalPoint
        // is 1.
        if ((dirtyFlags & 0x200000L) != 0L && leadArt != null) {
            focalPoint = leadArt.getFocal_point();
        }
        // Together with the no-section case below, this means a bind pass always passes either the
        // section's description or an empty string, never null.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (hasDescription == 0) {
                description = "";
            }
        } else {
            description = null;
        }
        // The type is re-read only under bit 0x8000000, which is set when lead art has a non-null
        // type.
        if ((dirtyFlags & 0x8000000L) != 0L && leadArt != null) {
            type = leadArt.getType();
        }
        ImageResults basic;
        int hasBasicImage;
        // Bit 8 marks lead art with promo items; only then is the basic image looked up.
        if ((dirtyFlags & 8L) != 0L) {
            if (leadArt != null) {
                promoItems = leadArt.getPromo_items();
            }
            if (promoItems != null) {
                basic = promoItems.getBasic();
            } else {
                basic = null;
            }
            if (basic != null) {
                hasBasicImage = 1;
            } else {
                hasBasicImage = 0;
            }
        } else {
            basic = null;
            hasBasicImage = 0;
        }
        long imageBits = dirtyFlags & 3L;
        if (imageBits != 0L) {
            // For example, promo items whose basic is null give hasBasicImage 0, so bits 0x40 and
            // 0x40000000 select img's URL and auth. With a basic image, bits 0x80 and 0x80000000
            // select the basic image's URL and auth instead.
            if (hasPromoItems == 0) {
                hasBasicImage = 0;
            }
            if (hasFocalPoint == 0) {
                focalPoint = null;
            }
            // A missing lead-art type is replaced by the string resource R.string.empty read from
            // liveText's resources, not by null.
            if (hasLeadArtType == 0) {
                type = this.liveText.getResources().getString(R.string.empty);
            }
            if (hasPrimarySection == 0) {
                description = "";
            }
            if (imageBits != 0L) {
                if (hasBasicImage != 0) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x80000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x40000000L;
                }
            }
        } else {
            description = null;
            hasBasicImage = 0;
            type = null;
            focalPoint = null;
        }
        String imgAuth;
        // img's auth is read only when no basic image is used; get1 supplies the value passed to
        // the image loader as auth.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            ImageAuth auth;
            if (img != null) {
                auth = img.getAuth();
            } else {
                auth = null;
            }
            if (auth != null) {
                imgAuth = auth.get1();
            } else {
                imgAuth = null;
            }
        } else {
            imgAuth = null;
        }
        String imgUrl = (dirtyFlags & 0x40L) != 0L && img != null ? img.getUrl() : null;
        String basicUrl;
        String basicAuth;
        // When the basic image is chosen, its URL and auth are read here from the lead art's promo
        // items.
        if ((dirtyFlags & 0x80000080L) != 0L) {
            if (leadArt != null) {
                promoItems = leadArt.getPromo_items();
            }
            if (promoItems != null) {
                basic = promoItems.getBasic();
            }
            basicUrl = (dirtyFlags & 0x80L) != 0L && basic != null ? basic.getUrl() : null;
            if ((dirtyFlags & 0x80000000L) != 0L) {
                ImageAuth auth;
                if (basic != null) {
                    auth = basic.getAuth();
                } else {
                    auth = null;
                }
                if (auth != null) {
                    basicAuth = auth.get1();
                } else {
                    basicAuth = null;
                }
            } else {
                basicAuth = null;
            }
        } else {
            basicUrl = null;
            basicAuth = null;
        }
        long bindingBits = dirtyFlags & 3L;
        String imageAuth;
        String imageUrl;
        if (bindingBits != 0L) {
            // URL and auth always come from the same source, both from the basic image or both
            // from img, so an auth is never paired with the other image's URL.
            imageAuth = hasBasicImage == 0 ? imgAuth : basicAuth;
            imageUrl = hasBasicImage != 0 ? basicUrl : imgUrl;
        } else {
            imageUrl = null;
            imageAuth = null;
        }
        // These writes happen only on a pass with bit 1 or 2, using the values derived above.
        if (bindingBits != 0L) {
            // titleText shows the first author's name, or an empty string when there are no
            // authors.
            TextViewBindingAdapter.setText(this.titleText, authorName);
            AppCompatTextView dateView = this.dateText;
            // The date pattern comes from R.string.date_format in the view's resources.
            BindingAdapters.setDateByFormat(dateView, dateValue, dateView.getResources().getString(R.string.date_format));
            ImageViewBindingAdapter.setImageDrawable(this.imageView, bookmarkDrawable);
            BindingAdapters.setEnableLiveView(this.pulseView, content, true);
            ImageViewBindingAdapter.setImageDrawable(this.actionButton, mediaDrawable);
            this.actionButton.setVisibility(mediaIconVisibility);
            TextViewBindingAdapter.setText(this.sectionLabel, sectionName);
            this.sectionLabel.setVisibility(sectionVisibility);
            BindingAdapters.setBgColor(this.sectionLabel, description);
            // subheadlineText receives the headline together with a six-space string, the
            // element's options and its subtype.
            BindingAdapters.setLiveText(this.subheadlineText, headline, "      ", options, subtype);
            AppCompatImageView targetView = this.liveText;
            // liveText receives the chosen URL and auth, img's resize parameters, the lead-art
            // type or the empty string, the R.dimen._0dp dimension and the focal point or null.
            BindingAdapters.setImageResizedUrlWithLoader(targetView, imageUrl, resizedParams, type, imageAuth,
                    targetView.getResources().getDimension(R.dimen._0dp), focalPoint, true, true);
        }
        // Listeners are attached only on a bit 2 pass, not on every content change. Callback 3
        // goes to imageView, callback 1 to container and callback 2 to sectionLabel.
        if ((dirtyFlags & 2L) != 0L) {
            this.imageView.setOnClickListener(this.clickCallback3);
            this.container.setOnClickListener(this.clickCallback1);
            this.sectionLabel.setOnClickListener(this.clickCallback2);
        }
    }

    /**
     * Replaces all flags with bit 2 instead of OR-ing, so the next pass recomputes every view and
     * reattaches the listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    /**
     * True while any bit remains, that is, between a setVariable or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only variable id 1 is accepted; any other id returns false and changes nothing. A value that
     * is not a MainContentElement throws ClassCastException before any flag is set.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (1 != variableId) {
            return false;
        }
        this.content = (MainContentElement) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Bit 1 alone recomputes every shown value but does not reattach listeners.
        // notifyPropertyChanged(1) informs observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }
}
