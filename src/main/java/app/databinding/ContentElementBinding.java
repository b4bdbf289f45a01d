/*
 * Binds one MainContentElement list item to its card: headline, subheadline, byline, date, section
 * label and footer, lead image, and the bookmark and media icons. setVariable stores the element
 * and sets dirty bit 0, and invalidateAll sets bit 1; each then requests a rebind. executeBindings
 * takes and clears mDirtyFlags, derives every view value from the element, and sets extra local
 * bits so later steps read lead-art, section and image data only where earlier checks allow it.
 * The four ClickListeners send play, title, share and bookmark taps through onViewClick to the
 * element's own item click listener.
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
import listener.OnListItemViewClickListener;
import model.ListItemModel;
import NetworkUrls.TextJoiner;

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

public final class ContentElementBinding extends MainContentItemBindingBase implements ClickHandler {
    
    // Bit 0: element changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;
    
    /**
     * Each ClickListener carries an id that onViewClick switches on: 1 play, 2 title (section
     * label), 3 share, 4 bookmark.
     */
    public final ClickListener bookmarkClickListener;
    
    /**
     * Taken from binding slot 2, the one view the base constructor does not receive;
     * executeBindings sets its drawable and visibility.
     */
    public final AppCompatImageView mediaIcon;
    
    public final ClickListener playClickListener;
    
    public final ClickListener shareClickListener;
    
    public final ClickListener titleClickListener;
    
    /**
     * Collects the 11 tagged views of the inflated layout into an array, with no include layouts
     * and no id map, and hands it to the private constructor.
     */
    public ContentElementBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, null));
    }

    private ContentElementBinding(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        // Each array index must stay paired with its cast and with the base constructor's
        // parameter order; slot 0 is the root ConstraintLayout.
        super(bindingComponent, view, (AppCompatTextView) mapBindings[8], (AppCompatTextView) mapBindings[7],
                (AppCompatImageView) mapBindings[1], (AppCompatImageView) mapBindings[10],
                (AppCompatImageView) mapBindings[9], (ConstraintLayout) mapBindings[0],
                (AppCompatTextView) mapBindings[5], (AppCompatTextView) mapBindings[4],
                (AppCompatTextView) mapBindings[3], (View) mapBindings[6]);

        // mapBindings located these views through their binding tags, so the tags are cleared once
        // the views are held in fields.
        bylineText.setTag(null);
        dateText.setTag(null);
        imageView.setTag(null);
        bookmarkIcon.setTag(null);
        shareIcon.setTag(null);
        this.mediaIcon = (AppCompatImageView) mapBindings[2];
        this.mediaIcon.setTag(null);
        playIcon.setTag(null);
        sectionText.setTag(null);
        subheadlineText.setTag(null);
        headlineText.setTag(null);
        footerView.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(view);
        // The listeners exist before invalidateAll, so the first full rebind (bit 1) has them
        // ready to attach.
        bookmarkClickListener = new ClickListener(4, 0, this);
        titleClickListener = new ClickListener(2, 0, this);
        shareClickListener = new ClickListener(3, 0, this);
        playClickListener = new ClickListener(1, 0, this);
        // Replaces the initial -1 flags with bit 1 alone; with no element set yet, the first pass
        // blanks the texts, hides the section label, footer and media icon, and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a setVariable that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MainContentElement mainContentElement = this.element;
        // Nonzero when the element changed (bit 0) or a full rebind was requested (bit 1); every
        // view write at the end is guarded by this same test.
        long elementDirty = dirtyFlags & 3L;
        // Starts true and is cleared for an unbookmarked or null element; true picks
        // ic_bookmark_add_white and false picks ic_bookmark_white.
        boolean bookmarkedFlag = true;
        Content leadArt;
        ImageResults img;
        boolean hasLeadArt;
        boolean hasDisplayDate;
        boolean hasPrimarySection;
        Drawable bookmarkDrawable;
        Drawable mediaDrawable;
        boolean hasAuthors;
        HashMap resizedParams;
        String subheadline;
        List<By> list;
        PrimarySection primarySection;
        String displayDate;
        String headline;
        if (elementDirty != 0L) {
            boolean bookmarked;
            String subtype;
            if (mainContentElement != null) {
                headline = mainContentElement.getHeadline();
                subheadline = mainContentElement.getSubheadline();
                leadArt = mainContentElement.getLeadArt();
                displayDate = mainContentElement.getDisplay_date();
                bookmarked = mainContentElement.isBookmarked();
                img = mainContentElement.getImg();
                list = mainContentElement.getBy();
                subtype = mainContentElement.getSubtype();
                primarySection = mainContentElement.getPrimary_section();
            } else {
                subtype = null;
                bookmarked = false;
                headline = null;
                subheadline = null;
                leadArt = null;
                displayDate = null;
                img = null;
                list = null;
                primarySection = null;
            }
            if (leadArt != null) {
                hasLeadArt = true;
            } else {
                hasLeadArt = false;
            }
            if (displayDate != null) {
                hasDisplayDate = true;
            } else {
                hasDisplayDate = false;
            }
            if (!bookmarked) {
                bookmarkedFlag = false;
            }
            // TextUtils.equals accepts null; a "podcast" subtype picks ic_media for the media
            // icon, and any other subtype, or none, picks ic_video.
            boolean equals = TextUtils.equals(subtype, "podcast");
            if (primarySection != null) {
                hasPrimarySection = true;
            } else {
                hasPrimarySection = false;
            }
            if (elementDirty != 0L) {
                // With lead art, bits 0x80, 0x800, 0x20000 and 0x20000000000 are set; they later
                // gate reading the lead-art type, focal point and promo items, so without lead art
                // those reads are skipped.
                if (hasLeadArt) {
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x20000L | 0x20000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L | 0x10000L | 0x10000000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasDisplayDate ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= bookmarkedFlag ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= equals ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                // A primary section sets 0x80000, which gates its description, and 0x20000000 plus
                // 0x8000000000, which gate its name and the name's emptiness check.
                if (hasPrimarySection) {
                    dirtyFlags = dirtyFlags | 0x80000L | 0x20000000L | 549755813888L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x10000000L | 274877906944L;
                }
            }
            // The resize parameters always come from the element's img, even when the promo image
            // URL is chosen further down.
            resizedParams = img != null ? img.getResized_params() : null;
            int authorCount = list != null ? list.size() : 0;
            if (bookmarkedFlag) {
                bookmarkDrawable = AppCompatResources.getDrawable(bookmarkIcon.getContext(), R.drawable.ic_bookmark_add_white);
            } else {
                bookmarkDrawable = AppCompatResources.getDrawable(bookmarkIcon.getContext(), R.drawable.ic_bookmark_white);
            }
            if (equals) {
                mediaDrawable = AppCompatResources.getDrawable(mediaIcon.getContext(), R.drawable.ic_media);
            } else {
                mediaDrawable = AppCompatResources.getDrawable(mediaIcon.getContext(), R.drawable.ic_video);
            }
            // A null or empty author list gives authorCount 0 and bit 0x100 instead of 0x200, so
            // no name is read and the byline later becomes "".
            if (authorCount > 0) {
                hasAuthors = true;
            } else {
                hasAuthors = false;
            }
            if ((3L & dirtyFlags) != 0L) {
                if (hasAuthors) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            // Without bit 0 or 1 no view is written at the end, so these defaults are never shown.
            list = null;
            headline = null;
            bookmarkDrawable = null;
            mediaDrawable = null;
            hasAuthors = false;
            hasPrimarySection = false;
            subheadline = null;
            leadArt = null;
            displayDate = null;
            img = null;
            primarySection = null;
            hasLeadArt = false;
            hasDisplayDate = false;
            resizedParams = null;
        }
        int mediaIconVisibility = View.GONE;
        boolean hasFocalPoint;
        boolean hasLeadArtType;
        boolean isVideo;
        boolean hasPromoItems;
        boolean hasDescription;
        String sectionName;
        int sectionVisibility;
        String leadArtType;
        PromoItems promoItems;
        FocalPoint focalPoint;
        String sectionDescription;
        // This mask is the union of the lead-art and section bits set above; if none is set, every
        // derived value takes the defaults in the final else.
        if ((dirtyFlags & 0x280200a0880L) != 0L) {
            if ((dirtyFlags & 0x20000020880L) != 0L) {
                if (mainContentElement != null) {
                    leadArt = mainContentElement.getLeadArt();
                }
                if ((0x20000L & dirtyFlags) != 0L) {
                    if (leadArt != null) {
                        focalPoint = leadArt.getFocal_point();
                    } else {
                        focalPoint = null;
                    }
                    if (focalPoint != null) {
                        hasFocalPoint = true;
                    } else {
                        hasFocalPoint = false;
                    }
                } else {
                    focalPoint = null;
                    hasFocalPoint = false;
                }
                if ((dirtyFlags & 0x880L) != 0L) {
                    leadArtType = leadArt != null ? leadArt.getType() : null;
                    // A lead-art type counts only when bit 0x80 (lead art present) is set and
                    // getType() returned a value.
                    if ((0x80L & dirtyFlags) != 0L && leadArtType != null) {
                        hasLeadArtType = true;
                    } else {
                        hasLeadArtType = false;
                    }
                    long videoCheckFlags = dirtyFlags & 0x800L;
                    if (videoCheckFlags != 0L) {
                        // A "video" type sets bit 0x8000 and any other type sets 0x4000; only
                        // 0x4000 leads to the "raw_html" check further down.
                        isVideo = TextUtils.equals(leadArtType, "video");
                        if (videoCheckFlags != 0L) {
                            if (isVideo) {
                                dirtyFlags |= 0x8000L;
                            } else {
                                dirtyFlags |= 0x4000L;
                            }
                        }
                    } else {
                        isVideo = false;
                    }
                } else {
                    isVideo = false;
                    leadArtType = null;
                    hasLeadArtType = false;
                }
                if ((dirtyFlags & 0x20000000000L) != 0L) {
                    if (leadArt != null) {
                        promoItems = leadArt.getPromo_items();
                    } else {
                        promoItems = null;
                    }
                    if (promoItems != null) {
                        hasPromoItems = true;
                    } else {
                        hasPromoItems = false;
                    }
                } else {
                    promoItems = null;
                    hasPromoItems = false;
                }
            } else {
                isVideo = false;
                promoItems = null;
                hasPromoItems = false;
                focalPoint = null;
                leadArtType = null;
                hasLeadArtType = false;
                hasFocalPoint = false;
            }
            if ((dirtyFlags & 0x8020080000L) != 0L) {
                if (mainContentElement != null) {
                    primarySection = mainContentElement.getPrimary_section();
                }
                if ((dirtyFlags & 0x8020000000L) != 0L) {
                    if (primarySection != null) {
                        sectionName = primarySection.getName();
                    } else {
                        sectionName = null;
                    }
                    long emptyCheckFlags = dirtyFlags & 0x8000000000L;
                    // Example: a primary section named "" sets bit 0x2000 and hides the label; a
                    // name such as "News" sets 0x1000 and keeps it visible.
                    if (emptyCheckFlags != 0L) {
                        boolean empty = TextUtils.isEmpty(sectionName);
                        if (emptyCheckFlags != 0L) {
                            dirtyFlags |= empty ? 8192L : 4096L;
                        }
                        if (empty) {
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
                long descriptionFlags = dirtyFlags & 0x80000L;
                // Bit 32 records a section description and bit 16 its absence; a missing
                // description later becomes "" before it reaches setBgColor.
                if (descriptionFlags != 0L) {
                    if (primarySection != null) {
                        sectionDescription = primarySection.getDescription();
                    } else {
                        sectionDescription = null;
                    }
                    if (sectionDescription != null) {
                        hasDescription = true;
                    } else {
                        hasDescription = false;
                    }
                    if (descriptionFlags != 0L) {
                        dirtyFlags |= hasDescription ? 32L : 16L;
                    }
                } else {
                    sectionDescription = null;
                    hasDescription = false;
                }
            } else {
                sectionName = null;
                sectionVisibility = View.VISIBLE;
                sectionDescription = null;
                hasDescription = false;
            }
        } else {
            sectionName = null;
            isVideo = false;
            promoItems = null;
            focalPoint = null;
            leadArtType = null;
            hasLeadArtType = false;
            hasPromoItems = false;
            sectionVisibility = View.VISIBLE;
            hasFocalPoint = false;
            sectionDescription = null;
            hasDescription = false;
        }
        String byline;
        if ((dirtyFlags & 0x200L) != 0L) {
            By firstAuthor;
            if (list != null) {
                // Only the first author is used; its name, or null, goes through TextJoiner.join
                // with " - " as the separator.
                firstAuthor = ViewDataBinding.getFromList(list, 0);
            } else {
                firstAuthor = null;
            }
            byline = TextJoiner.join(" - ", firstAuthor != null ? firstAuthor.getName() : null);
        } else {
            byline = null;
        }
        long elementFlags = dirtyFlags & 3L;
        if (elementFlags != 0L) {
            // A missing date becomes "" before it reaches setDateByFormat.
            if (!hasDisplayDate) {
                displayDate = "";
            }
        } else {
            displayDate = null;
        }
        if (elementFlags != 0L) {
            // Each derived flag is forced false when its parent is missing: no lead art means no
            // type, focal point or promo items, and no primary section means an empty, hidden
            // section label.
            if (!hasLeadArt) {
                hasLeadArtType = false;
            }
            if (!hasAuthors) {
                byline = "";
            }
            if (!hasLeadArt) {
                hasFocalPoint = false;
            }
            if (!hasPrimarySection) {
                sectionName = "";
            }
            if (!hasPrimarySection) {
                sectionVisibility = View.GONE;
            }
            if (!hasLeadArt) {
                hasPromoItems = false;
            }
            if (elementFlags != 0L) {
                // Bit 0x2000000000 marks a known lead-art type and, together with 0x4000, lets the
                // "raw_html" comparison below run.
                dirtyFlags |= hasLeadArtType ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasFocalPoint) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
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
            byline = null;
            sectionVisibility = View.VISIBLE;
            hasLeadArtType = false;
            sectionName = null;
            hasPromoItems = false;
            hasFocalPoint = false;
        }
        // The focal point is read again only under bit 0x80000000 (lead art has one); otherwise it
        // is cleared to null at the step further down.
        if ((dirtyFlags & 0x80000000L) != 0L && leadArt != null) {
            focalPoint = leadArt.getFocal_point();
        }
        if ((dirtyFlags & 0x80000L) != 0L) {
            if (!hasDescription) {
                sectionDescription = "";
            }
        } else {
            sectionDescription = null;
        }
        boolean isVideoOrHtml;
        // Runs the "raw_html" comparison only for a type that is not "video"; a video type reaches
        // isVideoOrHtml through isVideo instead.
        if ((dirtyFlags & 0x2000004000L) != 0L) {
            leadArtType = leadArt != null ? leadArt.getType() : leadArtType;
            if ((dirtyFlags & 0x4000L) != 0L) {
                isVideoOrHtml = TextUtils.equals(leadArtType, "raw_html");
            } else {
                isVideoOrHtml = false;
            }
        } else {
            isVideoOrHtml = false;
        }
        ImageResults basicImage;
        boolean hasBasicImage;
        // The basic promo image is looked up only under bit 0x200000, which is set when the lead
        // art has promo items.
        if ((dirtyFlags & 0x200000L) != 0L) {
            if (leadArt != null) {
                promoItems = leadArt.getPromo_items();
            }
            if (promoItems != null) {
                basicImage = promoItems.getBasic();
            } else {
                basicImage = null;
            }
            if (basicImage != null) {
                hasBasicImage = true;
            } else {
                hasBasicImage = false;
            }
        } else {
            basicImage = null;
            hasBasicImage = false;
        }
        long typeFlags = dirtyFlags & 0x800L;
        // Example: type "video" makes isVideo true, so isVideoOrHtml is true and bit 0x200000000
        // is set, which skips the "jwplayer" subtype check below.
        if (typeFlags != 0L) {
            if (isVideo) {
                isVideoOrHtml = true;
            }
            if (typeFlags != 0L) {
                if (isVideoOrHtml) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            isVideoOrHtml = false;
        }
        long imageFlags = dirtyFlags & 3L;
        if (imageFlags != 0L) {
            if (!hasPrimarySection) {
                sectionDescription = "";
            }
            if (!hasPromoItems) {
                hasBasicImage = false;
            }
            if (!hasFocalPoint) {
                focalPoint = null;
            }
            if (!hasLeadArtType) {
                // When there is no lead-art type, the R.string.empty resource string is passed to
                // the image loader as the type.
                leadArtType = this.imageView.getResources().getString(R.string.empty);
            }
            if (imageFlags != 0L) {
                // A basic promo image selects the promo branch (0x8000000 for its URL,
                // 0x80000000000 for its auth); otherwise the element's img supplies both
                // (0x4000000, 0x40000000000).
                if (hasBasicImage) {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x80000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000000L | 0x40000000000L;
                }
            }
        } else {
            sectionDescription = null;
            hasBasicImage = false;
            leadArtType = null;
            focalPoint = null;
        }
        String imageUrl;
        if ((dirtyFlags & 0x4000000L) != 0L && img != null) {
            imageUrl = img.getUrl();
        } else {
            imageUrl = null;
        }
        String promoAuth;
        String promoUrl;
        if ((dirtyFlags & 0x80008000000L) != 0L) {
            if (leadArt != null) {
                promoItems = leadArt.getPromo_items();
            }
            if (promoItems != null) {
                basicImage = promoItems.getBasic();
            }
            if ((dirtyFlags & 0x8000000L) != 0L && basicImage != null) {
                promoUrl = basicImage.getUrl();
            } else {
                promoUrl = null;
            }
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                ImageAuth auth;
                if (basicImage != null) {
                    auth = basicImage.getAuth();
                } else {
                    auth = null;
                }
                if (auth != null) {
                    // The auth value handed to the loader is whatever ImageAuth.get1() returns,
                    // read the same way for the promo image and for img.
                    promoAuth = auth.get1();
                } else {
                    promoAuth = null;
                }
            } else {
                promoAuth = null;
            }
        } else {
            promoUrl = null;
            promoAuth = null;
        }
        boolean isPlayable;
        if ((dirtyFlags & 0x100000000L) != 0L) {
            // Lead art that is neither video nor raw_html counts as playable only when its subtype
            // is "jwplayer".
            isPlayable = TextUtils.equals(leadArt != null ? leadArt.getSubtype() : null, "jwplayer");
        } else {
            isPlayable = false;
        }
        String imageAuth;
        if ((dirtyFlags & 0x40000000000L) != 0L) {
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
        long sourceFlags = dirtyFlags & 3L;
        String resolvedAuth;
        String resolvedUrl;
        if (sourceFlags != 0L) {
            // Example: lead art whose promo_items has a basic image passes that image's URL and
            // auth; with no promo items the element's img URL and auth are passed.
            resolvedAuth = !hasBasicImage ? imageAuth : promoAuth;
            resolvedUrl = !hasBasicImage ? imageUrl : promoUrl;
        } else {
            resolvedUrl = null;
            resolvedAuth = null;
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            // A video or raw_html type is always playable; otherwise the jwplayer result stands,
            // and the check below clears it when there is no lead art.
            if (isVideoOrHtml) {
                isPlayable = true;
            }
        } else {
            isPlayable = false;
        }
        if (sourceFlags != 0L) {
            if (!hasLeadArt) {
                isPlayable = false;
            }
            if (sourceFlags != 0L) {
                dirtyFlags |= isPlayable ? 34359738368L : 17179869184L;
            }
            // The media icon is shown only for playable lead art; otherwise mediaIconVisibility
            // keeps its GONE default.
            if (isPlayable) {
                mediaIconVisibility = View.VISIBLE;
            }
        } else {
            mediaIconVisibility = View.VISIBLE;
        }
        // All view writes share one guard on bits 0 and 1, so the whole card is refreshed together
        // or not at all.
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(bylineText, byline);
            BindingAdapters.setDateByFormat(dateText, displayDate, dateText.getResources().getString(R.string.date_format));
            // Gets the chosen URL and auth, img's resize parameters, the type, the focal point or
            // null, and the R.dimen._0dp dimension.
            BindingAdapters.setImageResizedUrlWithLoader(imageView, resolvedUrl, resizedParams, leadArtType, resolvedAuth,
                    imageView.getResources().getDimension(R.dimen._0dp), focalPoint, false, true);
            ImageViewBindingAdapter.setImageDrawable(bookmarkIcon, bookmarkDrawable);
            ImageViewBindingAdapter.setImageDrawable(mediaIcon, mediaDrawable);
            mediaIcon.setVisibility(mediaIconVisibility);
            TextViewBindingAdapter.setText(sectionText, sectionName);
            sectionText.setVisibility(sectionVisibility);
            // The section description, "" when missing, is what setBgColor receives for the
            // section label.
            BindingAdapters.setBgColor(sectionText, sectionDescription);
            TextViewBindingAdapter.setText(subheadlineText, subheadline);
            TextViewBindingAdapter.setText(this.headlineText, headline);
            // The footer uses the section label's visibility, so the two are hidden or shown
            // together.
            footerView.setVisibility(sectionVisibility);
        }
        // Listeners are attached only on bit 1, which only invalidateAll sets; a new element alone
        // does not reattach them, and they still work because onViewClick reads this.element at
        // tap time.
        if ((dirtyFlags & 2L) != 0L) {
            bookmarkIcon.setOnClickListener(bookmarkClickListener);
            shareIcon.setOnClickListener(shareClickListener);
            playIcon.setOnClickListener(playClickListener);
            sectionText.setOnClickListener(titleClickListener);
        }
    }

    /**
     * True from a setVariable or invalidateAll call until the next executeBindings clears the
     * field; the bits executeBindings derives stay on its local copy and never count here.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * All four ids forward the element's adapter position and the tapped view to the same element
     * listener, which must tell the actions apart by the view; a null element, a missing listener
     * or an unknown id makes the tap do nothing.
     */
    @Override
    public final void onViewClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                ListItemModel listItemModel = this.element;
                if (listItemModel != null) {
                    OnListItemViewClickListener onListItemViewClickListener = listItemModel.getOnListItemViewClickListener();
                    if (onListItemViewClickListener != null) {
                        onListItemViewClickListener.onListItemViewClick(listItemModel.getAdapterPosition(), view);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                ListItemModel listItemModel2 = this.element;
                if (listItemModel2 != null) {
                    OnListItemViewClickListener onListItemViewClickListener2 = listItemModel2.getOnListItemViewClickListener();
                    if (onListItemViewClickListener2 != null) {
                        onListItemViewClickListener2.onListItemViewClick(listItemModel2.getAdapterPosition(), view);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                ListItemModel listItemModel3 = this.element;
                if (listItemModel3 != null) {
                    OnListItemViewClickListener onListItemViewClickListener3 = listItemModel3.getOnListItemViewClickListener();
                    if (onListItemViewClickListener3 != null) {
                        onListItemViewClickListener3.onListItemViewClick(listItemModel3.getAdapterPosition(), view);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                ListItemModel listItemModel4 = this.element;
                if (listItemModel4 != null) {
                    OnListItemViewClickListener onListItemViewClickListener4 = listItemModel4.getOnListItemViewClickListener();
                    if (onListItemViewClickListener4 != null) {
                        onListItemViewClickListener4.onListItemViewClick(listItemModel4.getAdapterPosition(), view);
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning bit 1 drops any pending bit 0, which is harmless because bit 1 alone
            // passes every & 3 guard and also reattaches the listeners.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object content) {
        boolean handled = true;
        // Only variable id 1 is taken; its value must be a MainContentElement or the cast throws,
        // and any other id returns false so the caller can try elsewhere.
        if (1 == i) {
            element = (MainContentElement) content;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            handled = false;
        }
        return handled;
    }
}
