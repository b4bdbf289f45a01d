/*
 * Binds an article card. The item given to setVariable supplies a date, a headline, a subheadline
 * and a section name, and the section's description string becomes that name's text color. Dirty
 * bit 0x1 marks a new item and bit 0x2 a full invalidation. executeBindings refreshes every text
 * when either bit is set, but it attaches the two click listeners only on 0x2. Clicks on the card
 * root or on the section label come back through onViewClick, which passes them, with the item's
 * adapter position, to the listener the item carries.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickHandler;
import callback.ClickListener;
import com.mobile.imi.data.responsemodels.ContentElement;
import com.mobile.imi.data.responsemodels.PrimarySection;
import com.mobile.imi.data.responsemodels.SubHeadLines;
import com.mobile.imi.data.responsemodels.Taxonomy;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.the.national.R;
import listener.OnListItemViewClickListener;

public final class ContentHeaderBinding extends CardBaseBinding implements ClickHandler {

    /**
     * Starts with all bits set; invalidateAll in the constructor then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Click listener for the section label (footerView); executeBindings attaches it.
     */
    public final ClickListener mCallback2;
    /**
     * Click listener for the whole card (rootLayout).
     */
    public final ClickListener mCallback1;

    public ContentHeaderBinding(@NonNull android.view.View root,@Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Five slots: the root and four bound views. A null id map means every view is found by
        // its binding tag, none by id.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ContentHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.headerView.setTag(null);
        this.rootLayout.setTag(null);
        this.footerView.setTag(null);
        this.iconView.setTag(null);
        ((androidx.appcompat.widget.AppCompatTextView) this.payload).setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(2, 0, this);
        // Each listener gets this binding as handler and the id 1 or 2 that onViewClick switches
        // on. Both exist before invalidateAll, so the first rebind attaches non-null listeners.
        mCallback1 = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings treats it as a content refresh (mask
                // 0x3) and as a listener reattach.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item. Setting it raises only bit 0x1, so the listeners stay as they are;
        // they read item at click time anyway.
        if (1 == variableId) {
            // Stored in the base class field item, which executeBindings and onViewClick read.
            this.item = (ContentElement) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Tells observers of this binding that property 1 changed; requestRebind then
            // schedules executeBindings.
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            // Any other id leaves the binding unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setVariable call during this pass
            // then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String item_last_updated_date = null;
        Taxonomy item_taxonomy = null;
        ContentElement item = (ContentElement) this.item;
        PrimarySection item_taxonomy_primary_section = null;
        String item_headlines_basic = null;
        String item_subheadlines_basic = null;
        String item_taxonomy_primary_section_name = null;
        String item_taxonomy_primary_section_description = null;
        String dateText = null;
        String sectionColor = null;

        // Every value below stays null when item, or any object in its chain, is null; those texts
        // then receive null.
        if ((dirtyFlags & 0x3L) != 0) {
                SubHeadLines item_headlines = null;
                SubHeadLines item_subheadlines = null;

                if (item != null) {
                    // read item.last_updated_date
                    item_last_updated_date = item.getLast_updated_date();
                    // read item.taxonomy
                    item_taxonomy = item.getTaxonomy();
                    // read item.headlines
                    item_headlines = item.getHeadlines();
                    // read item.subheadlines
                    item_subheadlines = item.getSubheadlines();
                }
                if (item_taxonomy != null) {
                    // read item.taxonomy.primary_section
                    item_taxonomy_primary_section = item_taxonomy.getPrimary_section();
                }
                if (item_headlines != null) {
                    // read item.headlines.basic
                    item_headlines_basic = item_headlines.getBasic();
                }
                if (item_subheadlines != null) {
                    // read item.subheadlines.basic
                    item_subheadlines_basic = item_subheadlines.getBasic();
                }
                // read item.last_updated_date != null ? item.last_updated_date : ""
                dateText = item_last_updated_date != null ? item_last_updated_date : "";
                // Worked cases: with no primary section the label reads "" in #0875B0. With name
                // "Sport" and a null description it reads "Sport" in #0875B0. With description
                // "#FF0000" it reads the name in that color.
                if (item_taxonomy_primary_section != null) {
                    // the section is read again from the item for its description and name
                    if (item != null) {
                        item_taxonomy = item.getTaxonomy();
                    }
                    if (item_taxonomy != null) {
                        item_taxonomy_primary_section = item_taxonomy.getPrimary_section();
                    }
                    if (item_taxonomy_primary_section != null) {
                        // read item.taxonomy.primary_section.description
                        item_taxonomy_primary_section_description = item_taxonomy_primary_section.getDescription();
                    }
                    // The description string is used as the label color, falling back to #0875B0
                    // when it is null.
                    sectionColor = item_taxonomy_primary_section_description != null ? item_taxonomy_primary_section_description : "#0875B0";
                    if (item_taxonomy_primary_section != null) {
                        // read item.taxonomy.primary_section.name
                        item_taxonomy_primary_section_name = item_taxonomy_primary_section.getName();
                    }
                }
                else {
                    item_taxonomy_primary_section_name = "";
                    sectionColor = "#0875B0";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            AppCompatTextView headerView = (AppCompatTextView) this.headerView;
            // The date is formatted with the pattern in string resource
            // date_format_mmm_dd_yyy_hh_mm_a, read through the header view's resources.
            BindingAdapters.setDateByFormat(headerView, dateText, headerView.getResources().getString(R.string.date_format_mmm_dd_yyy_hh_mm_a));
            TextViewBindingAdapter.setText((AppCompatTextView) this.footerView, item_taxonomy_primary_section_name);
            BindingAdapters.setTextColor((AppCompatTextView) this.footerView, sectionColor);
            TextViewBindingAdapter.setText((AppCompatTextView) this.iconView, item_subheadlines_basic);
            // The subheadline goes to iconView and the headline to payload.
            TextViewBindingAdapter.setText((AppCompatTextView) this.payload, item_headlines_basic);
        }
        // Listeners are reattached only on a full invalidation; a new item alone leaves them as
        // they are.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            ((AppCompatTextView) this.footerView).setOnClickListener(mCallback2);
        }
    }

    /**
     * Routes a click by source id: 1 is the card root and 2 the section label. Both cases pass the
     * item's current adapter position and the clicked view to the item's
     * OnListItemViewClickListener. Nothing happens if the item or its listener is null.
     */
    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        ContentElement item = (ContentElement) this.item;


        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {
                    // item.onListItemViewClickListener
                    OnListItemViewClickListener itemOnListItemViewClickListener = item.getOnListItemViewClickListener();
                    // item.onListItemViewClickListener != null
                    boolean itemOnListItemViewClickListenerJavaLangObjectNull = false;



                    itemOnListItemViewClickListenerJavaLangObjectNull = (itemOnListItemViewClickListener) != (null);
                    if (itemOnListItemViewClickListenerJavaLangObjectNull) {



                        // item.getAdapterPosition()
                        int itemGetAdapterPosition = item.getAdapterPosition();


                        // item::getOnListItemViewClickListener - onListItemViewClick((item.getAdapterPosition()),callbackArg_0)
                        itemOnListItemViewClickListener.onListItemViewClick(itemGetAdapterPosition, callbackArg_0);
                    }
                    break;
                }
                case 2: {
                    // item.onListItemViewClickListener
                    OnListItemViewClickListener itemOnListItemViewClickListener = item.getOnListItemViewClickListener();
                    // item.onListItemViewClickListener != null
                    boolean itemOnListItemViewClickListenerJavaLangObjectNull = false;



                    itemOnListItemViewClickListenerJavaLangObjectNull = (itemOnListItemViewClickListener) != (null);
                    if (itemOnListItemViewClickListenerJavaLangObjectNull) {



                        // item.getAdapterPosition()
                        int itemGetAdapterPosition = item.getAdapterPosition();


                        // item::getOnListItemViewClickListener - onListItemViewClick((item.getAdapterPosition()),callbackArg_0)
                        itemOnListItemViewClickListener.onListItemViewClick(itemGetAdapterPosition, callbackArg_0);
                    }
                    break;
                }
            }
        }
    }
}
