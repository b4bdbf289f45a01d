/*
 * Binds one list-card view to a MainContentElement item. setVariable stores the item and marks
 * dirty bit 1, and invalidateAll marks bit 2. executeBindings takes those bits under a lock and
 * derives every display value from the item: headline, byline, date, section, promo label, image
 * source, media icon and related list. It then pushes those values into the inherited views, but
 * only when bit 1 or 2 was dirty. Clicks on four views come back through ClickListener instances
 * with ids 1 to 4 to onViewClick, which forwards them to the item's list-item listener together
 * with its adapter position.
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
import androidx.recyclerview.widget.RecyclerView;

import listener.OnListItemViewClickListener;
import app.adapter.ListItemAdapter;
import listeners.RowClickListener;
import model.ListItemModel;
import callback.ClickListener;
import callback.ClickHandler;
import kotlin.Unit;
import NetworkUrls.TextJoiner;

import com.fentaria.tnn.ui.base.views.PulseView;
import com.mobile.imi.data.responsemodels.By;
import com.mobile.imi.data.responsemodels.Content;
import com.mobile.imi.data.responsemodels.FocalPoint;
import com.mobile.imi.data.responsemodels.ImageAuth;
import com.mobile.imi.data.responsemodels.ImageResults;
import com.mobile.imi.data.responsemodels.LabelSection;
import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.data.responsemodels.MainOptions;
import com.mobile.imi.data.responsemodels.PrimarySection;
import com.mobile.imi.data.responsemodels.PromoItems;
import com.mobile.imi.data.responsemodels.PromoLabelSection;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.the.national.R;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ClickHandler so the four ClickListener fields created in the constructor can call
 * back into onViewClick with their own id.
 */
public final class ArticleItemBindingImpl extends StoryCardBinding implements ClickHandler {
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 2. Only bit
     * 1 (item changed) and bit 2 (full rebind) are ever stored here. The higher bits exist only in
     * executeBindings' local copy, where they record which branch of each conditional value has to
     * be computed.
     */
    public long dirtyFlags = -1L;
    /**
     * Held by this class rather than the base class, and taken from mapped view index 3.
     */
    public final AppCompatImageView mediaTypeIcon;
    /**
     * Each listener carries the id that onViewClick receives: play 1, item 2, share 3, bookmark 4.
     */
    public final ClickListener playClickListener;
    public final ClickListener bookmarkClickListener;
    public final ClickListener shareClickListener;
    public final ClickListener itemClickListener;

    /**
     * mapBindings collects the 14 tagged views under the root into an array whose indices the
     * private constructor hands on to the base class.
     */
    public ArticleItemBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 14, null, null));
    }

    /**
     * The array index order must match the base constructor's parameter order; a mismatch would
     * surface as a ClassCastException or a wrong view.
     */
    private ArticleItemBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] views) {
        super(dataBindingComponent, view, (AppCompatTextView) views[11], (AppCompatTextView) views[10], (AppCompatImageView) views[2], (AppCompatImageView) views[13], (AppCompatImageView) views[12], (PulseView) views[4], (ConstraintLayout) views[0], (RecyclerView) views[7], (AppCompatTextView) views[8], (AppCompatTextView) views[6], (AppCompatTextView) views[5], (AppCompatTextView) views[1], (View) views[9]);
        // Tags are cleared after mapping so the views no longer carry binding tags; setRootTag
        // then ties the root view to this binding.
        bylineView.setTag((Object) null);
        dateView.setTag((Object) null);
        imageView.setTag((Object) null);
        bookmarkView.setTag((Object) null);
        shareView.setTag((Object) null);
        liveView.setTag((Object) null);
        mediaTypeIcon = (AppCompatImageView) views[3];
        mediaTypeIcon.setTag((Object) null);
        playView.setTag((Object) null);
        relatedList.setTag((Object) null);
        sectionNameView.setTag((Object) null);
        subheadlineView.setTag((Object) null);
        headlineView.setTag((Object) null);
        promoLabelView.setTag((Object) null);
        sectionDividerView.setTag((Object) null);
        setRootTag(view);
        // The first constructor argument is the id later switched on in onViewClick. The item
        // listener is attached to sectionNameView, not to the root.
        playClickListener = new ClickListener(1, 0, this);
        bookmarkClickListener = new ClickListener(4, 0, this);
        shareClickListener = new ClickListener(3, 0, this);
        itemClickListener = new ClickListener(2, 0, this);
        // Must run last, after all fields are set, so that the first executeBindings sees bit 2
        // and both fills the views and attaches the click listeners.
        invalidateAll();
    }

    /**
     * Works in passes over a local copy of the flags. The first pass reads the item and records,
     * for each present or absent field, a high bit naming the branch needed. Later passes read
     * deeper fields only when such a bit is set, then apply the absent-field rules, such as an
     * empty string or GONE. Views change only when bit 1 or 2 was dirty, and listeners are
     * attached only for bit 2.
     */
    @Override
    public final void executeBindings() {
        // Each bit of the dirty flags marks a binding expression that has to be evaluated again.
        long flags;
        // The flags are copied and cleared under the lock, so a setVariable arriving during
        // binding sets fresh bits for the next pass instead of being wiped afterwards.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        MainContentElement element = this.item;
        // Non-zero when the item changed or a full rebind was requested. With neither bit set,
        // every derived value below stays null or 0 and no view is touched.
        long itemFlags = flags & 3L;
        // Starts as 1 and is cleared just below when the item is not bookmarked.
        int isBookmarked = 1;
        Unit relatedResult = null;
        String subheadline;
        String display_date;
        ImageResults img;
        int hasSubheadline;
        int hasLeadArt;
        int hasDisplayDate;
        int hasPrimarySection;
        List<MainContentElement> relatedStories;
        PromoLabelSection promo_label;
        Drawable bookmarkDrawable;
        Drawable mediaDrawable;
        int hasAuthors;
        int hasPromoLabel;
        Content leadArt;
        List<By> by;
        HashMap resizedParams;
        String headline;
        PrimarySection primary_section;
        MainOptions options;
        String subtype;
        if (itemFlags != 0L) {
            LabelSection label;
            boolean bookmarked;
            // With a null item every field is null and bookmarked is false, so each has-flag
            // becomes 0 and the views receive empty text or GONE.
            if (element != null) {
                headline = element.getHeadline();
                subheadline = element.getSubheadline();
                leadArt = element.getLeadArt();
                display_date = element.getDisplay_date();
                options = element.getOptions();
                bookmarked = element.isBookmarked();
                img = element.getImg();
                by = element.getBy();
                label = element.getLabel();
                subtype = element.getSubtype();
                primary_section = element.getPrimary_section();
            } else {
                img = null;
                subtype = null;
                primary_section = null;
                headline = null;
                subheadline = null;
                leadArt = null;
                display_date = null;
                options = null;
                by = null;
                label = null;
                bookmarked = false;
            }
            if (subheadline != null) {
                hasSubheadline = 1;
            } else {
                hasSubheadline = 0;
            }
            if (leadArt != null) {
                hasLeadArt = 1;
            } else {
                hasLeadArt = 0;
            }
            if (display_date != null) {
                hasDisplayDate = 1;
            } else {
                hasDisplayDate = 0;
            }
            if (!bookmarked) {
                isBookmarked = 0;
            }
            // TextUtils.equals accepts null, so a null subtype simply counts as not a podcast.
            boolean isPodcast = TextUtils.equals(subtype, "podcast");
            if (primary_section != null) {
                hasPrimarySection = 1;
            } else {
                hasPrimarySection = 0;
            }
            // The present or absent choice is recorded as bits in the local flags. The present
            // branch's bit is what later allows the non-empty subheadline check.
            if (itemFlags != 0L) {
                long marked;
                long extra;
                if (hasSubheadline != 0) {
                    marked = flags | 0x20000000000L;
                    extra = 9007199254740992L;
                } else {
                    marked = flags | 0x10000000000L;
                    extra = 4503599627370496L;
                }
                flags = marked | extra;
            }
            // Lead art present sets three bits that later unlock the lead-art type, the video test
            // and the focal-point lookup; absent sets their sibling bits instead.
            if ((flags & 3L) != 0L) {
                long marked;
                long extra;
                if (hasLeadArt != 0) {
                    marked = flags | 0x80L | 0x8000L | 0x200000L;
                    extra = 2251799813685248L;
                } else {
                    marked = flags | 0x40L | 0x4000L | 0x100000L;
                    extra = 1125899906842624L;
                }
                flags = marked | extra;
            }
            // The present branch's bit later enables the live-blog test that decides whether the
            // date is shown.
            if ((flags & 3L) != 0L) {
                if (hasDisplayDate != 0) {
                    flags |= 0x800000000000000L;
                } else {
                    flags |= 0x400000000000000L;
                }
            }
            if ((flags & 3L) != 0L) {
                flags |= isBookmarked != 0 ? 137438953472L : 68719476736L;
            }
            if ((flags & 3L) != 0L) {
                flags |= isPodcast ? 140737488355328L : 70368744177664L;
            }
            // A present primary section later unlocks reading its name and its description.
            if ((flags & 3L) != 0L) {
                long marked;
                long extra;
                if (hasPrimarySection != 0) {
                    marked = flags | 0x2000000L | 0x80000000L;
                    extra = 562949953421312L;
                } else {
                    marked = flags | 0x1000000L | 0x40000000L;
                    extra = 281474976710656L;
                }
                flags = marked | extra;
            }
            if (options != null) {
                relatedStories = options.getRelatedStories();
            } else {
                relatedStories = null;
            }
            // resizedParams comes from the item's img even when the promo image is the one
            // eventually shown.
            resizedParams = img != null ? img.getResized_params() : null;
            // A null author list counts as zero authors, so no byline is built.
            int authorCount = by != null ? by.size() : 0;
            if (label != null) {
                promo_label = label.getPromo_label();
            } else {
                promo_label = null;
            }
            Context context;
            int bookmarkIcon;
            // Bookmarked items get ic_bookmark_add and all others ic_bookmark.
            if (isBookmarked != 0) {
                context = bookmarkView.getContext();
                bookmarkIcon = R.drawable.ic_bookmark_add;
            } else {
                context = bookmarkView.getContext();
                bookmarkIcon = R.drawable.ic_bookmark;
            }
            bookmarkDrawable = AppCompatResources.getDrawable(context, bookmarkIcon);
            // Only the subtype "podcast" selects ic_media; every other subtype, including null,
            // selects ic_video.
            mediaDrawable = AppCompatResources.getDrawable(mediaTypeIcon.getContext(),
                    isPodcast ? R.drawable.ic_media : R.drawable.ic_video);
            if (authorCount > 0) {
                hasAuthors = 1;
            } else {
                hasAuthors = 0;
            }
            if (promo_label != null) {
                hasPromoLabel = 1;
            } else {
                hasPromoLabel = 0;
            }
            if ((flags & 3L) != 0L) {
                if (hasAuthors != 0) {
                    flags |= 0x200L;
                } else {
                    flags |= 0x100L;
                }
            }
            if ((3L & flags) != 0L) {
                flags |= hasPromoLabel != 0 ? 8796093022208L : 4398046511104L;
            }
        } else {
            hasAuthors = 0;
            hasPromoLabel = 0;
            hasSubheadline = 0;
            hasLeadArt = 0;
            hasDisplayDate = 0;
            hasPrimarySection = 0;
            bookmarkDrawable = null;
            mediaDrawable = null;
            headline = null;
            leadArt = null;
            relatedStories = null;
            img = null;
            options = null;
            by = null;
            subtype = null;
            primary_section = null;
            subheadline = null;
            resizedParams = null;
            display_date = null;
            promo_label = null;
        }
        int hasFocalPoint;
        int hasLeadArtType;
        boolean isVideo;
        PromoItems promo_items;
        int hasPromoItems;
        int hasDescription;
        String sectionName;
        String leadArtType;
        FocalPoint focal_point;
        String description;
        int sectionVisibility;
        // Second pass: runs only when a bit recorded for lead art or the primary section asks for
        // deeper fields. It re-reads those objects from the item before using them.
        if ((flags & 0xa000082208080L) != 0L) {
            if ((flags & 0x8000000208080L) != 0L) {
                if (element != null) {
                    leadArt = element.getLeadArt();
                }
                if ((flags & 0x200000L) != 0L) {
                    if (leadArt != null) {
                        focal_point = leadArt.getFocal_point();
                    } else {
                        focal_point = null;
                    }
                    if (focal_point != null) {
                        hasFocalPoint = 1;
                    } else {
                        hasFocalPoint = 0;
                    }
                } else {
                    focal_point = null;
                    hasFocalPoint = 0;
                }
                if ((flags & 0x8080L) != 0L) {
                    if (leadArt != null) {
                        leadArtType = leadArt.getType();
                    } else {
                        leadArtType = null;
                    }
                    // A lead-art type counts only when lead art exists and its type is non-null.
                    if ((flags & 0x80L) != 0L && leadArtType != null) {
                        hasLeadArtType = 1;
                    } else {
                        hasLeadArtType = 0;
                    }
                    // With lead art present, the type is compared to "video". The result is
                    // recorded as a bit, and the not-video bit later enables the "raw_html" test.
                    long videoCheck = flags & 0x8000L;
                    if (videoCheck != 0L) {
                        isVideo = TextUtils.equals(leadArtType, "video");
                        if (videoCheck != 0L) {
                            if (isVideo) {
                                flags |= 0x80000L;
                            } else {
                                flags |= 0x40000L;
                            }
                        }
                    } else {
                        isVideo = false;
                    }
                } else {
                    isVideo = false;
                    hasLeadArtType = 0;
                    leadArtType = null;
                }
                // Promo items are looked up only under the bit set when lead art exists; a
                // non-null result enables the basic-image check further on.
                if ((flags & 0x8000000000000L) != 0L) {
                    if (leadArt != null) {
                        promo_items = leadArt.getPromo_items();
                    } else {
                        promo_items = null;
                    }
                    if (promo_items != null) {
                        hasPromoItems = 1;
                    } else {
                        hasPromoItems = 0;
                    }
                } else {
                    promo_items = null;
                    hasPromoItems = 0;
                }
            } else {
                isVideo = false;
                hasFocalPoint = 0;
                hasLeadArtType = 0;
                leadArtType = null;
                focal_point = null;
                promo_items = null;
                hasPromoItems = 0;
            }
            if ((flags & 0x2000082000000L) != 0L) {
                if (element != null) {
                    primary_section = element.getPrimary_section();
                }
                if ((flags & 0x2000080000000L) != 0L) {
                    if (primary_section != null) {
                        sectionName = primary_section.getName();
                    } else {
                        sectionName = null;
                    }
                    // A null or empty section name hides the section label. For example, the name
                    // "" makes isEmpty true and the visibility GONE, and that choice is recorded
                    // as a bit.
                    long nameCheck = flags & 0x2000000000000L;
                    if (nameCheck != 0L) {
                        boolean nameEmpty = TextUtils.isEmpty(sectionName);
                        if (nameCheck != 0L) {
                            flags |= nameEmpty ? 131072L : 65536L;
                        }
                        if (nameEmpty) {
                            sectionVisibility = View.GONE;
                        } else {
                            sectionVisibility = View.VISIBLE;
                        }
                    } else {
                        sectionVisibility = View.VISIBLE;
                    }
                } else {
                    sectionName = null;
                    sectionVisibility = View.VISIBLE;
                }
                // The description is read only when a primary section exists. It later becomes the
                // section label's background-color argument.
                long descriptionCheck = flags & 0x2000000L;
                if (descriptionCheck != 0L) {
                    if (primary_section != null) {
                        description = primary_section.getDescription();
                    } else {
                        description = null;
                    }
                    if (description != null) {
                        hasDescription = 1;
                    } else {
                        hasDescription = 0;
                    }
                    if (descriptionCheck != 0L) {
                        flags |= hasDescription != 0 ? 32L : 16L;
                    }
                } else {
                    hasDescription = 0;
                    description = null;
                }
            } else {
                sectionVisibility = View.VISIBLE;
                sectionName = null;
                hasDescription = 0;
                description = null;
            }
        } else {
            isVideo = false;
            hasFocalPoint = 0;
            hasLeadArtType = 0;
            hasPromoItems = 0;
            leadArtType = null;
            focal_point = null;
            promo_items = null;
            sectionVisibility = View.VISIBLE;
            sectionName = null;
            hasDescription = 0;
            description = null;
        }
        int hasSubheadlineText;
        // Text counts only if it is present and non-empty. A subheadline of "" gives
        // hasSubheadline 1 but hasSubheadlineText 0, so the view ends up GONE.
        if ((flags & 0x20000000000L) != 0L && (subheadline != null ? subheadline.length() : 0) > 0) {
            hasSubheadlineText = 1;
        } else {
            hasSubheadlineText = 0;
        }
        boolean showDate;
        // The date is shown for every subtype except "live-blog"; a null subtype still shows the
        // date.
        if ((flags & 0x800000000000000L) != 0L) {
            showDate = !TextUtils.equals(subtype, "live-blog");
        } else {
            showDate = false;
        }
        String bylineText;
        // Runs only when the item has at least one author. The first author's name is passed to
        // TextJoiner.concat with the " - " separator.
        if ((flags & 0x200L) != 0L) {
            By firstAuthor;
            if (by != null) {
                firstAuthor = ViewDataBinding.getFromList(by, 0);
            } else {
                firstAuthor = null;
            }
            bylineText = TextJoiner.concat(" - ", firstAuthor != null ? firstAuthor.getName() : null);
        } else {
            bylineText = null;
        }
        int hasPromoText;
        String promoText;
        // The promo text is read only when a promo label exists; a non-null text later enables the
        // non-empty test.
        if ((flags & 0x80000000000L) != 0L) {
            if (promo_label != null) {
                promoText = promo_label.getText();
            } else {
                promoText = null;
            }
            if (promoText != null) {
                hasPromoText = 1;
            } else {
                hasPromoText = 0;
            }
        } else {
            promoText = null;
            hasPromoText = 0;
        }
        long subheadlineFlags = flags & 3L;
        String subheadlineText;
        if (subheadlineFlags != 0L) {
            // A missing subheadline becomes "", so the view is given an empty string rather than
            // null.
            subheadlineText = hasSubheadline == 0 ? "" : subheadline;
        } else {
            subheadlineText = null;
        }
        int subheadlineVisibility;
        // Applies the absent-parent rules. No lead art clears type, focal point and promo items;
        // no authors gives an empty byline; no section gives an empty name and GONE. A missing
        // subheadline, promo label or date clears the matching flag. Each outcome is then recorded
        // as a bit for the next pass.
        if (subheadlineFlags != 0L) {
            if (hasLeadArt == 0) {
                hasLeadArtType = 0;
            }
            if (hasAuthors == 0) {
                bylineText = "";
            }
            if (hasLeadArt == 0) {
                hasFocalPoint = 0;
            }
            if (hasPrimarySection == 0) {
                sectionName = "";
            }
            if (hasSubheadline == 0) {
                hasSubheadlineText = 0;
            }
            if (hasPromoLabel == 0) {
                hasPromoText = 0;
            }
            if (hasPrimarySection == 0) {
                sectionVisibility = View.GONE;
            }
            if (hasLeadArt == 0) {
                hasPromoItems = 0;
            }
            if (hasDisplayDate == 0) {
                showDate = false;
            }
            if (subheadlineFlags != 0L) {
                flags |= hasLeadArtType != 0 ? 35184372088832L : 17592186044416L;
            }
            if ((flags & 3L) != 0L) {
                if (hasFocalPoint != 0) {
                    flags |= 0x200000000L;
                } else {
                    flags |= 0x100000000L;
                }
            }
            if ((flags & 3L) != 0L) {
                flags |= hasSubheadlineText != 0 ? 8192L : 4096L;
            }
            if ((flags & 3L) != 0L) {
                if (hasPromoText != 0) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }
            if ((flags & 3L) != 0L) {
                if (hasPromoItems != 0) {
                    flags |= 0x8000000L;
                } else {
                    flags |= 0x4000000L;
                }
            }
            if ((flags & 3L) != 0L) {
                flags |= showDate ? 36028797018963968L : 18014398509481984L;
            }
            if (hasSubheadlineText != 0) {
                subheadlineVisibility = View.VISIBLE;
            } else {
                subheadlineVisibility = View.GONE;
            }
        } else {
            sectionVisibility = View.VISIBLE;
            subheadlineVisibility = View.VISIBLE;
            hasPromoText = 0;
            hasFocalPoint = 0;
            showDate = false;
            hasLeadArtType = 0;
            hasPromoItems = 0;
            bylineText = null;
            sectionName = null;
        }
        // The focal point is re-read only under the bit recorded for a present focal point;
        // otherwise it stays as computed above.
        if ((flags & 0x200000000L) != 0L && leadArt != null) {
            focal_point = leadArt.getFocal_point();
        }
        // An absent description becomes "" when the description pass ran, and null when it did
        // not.
        if ((flags & 0x2000000L) != 0L) {
            if (hasDescription == 0) {
                description = "";
            }
        } else {
            description = null;
        }
        boolean videoOrHtml;
        // The "raw_html" test runs only when the type was not "video". Together with isVideo it
        // forms videoOrHtml.
        if ((flags & 0x200000040000L) != 0L) {
            if (leadArt != null) {
                leadArtType = leadArt.getType();
            }
            if ((flags & 0x40000L) != 0L) {
                videoOrHtml = TextUtils.equals(leadArtType, "raw_html");
            } else {
                videoOrHtml = false;
            }
        } else {
            videoOrHtml = false;
        }
        ImageResults basic;
        int hasBasicImage;
        // The basic image inside promo items is checked only when promo items exist; its presence
        // decides which image source is used.
        if ((flags & 0x8000000L) != 0L) {
            if (leadArt != null) {
                promo_items = leadArt.getPromo_items();
            }
            if (promo_items != null) {
                basic = promo_items.getBasic();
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
        int hasPromoTextContent;
        // The promo label text has to be non-empty, not merely non-null, for the label to be
        // shown.
        if ((flags & 8L) != 0L) {
            if (promo_label != null) {
                promoText = promo_label.getText();
            }
            if ((promoText != null ? promoText.length() : 0) != 0) {
                hasPromoTextContent = 1;
            } else {
                hasPromoTextContent = 0;
            }
        } else {
            hasPromoTextContent = 0;
        }
        long dateFlags = flags & 3L;
        String dateText;
        if (dateFlags != 0L) {
            // When the date is hidden, an empty string is passed instead of display_date.
            dateText = !showDate ? "" : display_date;
        } else {
            dateText = null;
        }
        int promoVisibility;
        // Second set of absent-parent rules, mirroring the earlier one. Without promo text, a
        // primary section, promo items, a focal point or a lead-art type, the dependent value is
        // cleared or set to its default.
        if (dateFlags != 0L) {
            if (hasPromoText == 0) {
                hasPromoTextContent = 0;
            }
            if (hasPrimarySection == 0) {
                description = "";
            }
            if (hasPromoItems == 0) {
                hasBasicImage = 0;
            }
            if (hasFocalPoint == 0) {
                focal_point = null;
            }
            // Without a lead-art type, the R.string.empty resource string is passed to the image
            // loader in place of the type.
            if (hasLeadArtType == 0) {
                leadArtType = this.imageView.getResources().getString(R.string.empty);
            }
            if (dateFlags != 0L) {
                long marked;
                long extra;
                if (hasPromoTextContent != 0) {
                    marked = flags | 0x800L;
                    extra = 8388608L;
                } else {
                    marked = flags | 0x400L;
                    extra = 4194304L;
                }
                flags = marked | extra;
            }
            if ((flags & 3L) != 0L) {
                long marked;
                long extra;
                // The branch bits chosen here steer the image source: a present basic image
                // unlocks its URL and auth, while an absent one unlocks the item img's URL and
                // auth.
                if (hasBasicImage != 0) {
                    marked = flags | 0x20000000L;
                    extra = 144115188075855872L;
                } else {
                    marked = flags | 0x10000000L;
                    extra = 72057594037927936L;
                }
                flags = marked | extra;
            }
            // The promo label is visible only when it has non-empty text.
            promoVisibility = hasPromoTextContent != 0 ? View.VISIBLE : View.GONE;
        } else {
            hasBasicImage = 0;
            hasPromoTextContent = 0;
            promoVisibility = View.VISIBLE;
            focal_point = null;
            description = null;
            leadArtType = null;
        }
        // videoOrHtml becomes true when the lead-art type is "video" or "raw_html". Only a false
        // result lets the "jwplayer" subtype test run.
        long videoFlags = flags & 0x8000L;
        if (videoFlags != 0L) {
            if (isVideo) {
                videoOrHtml = true;
            }
            if (videoFlags != 0L) {
                if (videoOrHtml) {
                    flags |= 0x800000000L;
                } else {
                    flags |= 0x400000000L;
                }
            }
        } else {
            videoOrHtml = false;
        }
        String imageUrl;
        // The item img's URL is read only in the no-basic-image branch.
        if ((flags & 0x10000000L) != 0L && img != null) {
            imageUrl = img.getUrl();
        } else {
            imageUrl = null;
        }
        String promoImageUrl;
        String promoImageAuth;
        // The basic image's URL and auth are fetched under their own bits; the auth value comes
        // from get1 on the image's auth object.
        if ((flags & 0x200000020000000L) != 0L) {
            if (leadArt != null) {
                promo_items = leadArt.getPromo_items();
            }
            if (promo_items != null) {
                basic = promo_items.getBasic();
            }
            promoImageUrl = (flags & 0x20000000L) != 0L && basic != null ? basic.getUrl() : null;
            if ((flags & 0x200000000000000L) != 0L) {
                ImageAuth auth;
                if (basic != null) {
                    auth = basic.getAuth();
                } else {
                    auth = null;
                }
                if (auth != null) {
                    promoImageAuth = auth.get1();
                } else {
                    promoImageAuth = null;
                }
            } else {
                promoImageAuth = null;
            }
        } else {
            promoImageAuth = null;
            promoImageUrl = null;
        }
        boolean showMediaIcon;
        // Reached only when the lead art is neither video nor raw_html; a lead-art subtype of
        // "jwplayer" also shows the media icon.
        if ((flags & 0x400000000L) != 0L) {
            String leadArtSubtype;
            if (leadArt != null) {
                leadArtSubtype = leadArt.getSubtype();
            } else {
                leadArtSubtype = null;
            }
            showMediaIcon = TextUtils.equals(leadArtSubtype, "jwplayer");
        } else {
            showMediaIcon = false;
        }
        String imageAuth;
        // The item img's auth, read only when there is no basic promo image.
        if ((flags & 0x100000000000000L) != 0L) {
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
        if ((flags & 0x800000L) != 0L && promo_label != null) {
            promoText = promo_label.getText();
        }
        long sourceFlags = flags & 3L;
        String promoLabelText;
        String shownImageUrl;
        String shownImageAuth;
        if (sourceFlags != 0L) {
            promoLabelText = hasPromoTextContent == 0 ? "" : promoText;
            // For example, lead art whose promo items carry a basic image supplies both URL and
            // auth from that image; otherwise both come from the item's img.
            shownImageUrl = hasBasicImage != 0 ? promoImageUrl : imageUrl;
            shownImageAuth = hasBasicImage == 0 ? imageAuth : promoImageAuth;
        } else {
            promoLabelText = null;
            shownImageUrl = null;
            shownImageAuth = null;
        }
        // The media icon shows for video or raw_html lead art, or for jwplayer-subtype lead art.
        // It is turned off just below when there is no lead art at all.
        if ((flags & 0x8000L) != 0L) {
            if (videoOrHtml) {
                showMediaIcon = true;
            }
        } else {
            showMediaIcon = false;
        }
        int mediaIconVisibility;
        if (sourceFlags != 0L) {
            if (hasLeadArt == 0) {
                showMediaIcon = false;
            }
            if (sourceFlags != 0L) {
                flags |= showMediaIcon ? 549755813888L : 274877906944L;
            }
            if (!showMediaIcon) {
                mediaIconVisibility = View.GONE;
            } else {
                mediaIconVisibility = View.VISIBLE;
            }
        } else {
            mediaIconVisibility = View.VISIBLE;
        }
        // Every view update happens here, and only for a changed item or a full rebind.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(bylineView, bylineText);
            AppCompatTextView dateView = this.dateView;
            BindingAdapters.setDateByFormat(dateView, dateText, dateView.getResources().getString(R.string.date_format));
            AppCompatImageView imageView = this.imageView;
            // Receives the chosen URL and auth, the img's resize params, the lead-art type (or the
            // empty-string resource), a dimension resource, the focal point and two fixed
            // booleans.
            BindingAdapters.setImageResizedUrlWithLoader(imageView, shownImageUrl, resizedParams, leadArtType, shownImageAuth,
                    imageView.getResources().getDimension(R.dimen._0dp), focal_point, false, true);
            ImageViewBindingAdapter.setImageDrawable(bookmarkView, bookmarkDrawable);
            // The live view is given the whole item rather than a single field.
            BindingAdapters.setEnableLiveView(liveView, element, true);
            ImageViewBindingAdapter.setImageDrawable(mediaTypeIcon, mediaDrawable);
            mediaTypeIcon.setVisibility(mediaIconVisibility);
            RecyclerView relatedList = this.relatedList;
            // The related list is hidden only when the item has no related stories at all.
            if (relatedStories != null) {
                if (!((Collection) relatedStories).isEmpty()) {
                    // Each related story's primary section is overwritten with this item's
                    // section, which modifies those model objects themselves. A new adapter is
                    // built on every rebind, with RowClickListener receiving the same list.
                    for (MainContentElement related : relatedStories) {
                        related.setPrimary_section(primary_section);
                    }
                    ListItemAdapter adapter = new ListItemAdapter(R.layout.item_related_articles);
                    relatedList.setAdapter(adapter);
                    adapter.setItems(relatedStories);
                    adapter.setClickListener(new RowClickListener(relatedStories, 1));
                }
                // A non-null list, even an empty one, counts as a result and makes the list
                // visible.
                relatedResult = Unit.INSTANCE;
            }
            if (relatedResult == null) {
                relatedList.setVisibility(View.GONE);
            } else {
                relatedList.setVisibility(View.VISIBLE);
            }
            // The section label and the divider share one visibility, so both hide together when
            // the section is missing or its name is empty.
            TextViewBindingAdapter.setText(sectionNameView, sectionName);
            sectionNameView.setVisibility(sectionVisibility);
            // The section description is the value passed as the label's background color.
            BindingAdapters.setBgColor(sectionNameView, description);
            TextViewBindingAdapter.setText(subheadlineView, subheadlineText);
            subheadlineView.setVisibility(subheadlineVisibility);
            // The headline goes through setLiveText with a six-space spacer, the options and the
            // subtype, rather than through plain setText.
            BindingAdapters.setLiveText(headlineView, headline, "      ", options, subtype);
            TextViewBindingAdapter.setText(promoLabelView, promoLabelText);
            promoLabelView.setVisibility(promoVisibility);
            sectionDividerView.setVisibility(sectionVisibility);
        }
        // Listeners are attached only on a full rebind (bit 2). setVariable sets only bit 1 and
        // does not re-attach them, because the handlers read the current item at click time.
        if ((flags & 2L) != 0L) {
            bookmarkView.setOnClickListener(bookmarkClickListener);
            shareView.setOnClickListener(shareClickListener);
            playView.setOnClickListener(playClickListener);
            sectionNameView.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any stored bit, 1 or 2, means a rebind is still owed.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 2; any pending bit 1 is replaced, since a full rebind
            // recomputes everything anyway.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void onViewClick(int i, View view) {
        OnListItemViewClickListener onListItemViewClickListener;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        ListItemModel listItemModel = item;
                        if (listItemModel != null && (onListItemViewClickListener = listItemModel.getOnListItemViewClickListener()) != null) {
                            onListItemViewClickListener.onListItemViewClick(listItemModel.getAdapterPosition(), view);
                        }
                    }
                } else {
                    ListItemModel listItemModel2 = item;
                    if (listItemModel2 != null && (onListItemViewClickListener = listItemModel2.getOnListItemViewClickListener()) != null) {
                        onListItemViewClickListener.onListItemViewClick(listItemModel2.getAdapterPosition(), view);
                    }
                }
            } else {
                ListItemModel listItemModel3 = item;
                if (listItemModel3 != null && (onListItemViewClickListener = listItemModel3.getOnListItemViewClickListener()) != null) {
                    onListItemViewClickListener.onListItemViewClick(listItemModel3.getAdapterPosition(), view);
                }
            }
        } else {
            ListItemModel listItemModel4 = item;
            if (listItemModel4 != null && (onListItemViewClickListener = listItemModel4.getOnListItemViewClickListener()) != null) {
                onListItemViewClickListener.onListItemViewClick(listItemModel4.getAdapterPosition(), view);
            }
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (1 != i) {
            return false;
        }
        item = (MainContentElement) obj;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        return true;
    }
}
