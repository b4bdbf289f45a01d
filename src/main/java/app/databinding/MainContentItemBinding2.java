/*
 * Binds a content list row to a MainContentElement: a section name coloured per section, a
 * formatted display date, the headline, the subheadline, and an options view shown only when the
 * item's load-more flag is true. executeBindings reads the item once per pass and turns each
 * condition into extra bits on a local copy of the dirty flags. Those bits then pick fallbacks
 * such as an empty section name, an empty date or the default colour string. Taps on
 * clickContainer and on headlineText both go to the item's click listener.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.data.responsemodels.PrimarySection;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.the.national.R;

import callback.ClickHandler;
import callback.ClickListener;
import listener.OnListItemViewClickListener;
import model.ListItemModel;

public final class MainContentItemBinding2 extends OptionItemBinding implements ClickHandler {
    /**
     * Maps the view with id layout_tag to slot 6 of the mapBindings array, because that view is
     * found by id rather than by a binding tag.
     */
    public static final SparseIntArray tagIds;
    /**
     * Bit 1 means a new item and bit 2 a full invalidation; higher bits are only ever set on the
     * local copy inside executeBindings.
     */
    public long dirtyFlags;
    public final ClickListener listClickListener;
    public final ClickListener rootClickListener;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        tagIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_tag, 6);
    }

    public MainContentItemBinding2(View root0, DataBindingComponent bindingComponent) {
        // There are seven slots: six tagged views plus the one found through tagIds.
        this(bindingComponent, root0, mapBindings(bindingComponent, root0, 7, null, tagIds));
    }

    private MainContentItemBinding2(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, (AppCompatTextView) bindings[4], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[5]);
        this.dirtyFlags = -1;
        this.subheadlineText.setTag(null);
        ((ConstraintLayout) this.clickContainer).setTag(null);
        this.headlineText.setTag(null);
        ((AppCompatTextView) this.iconView).setTag(null);
        ((AppCompatTextView) this.buttonText).setTag(null);
        ((AppCompatTextView) this.options).setTag(null);
        setRootTag(root0);
        // executeBindings puts id 1 on clickContainer and id 2 on headlineText, and onViewClick
        // treats both ids the same way.
        this.rootClickListener = new ClickListener(1, 0, this);
        this.listClickListener = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.item = (MainContentElement) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MainContentElement Item = (MainContentElement) this.item;
        String fallbackColor = null;
        boolean showDate = false;
        String displayDateAsString;
        PrimarySection section;
        String subheadlineAsString;
        int hasDisplayDate;
        int hasSection;
        int contentTypeVisibility;
        int optionsVisibility;
        String headlineAsString;
        // Mask 3 means a new item or a full invalidation. With a null item every text is null and
        // the options view becomes GONE.
        if ((dirtyFlags2 & 3) != 0) {
            boolean flag;
            if (Item != null) {
                flag = Item.getShowLoadMore();
                headlineAsString = Item.getHeadline();
                subheadlineAsString = Item.getSubheadline();
                displayDateAsString = Item.getDisplay_date();
                section = Item.getPrimary_section();
            } else {
                subheadlineAsString = null;
                headlineAsString = null;
                displayDateAsString = null;
                section = null;
                flag = false;
            }
            if ((dirtyFlags2 & 3) != 0) {
                if (flag) {
                    dirtyFlags2 |= 2048;
                } else {
                    dirtyFlags2 |= 1024;
                }
            }
            // For example, getShowLoadMore true gives View.VISIBLE for the options view, and false
            // gives View.GONE.
            optionsVisibility = flag ? View.VISIBLE : View.GONE;
            hasDisplayDate = displayDateAsString != null ? 1 : 0;
            hasSection = section != null ? 1 : 0;
            if ((dirtyFlags2 & 3) != 0) {
                if (hasDisplayDate != 0) {
                    dirtyFlags2 |= 8192;
                } else {
                    dirtyFlags2 |= 4096;
                }
            }
            if ((dirtyFlags2 & 3) != 0) {
                if (hasSection != 0) {
                    // Bits 8 and 32 record that a primary section exists (8 drives the colour, 32
                    // the name); bits 4 and 16 record that there is none.
                    dirtyFlags2 |= 8 | 32;
                } else {
                    dirtyFlags2 |= 4 | 16;
                }
            }
            // Only an exact empty string hides the subheadline view; a null subheadline leaves it
            // VISIBLE with null text.
            boolean isEmpty = subheadlineAsString != null ? subheadlineAsString.equals("") : false;
            if ((dirtyFlags2 & 3) != 0) {
                if (isEmpty) {
                    dirtyFlags2 |= 512;
                } else {
                    dirtyFlags2 |= 256;
                }
            }
            contentTypeVisibility = isEmpty ? View.GONE : View.VISIBLE;
        } else {
            subheadlineAsString = null;
            displayDateAsString = null;
            section = null;
            headlineAsString = null;
            contentTypeVisibility = View.VISIBLE;
            hasDisplayDate = 0;
            hasSection = 0;
            optionsVisibility = View.VISIBLE;
        }
        int hasColor;
        boolean notLiveBlog;
        String sectionNameAsString;
        String colorHexAsString;
        // 8232 is 8192 + 32 + 8, so this block runs only when the item has a display date or a
        // primary section.
        if ((8232 & dirtyFlags2) != 0) {
            if ((8192 & dirtyFlags2) != 0) {
                // TextUtils.equals accepts null, so a missing subtype simply counts as not a live
                // blog.
                boolean isLiveBlog = TextUtils.equals(Item != null ? Item.getSubtype() : null, "live-blog");
                hasColor = 1;
                notLiveBlog = !isLiveBlog;
            } else {
                hasColor = 1;
                notLiveBlog = false;
            }
            if ((40 & dirtyFlags2) != 0) {
                if (Item != null) {
                    section = Item.getPrimary_section();
                }
                // The name and the colour come from the section re-read from the item; the
                // section's description string is what later goes to setTextColor.
                sectionNameAsString = (32 & dirtyFlags2) != 0 && section != null ? section.getName() : null;
                if ((8 & dirtyFlags2) != 0) {
                    if (section != null) {
                        colorHexAsString = section.getDescription();
                    } else {
                        colorHexAsString = null;
                    }
                    // A section with a null description clears hasColor, so the default colour
                    // string is applied further down.
                    if (colorHexAsString == null) {
                        hasColor = 0;
                    }
                    if ((8 & dirtyFlags2) != 0) {
                        if (hasColor != 0) {
                            dirtyFlags2 |= 32768;
                        } else {
                            dirtyFlags2 |= 16384;
                        }
                    }
                } else {
                    colorHexAsString = null;
                    hasColor = 0;
                }
            } else {
                sectionNameAsString = null;
                colorHexAsString = null;
                hasColor = 0;
            }
        } else {
            sectionNameAsString = null;
            colorHexAsString = null;
            notLiveBlog = false;
            hasColor = 0;
        }
        if ((dirtyFlags2 & 3) != 0) {
            if (hasSection == 0) {
                // With no section the name becomes an empty string rather than null, so
                // headlineText shows no text.
                sectionNameAsString = "";
            }
            // The date is only shown for items that are not live blogs
            if (hasDisplayDate != 0) {
                showDate = notLiveBlog;
            }
            if ((dirtyFlags2 & 3) != 0) {
                if (showDate) {
                    dirtyFlags2 |= 128;
                } else {
                    dirtyFlags2 |= 64;
                }
            }
        } else {
            sectionNameAsString = null;
        }
        // For example, a display date on a "live-blog" item leaves showDate false and the date
        // text becomes an empty string, while any other subtype passes the date through unchanged.
        String dateAsString = (dirtyFlags2 & 3) != 0 ? (!showDate ? "" : displayDateAsString) : null;
        // Sections without a colour of their own fall back to the default one
        if ((8 & dirtyFlags2) != 0) {
            if (hasColor == 0) {
                colorHexAsString = "#0875B0";
            }
        } else {
            colorHexAsString = null;
        }
        // Without a section bit 8 is clear and the step above left the colour null, so the default
        // colour string is set here.
        if ((dirtyFlags2 & 3) != 0) {
            if (hasSection == 0) {
                fallbackColor = "#0875B0";
                colorHexAsString = fallbackColor;
            }
        } else {
            colorHexAsString = fallbackColor;
        }
        // Trace: a section named World with description #FF0000, a date and subtype article give
        // headlineText the text World in #FF0000. The date and the date_format_mmm_dd_yyy_hh_mm_a
        // string go to setDateByFormat, iconView gets the subheadline and buttonText the headline.
        if ((dirtyFlags2 & 3) != 0) {
            AppCompatTextView dateView = this.subheadlineText;
            BindingAdapters.setDateByFormat(dateView, dateAsString, dateView.getResources().getString(R.string.date_format_mmm_dd_yyy_hh_mm_a));
            TextViewBindingAdapter.setText(this.headlineText, sectionNameAsString);
            BindingAdapters.setTextColor(this.headlineText, colorHexAsString);
            TextViewBindingAdapter.setText((AppCompatTextView) this.iconView, subheadlineAsString);
            ((AppCompatTextView) this.iconView).setVisibility(contentTypeVisibility);
            TextViewBindingAdapter.setText((AppCompatTextView) this.buttonText, headlineAsString);
            ((AppCompatTextView) this.options).setVisibility(optionsVisibility);
        }
        // Listeners are attached only on a full invalidation, which comes from the constructor;
        // clicks read this.item each time.
        if ((2 & dirtyFlags2) != 0) {
            ((ConstraintLayout) this.clickContainer).setOnClickListener(this.rootClickListener);
            this.headlineText.setOnClickListener(this.listClickListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        boolean flag;
        // Both source ids report the item's adapter position and the tapped view to its listener,
        // and do nothing when the item or the listener is null; any other id is ignored.
        switch (sourceId) {
            case 1:
                ListItemModel Item = (MainContentElement) this.item;
                if (Item != null) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (flag) {
                    OnListItemViewClickListener clickListener = Item.getOnListItemViewClickListener();
                    if (clickListener != null) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    if (flag) {
                        clickListener.onListItemViewClick(Item.getAdapterPosition(), view);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ListItemModel Item2 = (MainContentElement) this.item;
                if (Item2 != null) {
                    flag = true;
                } else {
                    flag = false;
                }
                if (flag) {
                    OnListItemViewClickListener clickListener2 = Item2.getOnListItemViewClickListener();
                    if (clickListener2 != null) {
                        flag = true;
                    } else {
                        flag = false;
                    }
                    if (flag) {
                        clickListener2.onListItemViewClick(Item2.getAdapterPosition(), view);
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
