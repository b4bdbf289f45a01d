/*
 * Binds one MainContentElement onto a list row. The row shows author, date, bookmark and media
 * icons, a pulse view, a section label, headline, thumbnail and promo label, and taps on the row,
 * bookmark and section label go to the element's click listener. setVariable stores the element
 * and sets dirty bit 0x1, invalidateAll resets the flags to 0x2, and both request a rebind.
 * executeBindings then takes and clears the flags under the object's lock; on a 0x1 or 0x2 pass it
 * reads the element, derives every display value and writes all views together, and it attaches
 * click listeners only on a 0x2 pass. Within that method, higher bits of a local copy of the flags
 * record which branch each null or equality check took, so later stages read nested properties
 * only along the taken branch.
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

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

import callback.ClickListener;
import callback.ClickHandler;
import listener.OnListItemViewClickListener;
import model.ListItemModel;

import java.util.HashMap;
import java.util.List;

/**
 * Extends the shared row binding base, which holds the view fields and the model. It implements
 * ClickHandler so the three ClickListener fields can hand taps back to onViewClick by source id.
 */
public final class MainContentItemBinding4 extends BaseMainContentBinding implements ClickHandler {

    /**
     * Extra id-to-slot table for mapBindings: the view with id layout_image lands in slot 10 of
     * the 11-slot array, after slots 0 to 9 that are cast and passed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_image, 10);
    }

    /**
     * Click callbacks for the bookmark (source 3), the root row (source 1) and the section label
     * (source 2). They are built once in the constructor and reused on every pass, each passing
     * its source id to onViewClick.
     */
    public final ClickListener mCallback3;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    /**
     * Public entry point: mapBindings walks the root's view tree into an 11-element array, and the
     * private constructor then casts each slot to its view type.
     */
    public MainContentItemBinding4(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MainContentItemBinding4(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot order matters here: each index must match the position the base constructor
        // expects, for example slot 0 is cast to ConstraintLayout and slot 4 to PulseView. A
        // mismatch throws ClassCastException or wires the wrong view.
        super(bindingComponent, root,
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[9],
                (PulseView) bindings[4],
                (AppCompatImageView) bindings[2],
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[3]);
        // Clears the tag on every bound view once the array is built, and setRootTag then ties
        // this binding to the root view.
        this.authorView.setTag(null);
        this.dateView.setTag(null);
        this.bookmarkView.setTag(null);
        this.pulseView.setTag(null);
        this.mediaView.setTag(null);
        this.rootLayout.setTag(null);
        this.sectionLabelView.setTag(null);
        this.headlineView.setTag(null);
        this.thumbnailView.setTag(null);
        this.promoLabelView.setTag(null);
        setRootTag(root);
        // Source ids 3, 1 and 2 are the case labels in onViewClick, and the second argument is 0
        // for each.
        mCallback3 = new ClickListener(3, 0, this);
        mCallback1 = new ClickListener(1, 0, this);
        mCallback2 = new ClickListener(2, 0, this);
        // Marks everything dirty with bit 0x2 and requests the first bind, which is also the pass
        // that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them in, so a pending 0x1 is folded into the full 0x2
     * rebind. executeBindings treats 0x1 and 0x2 alike for view values through the 0x3 mask.
     */
    @Override
    public final void invalidateAll() {
        // Flags are written under the same lock that executeBindings uses to snapshot them, so a
        // call made mid-bind is seen on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports a pending bind whenever any flag bit is set; right after construction that is the
     * 0x2 from invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning false means no field change on an observed object ever triggers a rebind here. A
     * changed element shows up only after setVariable or invalidateAll.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts only variable id 1, the element, and the cast throws ClassCastException for any
     * other type. A null element is allowed and binds empty values, while any other id returns
     * false and leaves state untouched.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            super.model = (MainContentElement) variable;
            synchronized(this) {
                // Bit 0x1 alone rebinds all view values but, unlike 0x2, does not reattach the
                // click listeners, which stay attached from the first pass.
                mDirtyFlags |= 0x1L;
            }
            // Notifies property 1 so observers of this binding see the new element, then schedules
            // executeBindings.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Works in stages: it reads top-level properties, records each null or equality outcome as a
     * flag bit, and reads nested properties only under the matching bits. It then folds the
     * results with defaults and writes the views. Every bit above 0x2 lives only in the local
     * copy, so nothing derived carries into the next pass.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the flags and zeroes the field in one locked step, so bits set concurrently after
        // this point trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainContentElement model = super.model;
        Content modelLeadArt;
        String modelDisplay_date;
        ImageResults modelImg;
        PrimarySection modelPrimary_section;
        String modelSubtype;
        boolean modelLeadArtNotNull;
        boolean modelDisplay_dateNotNull;
        boolean modelPrimary_sectionNotNull;
        Drawable bookmarkDrawable;
        Drawable mediaDrawable;
        boolean modelHasAuthors;
        boolean promoLabelNotNull;
        HashMap<String, String> imgResizedParams;
        String modelHeadline;
        MainOptions modelOptions;
        List<By> modelBy;
        String promoLabelText;
        // Bits 0x1 and 0x2 both mean the element may have changed, so the whole value set is
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            LabelSection modelLabel;
            boolean modelIsBookmarked;
            // A null element leaves every property null and isBookmarked false. That later gives
            // empty author and date texts, a GONE section label, hidden media and promo views, and
            // the plain bookmark icon.
            if (model != null) {
                modelHeadline = model.getHeadline();
                modelLeadArt = model.getLeadArt();
                modelDisplay_date = model.getDisplay_date();
                modelOptions = model.getOptions();
                modelIsBookmarked = model.isBookmarked();
                modelImg = model.getImg();
                modelBy = model.getBy();
                modelLabel = model.getLabel();
                modelSubtype = model.getSubtype();
                modelPrimary_section = model.getPrimary_section();
            } else {
                modelSubtype = null;
                modelIsBookmarked = false;
                modelHeadline = null;
                modelLeadArt = null;
                modelDisplay_date = null;
                modelOptions = null;
                modelImg = null;
                modelBy = null;
                modelLabel = null;
                modelPrimary_section = null;
            }
            modelLeadArtNotNull = modelLeadArt != null;
            modelDisplay_dateNotNull = modelDisplay_date != null;
            // TextUtils.equals is null-safe, so a null subtype simply counts as not podcast.
            boolean modelIsSubtypePodcast = TextUtils.equals(modelSubtype, "podcast");
            modelPrimary_sectionNotNull = modelPrimary_section != null;
            // the higher flag bits mark which of the dependent expressions still have to be evaluated
            if((dirtyFlags & 0x3L) != 0) {
                // Lead art present sets 0x200, 0x8000, 0x80000 and 0x80000000000, which gate the
                // later reads of its type, the video test, the focal point and the promo items.
                // Absent lead art sets the matching lower bits instead.
                if(modelLeadArtNotNull) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelDisplay_dateNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsBookmarked) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsSubtypePodcast) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            // A non-null primary section sets 0x8, 0x200000 and 0x20000000, so its name and
            // description are read in the next stage.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelPrimary_sectionNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                }
            }
            // img may be null, and the loader then receives null resized params.
            if (modelImg != null) {
                // read model.img.resized_params
                imgResizedParams = modelImg.getResized_params();
            } else {
                imgResizedParams = null;
            }
            // A null author list counts as size 0, so the author text ends up empty instead of
            // failing.
            int modelBySize = modelBy != null ? modelBy.size() : 0;
            PromoLabelSection modelLabelPromo_label;
            if (modelLabel != null) {
                // read model.label.promo_label
                modelLabelPromo_label = modelLabel.getPromo_label();
            } else {
                modelLabelPromo_label = null;
            }
            if(modelIsBookmarked) {
                    bookmarkDrawable = AppCompatResources.getDrawable(this.bookmarkView.getContext(), R.drawable.ic_bookmark_add);
            }
            else {
                    bookmarkDrawable = AppCompatResources.getDrawable(this.bookmarkView.getContext(), R.drawable.ic_bookmark);
            }
            // Any subtype other than podcast, null included, gets the ic_video icon; both icons
            // are resolved against the media view's context.
            if(modelIsSubtypePodcast) {
                    mediaDrawable = AppCompatResources.getDrawable(this.mediaView.getContext(), R.drawable.ic_media);
            }
            else {
                    mediaDrawable = AppCompatResources.getDrawable(this.mediaView.getContext(), R.drawable.ic_video);
            }
            modelHasAuthors = modelBySize > 0;
            // Promo label presence is tracked separately from its text, so a label object with
            // null text still hides the view.
            promoLabelNotNull = modelLabelPromo_label != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHasAuthors) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(promoLabelNotNull) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // A null promo label yields null text, which later keeps the promo view GONE.
            if (modelLabelPromo_label != null) {
                // read model.label.promo_label.text
                promoLabelText = modelLabelPromo_label.getText();
            } else {
                promoLabelText = null;
            }
        } else {
            // With no dirty bit for the element, every value stays null or false and the
            // view-writing block at the end is skipped too.
            modelBy = null;
            promoLabelText = null;
            modelHeadline = null;
            bookmarkDrawable = null;
            mediaDrawable = null;
            modelHasAuthors = false;
            modelSubtype = null;
            promoLabelNotNull = false;
            modelLeadArt = null;
            modelDisplay_date = null;
            modelImg = null;
            modelPrimary_section = null;
            modelLeadArtNotNull = false;
            modelDisplay_dateNotNull = false;
            modelPrimary_sectionNotNull = false;
            imgResizedParams = null;
            modelOptions = null;
        }

        boolean leadArtFocal_pointNotNull;
        boolean leadArtTypeNotNull;
        boolean leadArtIsVideo;
        boolean leadArtPromo_itemsNotNull;
        boolean primary_sectionDescriptionNotNull;
        PromoItems leadArtPromo_items;
        String primary_sectionName;
        int sectionLabelVisibility;
        String leadArtType;
        FocalPoint leadArtFocal_point;
        String primary_sectionDescription;
        // Second stage: this mask joins the branch bits for lead art and primary section, so
        // nested reads happen only when the parent was found non-null.
        if((dirtyFlags & 0x80020288208L) != 0) {
                if((dirtyFlags & 0x80000088200L) != 0) {
                        if (model != null) {
                            // read model.leadArt
                            modelLeadArt = model.getLeadArt();
                        }
                        if((dirtyFlags & 0x80000L) != 0) {
                            if (modelLeadArt != null) {
                                // read model.leadArt.focal_point
                                leadArtFocal_point = modelLeadArt.getFocal_point();
                            } else {
                                leadArtFocal_point = null;
                            }
                            leadArtFocal_pointNotNull = leadArtFocal_point != null;
                        } else {
                            leadArtFocal_point = null;
                            leadArtFocal_pointNotNull = false;
                        }
                        if((dirtyFlags & 0x8200L) != 0) {
                            if (modelLeadArt != null) {
                                // read model.leadArt.type
                                leadArtType = modelLeadArt.getType();
                            } else {
                                leadArtType = null;
                            }
                            // Requires bit 0x200, so a type counts as present only when the lead
                            // art itself was non-null.
                            leadArtTypeNotNull = (dirtyFlags & 0x200L) != 0 && leadArtType != null;
                            if((dirtyFlags & 0x8000L) != 0) {
                                // This is an exact, case-sensitive match on video. When it fails,
                                // bit 0x10000 makes the raw_html test run later.
                                leadArtIsVideo = TextUtils.equals(leadArtType, "video");
                                if((dirtyFlags & 0x8000L) != 0) {
                                    if(leadArtIsVideo) {
                                            dirtyFlags |= 0x20000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x10000L;
                                    }
                                }
                            } else {
                                leadArtIsVideo = false;
                            }
                        } else {
                            leadArtType = null;
                            leadArtTypeNotNull = false;
                            leadArtIsVideo = false;
                        }
                        if((dirtyFlags & 0x80000000000L) != 0) {
                            if (modelLeadArt != null) {
                                // read model.leadArt.promo_items
                                leadArtPromo_items = modelLeadArt.getPromo_items();
                            } else {
                                leadArtPromo_items = null;
                            }
                            leadArtPromo_itemsNotNull = leadArtPromo_items != null;
                        } else {
                            leadArtPromo_items = null;
                            leadArtPromo_itemsNotNull = false;
                        }
                } else {
                    leadArtIsVideo = false;
                    leadArtType = null;
                    leadArtTypeNotNull = false;
                    leadArtFocal_point = null;
                    leadArtFocal_pointNotNull = false;
                    leadArtPromo_items = null;
                    leadArtPromo_itemsNotNull = false;
                }
                // The section name and description are read only under bits 0x8, 0x200000 or
                // 0x20000000, all of which are set only when primary_section was non-null.
                if((dirtyFlags & 0x20200008L) != 0) {
                        if (model != null) {
                            // read model.primary_section
                            modelPrimary_section = model.getPrimary_section();
                        }
                        if((dirtyFlags & 0x20000008L) != 0) {
                            if (modelPrimary_section != null) {
                                // read model.primary_section.name
                                primary_sectionName = modelPrimary_section.getName();
                            } else {
                                primary_sectionName = null;
                            }
                            // The section name decides visibility. For example, a section whose
                            // name is empty or null gives INVISIBLE, keeping the label's space,
                            // and a named one stays VISIBLE; a missing section is turned to GONE
                            // later.
                            if((dirtyFlags & 0x8L) != 0) {
                                boolean primary_sectionNameEmpty = TextUtils.isEmpty(primary_sectionName);
                                if((dirtyFlags & 0x8L) != 0) {
                                    if(primary_sectionNameEmpty) {
                                            dirtyFlags |= 0x2000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x1000L;
                                    }
                                }
                                if(primary_sectionNameEmpty) {
                                        sectionLabelVisibility = View.INVISIBLE;
                                } else {
                                        sectionLabelVisibility = View.VISIBLE;
                                }
                            } else {
                                sectionLabelVisibility = View.VISIBLE;
                            }
                        } else {
                            primary_sectionName = null;
                            sectionLabelVisibility = View.VISIBLE;
                        }
                        // Description presence sets 0x80 or 0x40, and a missing description
                        // becomes an empty string before it reaches setBgColor.
                        if((dirtyFlags & 0x200000L) != 0) {
                            if (modelPrimary_section != null) {
                                // read model.primary_section.description
                                primary_sectionDescription = modelPrimary_section.getDescription();
                            } else {
                                primary_sectionDescription = null;
                            }
                            primary_sectionDescriptionNotNull = primary_sectionDescription != null;
                            if((dirtyFlags & 0x200000L) != 0) {
                                if(primary_sectionDescriptionNotNull) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                            }
                        } else {
                            primary_sectionDescription = null;
                            primary_sectionDescriptionNotNull = false;
                        }
                } else {
                    primary_sectionName = null;
                    sectionLabelVisibility = View.VISIBLE;
                    primary_sectionDescription = null;
                    primary_sectionDescriptionNotNull = false;
                }
        } else {
            leadArtIsVideo = false;
            leadArtPromo_items = null;
            leadArtType = null;
            leadArtTypeNotNull = false;
            leadArtPromo_itemsNotNull = false;
            leadArtFocal_point = null;
            leadArtFocal_pointNotNull = false;
            primary_sectionName = null;
            sectionLabelVisibility = View.VISIBLE;
            primary_sectionDescription = null;
            primary_sectionDescriptionNotNull = false;
        }
        // The promo text counts as present only if the promo label object itself was non-null (bit
        // 0x8000000000).
        boolean promoLabelTextNotNull = (dirtyFlags & 0x8000000000L) != 0 && promoLabelText != null;
        String firstAuthorName;
        // Bit 0x800000000000 is set only when the author list has at least one entry, so index 0
        // exists here.
        if((dirtyFlags & 0x800000000000L) != 0) {
            By firstAuthor;
            if (modelBy != null) {
                // read model.by[0]
                firstAuthor = getFromList(modelBy, 0);
            } else {
                firstAuthor = null;
            }
            if (firstAuthor != null) {
                firstAuthorName = firstAuthor.getName();
            } else {
                firstAuthorName = null;
            }
        } else {
            firstAuthorName = null;
        }
        // A missing date becomes an empty string for the formatter; the value is null only when no
        // rebind is pending.
        String displayDate = (dirtyFlags & 0x3L) != 0 ? (modelDisplay_dateNotNull ? modelDisplay_date : "") : null;
        // Folds the first-stage branches into final values. A missing section gives GONE and an
        // empty name, a missing lead art clears its type, focal point and promo flags, and no
        // authors gives an empty author text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (!modelPrimary_sectionNotNull) {
                sectionLabelVisibility = View.GONE;
            }
            if (!modelLeadArtNotNull) {
                leadArtTypeNotNull = false;
            }
            if (!modelLeadArtNotNull) {
                leadArtFocal_pointNotNull = false;
            }
            if (!modelPrimary_sectionNotNull) {
                primary_sectionName = "";
            }
            if (!promoLabelNotNull) {
                promoLabelTextNotNull = false;
            }
            if (!modelLeadArtNotNull) {
                leadArtPromo_itemsNotNull = false;
            }
            if (!modelHasAuthors) {
                firstAuthorName = "";
            }
            // These outcome bits steer the third stage. 0x20000000000 keeps the lead art type for
            // the image loader, 0x80000000 re-reads the focal point, 0x20 checks the promo text
            // length and 0x800000 looks for the promo image.
            if((dirtyFlags & 0x3L) != 0) {
                if(leadArtTypeNotNull) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(leadArtFocal_pointNotNull) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(promoLabelTextNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(leadArtPromo_itemsNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
        } else {
            firstAuthorName = null;
            leadArtTypeNotNull = false;
            primary_sectionName = null;
            sectionLabelVisibility = View.VISIBLE;
            leadArtPromo_itemsNotNull = false;
            leadArtFocal_pointNotNull = false;
            promoLabelTextNotNull = false;
        }
        // The focal point is re-read only when it was found non-null; otherwise it is forced to
        // null below.
        if ((dirtyFlags & 0x80000000L) != 0 && modelLeadArt != null) {
            // read model.leadArt.focal_point
            leadArtFocal_point = modelLeadArt.getFocal_point();
        }
        // Within a present section, a null description becomes an empty string.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (!primary_sectionDescriptionNotNull) {
                primary_sectionDescription = "";
            }
        } else {
            primary_sectionDescription = null;
        }
        // Visible promo text needs a non-null label, non-null text and a length above zero. For
        // example, text "" yields false, and the label goes GONE.
        boolean promoLabelTextNotEmpty = (dirtyFlags & 0x20L) != 0
                && (promoLabelText != null ? promoLabelText.length() : 0) != 0;
        boolean leadArtIsVideoOrRawHtml;
        if ((dirtyFlags & 0x20000010000L) != 0) {
            if (modelLeadArt != null) {
                // read model.leadArt.type
                leadArtType = modelLeadArt.getType();
            }
            // Reached only when the type is not video (bit 0x10000), so a raw_html type still
            // counts as media.
            if ((dirtyFlags & 0x10000L) != 0) {
                leadArtIsVideoOrRawHtml = TextUtils.equals(leadArtType, "raw_html");
            } else {
                leadArtIsVideoOrRawHtml = false;
            }
        } else {
            leadArtIsVideoOrRawHtml = false;
        }
        ImageResults leadArtPromo_itemsBasic;
        boolean leadArtPromo_itemsBasicNotNull;
        // The promo image counts only if the lead art, its promo_items and their basic image are
        // all non-null.
        if ((dirtyFlags & 0x800000L) != 0) {
            if (modelLeadArt != null) {
                // read model.leadArt.promo_items
                leadArtPromo_items = modelLeadArt.getPromo_items();
            }
            if (leadArtPromo_items != null) {
                // read model.leadArt.promo_items.basic
                leadArtPromo_itemsBasic = leadArtPromo_items.getBasic();
            } else {
                leadArtPromo_itemsBasic = null;
            }
            leadArtPromo_itemsBasicNotNull = leadArtPromo_itemsBasic != null;
        } else {
            leadArtPromo_itemsBasic = null;
            leadArtPromo_itemsBasicNotNull = false;
        }
        int promoLabelVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!promoLabelTextNotNull) {
                promoLabelTextNotEmpty = false;
            }
            if (!modelPrimary_sectionNotNull) {
                primary_sectionDescription = "";
            }
            if (!leadArtPromo_itemsNotNull) {
                leadArtPromo_itemsBasicNotNull = false;
            }
            // The focal point survives only when it was read non-null under present lead art;
            // every other case passes null to the loader.
            if (!leadArtFocal_pointNotNull) {
                leadArtFocal_point = null;
            }
            // Without a lead art type, the image loader receives the R.string.empty resource
            // instead of null.
            if (!leadArtTypeNotNull) {
                leadArtType = this.thumbnailView.getResources().getString(R.string.empty);
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(promoLabelTextNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x8000000 and 0x200000000000 select the lead art URL and auth, while 0x4000000 and
            // 0x100000000000 select the element's img URL and auth.
            if((dirtyFlags & 0x3L) != 0) {
                if(leadArtPromo_itemsBasicNotNull) {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            // The promo label is shown only for non-empty text; otherwise GONE removes it from the
            // layout.
            if (promoLabelTextNotEmpty) {
                promoLabelVisibility = View.VISIBLE;
            } else {
                promoLabelVisibility = View.GONE;
            }
        } else {
            primary_sectionDescription = null;
            promoLabelVisibility = View.VISIBLE;
            leadArtType = null;
            leadArtPromo_itemsBasicNotNull = false;
            leadArtFocal_point = null;
        }
        // Video or raw_html lead art counts as media without a subtype check. Anything else sets
        // 0x100000000 so the jwplayer subtype test runs.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (leadArtIsVideo) {
                leadArtIsVideoOrRawHtml = true;
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(leadArtIsVideoOrRawHtml) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
        } else {
            leadArtIsVideoOrRawHtml = false;
        }
        String imgUrl;
        // The element's own image URL is read only when no promo image was found.
        if ((dirtyFlags & 0x4000000L) != 0 && modelImg != null) {
            // read model.img.url
            imgUrl = modelImg.getUrl();
        } else {
            imgUrl = null;
        }
        String leadArtBasicUrl;
        String leadArtBasicAuth;
        if((dirtyFlags & 0x200008000000L) != 0) {
                if (modelLeadArt != null) {
                    // read model.leadArt.promo_items
                    leadArtPromo_items = modelLeadArt.getPromo_items();
                }
                if (leadArtPromo_items != null) {
                    // read model.leadArt.promo_items.basic
                    leadArtPromo_itemsBasic = leadArtPromo_items.getBasic();
                }
                // The lead art URL comes from basic only under 0x8000000. The auth is the get1
                // value of basic's ImageAuth, and it is null when that auth is missing.
                leadArtBasicUrl = (dirtyFlags & 0x8000000L) != 0 && leadArtPromo_itemsBasic != null
                        ? leadArtPromo_itemsBasic.getUrl() : null;
                if((dirtyFlags & 0x200000000000L) != 0) {
                    ImageAuth leadArtBasicImageAuth;
                    if (leadArtPromo_itemsBasic != null) {
                        leadArtBasicImageAuth = leadArtPromo_itemsBasic.getAuth();
                    } else {
                        leadArtBasicImageAuth = null;
                    }
                    if (leadArtBasicImageAuth != null) {
                        leadArtBasicAuth = leadArtBasicImageAuth.get1();
                    } else {
                        leadArtBasicAuth = null;
                    }
                } else {
                    leadArtBasicAuth = null;
                }
        } else {
            leadArtBasicUrl = null;
            leadArtBasicAuth = null;
        }
        boolean leadArtIsPlayable;
        // Example: a lead art with type image and subtype jwplayer is playable, type image with
        // any other subtype is not, and type video is playable whatever its subtype.
        if((dirtyFlags & 0x100000000L) != 0) {
                String leadArtSubtype;
                if (modelLeadArt != null) {
                    // read model.leadArt.subtype
                    leadArtSubtype = modelLeadArt.getSubtype();
                } else {
                    leadArtSubtype = null;
                }
                leadArtIsPlayable = TextUtils.equals(leadArtSubtype, "jwplayer");
        } else {
            leadArtIsPlayable = false;
        }
        String imgImage_auth1;
        // The element image's auth is read only when the fallback branch was chosen.
        if((dirtyFlags & 0x100000000000L) != 0) {
                ImageAuth imgAuth;
                if (modelImg != null) {
                    // read model.img.auth
                    imgAuth = modelImg.getAuth();
                } else {
                    imgAuth = null;
                }
                if (imgAuth != null) {
                    // read model.img.auth.1
                    imgImage_auth1 = imgAuth.get1();
                } else {
                    imgImage_auth1 = null;
                }
        } else {
            imgImage_auth1 = null;
        }
        // the lead art's promo image wins over the element's own image
        String imageUrl;
        String imageAuth;
        // The URL and the auth come from the same source, so a lead art URL is never paired with
        // the element image's auth.
        if ((dirtyFlags & 0x3L) != 0) {
            imageUrl = leadArtPromo_itemsBasicNotNull ? leadArtBasicUrl : imgUrl;
            imageAuth = leadArtPromo_itemsBasicNotNull ? leadArtBasicAuth : imgImage_auth1;
        } else {
            imageUrl = null;
            imageAuth = null;
        }
        // Bit 0x8000 means lead art exists; without it, nothing is playable.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (leadArtIsVideoOrRawHtml) {
                leadArtIsPlayable = true;
            }
        } else {
            leadArtIsPlayable = false;
        }
        int mediaVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!modelLeadArtNotNull) {
                leadArtIsPlayable = false;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(leadArtIsPlayable) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            // The media icon is shown only for playable lead art. For example, a podcast without
            // lead art gets ic_media but stays GONE.
            mediaVisibility = leadArtIsPlayable ? View.VISIBLE : View.GONE;
        } else {
            mediaVisibility = View.VISIBLE;
        }
        // All views are written together on any 0x1 or 0x2 pass, using the values folded above.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.authorView, firstAuthorName);
            // The date string is formatted with the pattern from R.string.date_format, resolved
            // from the date view's resources.
            BindingAdapters.setDateByFormat(this.dateView, displayDate, this.dateView.getResources().getString(R.string.date_format));
            ImageViewBindingAdapter.setImageDrawable(this.bookmarkView, bookmarkDrawable);
            // The pulse view receives the whole element, null included.
            BindingAdapters.setEnableLiveView(this.pulseView, model, true);
            ImageViewBindingAdapter.setImageDrawable(this.mediaView, mediaDrawable);
            this.mediaView.setVisibility(mediaVisibility);
            TextViewBindingAdapter.setText(this.sectionLabelView, primary_sectionName);
            this.sectionLabelView.setVisibility(sectionLabelVisibility);
            // The section background is driven by the description string, which is empty when
            // missing.
            BindingAdapters.setBgColor(this.sectionLabelView, primary_sectionDescription);
            BindingAdapters.setLiveText(this.headlineView, modelHeadline, "      ", modelOptions, modelSubtype);
            AppCompatImageView thumbnailView1 = this.thumbnailView;
            // The thumbnail gets the chosen URL and auth, the lead art type, the _177dp dimension
            // as a float and the focal point. Resized params always come from img, even when the
            // lead art image is used.
            BindingAdapters.setImageResizedUrlWithLoader(thumbnailView1, imageUrl, imgResizedParams, leadArtType, imageAuth, thumbnailView1.getResources().getDimension(R.dimen._177dp), leadArtFocal_point, false, true);
            // The promo text is set even when the view is GONE.
            TextViewBindingAdapter.setText(this.promoLabelView, promoLabelText);
            this.promoLabelView.setVisibility(promoLabelVisibility);
        }
        // Listeners are attached only on a full 0x2 pass. The callback objects never change, so a
        // 0x1 pass leaves them in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bookmarkView.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback1);
            this.sectionLabelView.setOnClickListener(mCallback2);
        }
    }

    // all three click sources forward to the item's list click listener
    @Override
    public final void onViewClick(int sourceId , View callbackArg_0) {
        // All three cases make the same call, so the listener tells the bookmark, row and section
        // label apart only by the view argument.
        switch(sourceId) {
            case 3: {
                // A null model, or a model without a click listener, makes the tap do nothing.
                ListItemModel model = super.model;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    OnListItemViewClickListener modelOnListItemViewClickListener = model.getOnListItemViewClickListener();
                    boolean modelOnListItemViewClickListenerJavaL = (modelOnListItemViewClickListener) != (null);
                    if (modelOnListItemViewClickListenerJavaL) {
                        // The adapter position is read from the model when the tap happens, not
                        // captured at bind time.
                        modelOnListItemViewClickListener.onListItemViewClick(model.getAdapterPosition(), callbackArg_0);
                    }
                }
                break;
            }
            case 1: {
                ListItemModel model = super.model;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    OnListItemViewClickListener modelOnListItemViewClickListener = model.getOnListItemViewClickListener();
                    boolean modelOnListItemViewClickListenerJavaL = (modelOnListItemViewClickListener) != (null);
                    if (modelOnListItemViewClickListenerJavaL) {
                        modelOnListItemViewClickListener.onListItemViewClick(model.getAdapterPosition(), callbackArg_0);
                    }
                }
                break;
            }
            case 2: {
                ListItemModel model = super.model;
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    OnListItemViewClickListener modelOnListItemViewClickListener = model.getOnListItemViewClickListener();
                    boolean modelOnListItemViewClickListenerJavaL = (modelOnListItemViewClickListener) != (null);
                    if (modelOnListItemViewClickListenerJavaL) {
                        modelOnListItemViewClickListener.onListItemViewClick(model.getAdapterPosition(), callbackArg_0);
                    }
                }
                break;
            }
        }
    }

    // bit 0: model changed, bit 1: full rebind; higher bits are set while binding
    public long mDirtyFlags = 0xffffffffffffffffL;
}
