/*
 * Binds one TabSection onto a tab row and forwards clicks on expandView to the section's click
 * listener. The row shows the section's name or display name in bold or normal style, and which of
 * two image views is visible depends on the section's topic status. setVariable stores the section
 * and marks bit 1, and invalidateAll marks bit 2. executeBindings snapshots and clears the flags,
 * derives the values and writes them to the views, attaching the click listener only on a bit 2
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.imi.data.responsemodels.TabSection;
import com.mobile.imi.utilities.Utils.BindingAdapters;

public final class TabItemBinding extends SectionItemBinding implements callback.ClickHandler {

    public final callback.ClickListener clickCallback;
    /**
     * Starts with all bits set, but the constructor's invalidateAll sets it to 2 before the first
     * pass.
     */
    public long dirtyFlags = -1L;

    public TabItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings gathers five views with no id map. Slot 0 is the root ConstraintLayout,
        // whose tag is cleared but which no field keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts) null, (android.util.SparseIntArray) null));
    }

    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 become indicator and sectionsContainer, slot 1 textSection and slot 4
        // expandView.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[1], (View) bindings[4]);
        ((AppCompatImageView) this.indicator).setTag((Object) null);
        ((AppCompatImageView) this.sectionsContainer).setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.textSection.setTag((Object) null);
        this.expandView.setTag((Object) null);
        setRootTag(root);
        this.clickCallback = new callback.ClickListener(1, 0, this);
        // invalidateAll runs after the callback exists so the first pass can attach it.
        invalidateAll();
    }

    /**
     * The position argument is not read. With a non-null section and listener, the listener
     * receives the section's adapter position and the clicked view; otherwise the click is
     * dropped.
     */
    @Override
    public final void onViewClick(int position, View v) {
        model.ListItemModel listItemModel = (TabSection) this.sectionsFlow;
        if (listItemModel != null) {
            listener.OnListItemViewClickListener listener = listItemModel.getOnListItemViewClickListener();
            boolean listItemViewClickListenerNotNull = listener != null;
            if (listItemViewClickListenerNotNull) {
                listener.onListItemViewClick(listItemModel.getAdapterPosition(), v);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TabSection section = (TabSection) this.sectionsFlow;
        long contentBits = dirtyFlags & 3L;
        String text = null;
        int hasName = 0;
        String name;
        int indicatorVisibility;
        int topicsContainerVisibility;
        String fontWeight;
        // For example, topicStatus true gives indicator GONE, sectionsContainer VISIBLE and bold
        // style, while false gives indicator VISIBLE, sectionsContainer GONE and normal style. A
        // null section counts as false.
        if (contentBits != 0L) {
            boolean topicStatus;
            if (section != null) {
                topicStatus = section.getTopicStatus();
                name = section.getName();
            } else {
                name = null;
                topicStatus = false;
            }
            if (contentBits != 0L) {
                long flags;
                long topicFlag;
                if (topicStatus) {
                    flags = dirtyFlags | 8L | 0x80L;
                    topicFlag = 512L;
                } else {
                    flags = dirtyFlags | 4L | 0x40L;
                    topicFlag = 256L;
                }
                dirtyFlags = flags | topicFlag;
            }
            indicatorVisibility = View.GONE;
            topicsContainerVisibility = topicStatus ? View.VISIBLE : View.GONE;
            fontWeight = topicStatus ? "bold" : "normal";
            if (!topicStatus) {
                indicatorVisibility = View.VISIBLE;
            }
            if (name != null) {
                hasName = 1;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasName != 0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            fontWeight = null;
            name = null;
            indicatorVisibility = View.VISIBLE;
            topicsContainerVisibility = View.VISIBLE;
        }
        // display_name is read only under bit 0x10, which is set when name is null, so the text
        // falls back to the display name. With a null section both are null and the text is null.
        String displayName = (0x10L & dirtyFlags) != 0L && section != null ? section.getDisplay_name() : null;
        long bindBits = 3L & dirtyFlags;
        if (bindBits != 0L) {
            text = hasName != 0 ? name : displayName;
        }
        if (bindBits != 0L) {
            ((AppCompatImageView) this.indicator).setVisibility(indicatorVisibility);
            ((AppCompatImageView) this.sectionsContainer).setVisibility(topicsContainerVisibility);
            TextViewBindingAdapter.setText(this.textSection, text);
            BindingAdapters.setTextStyle(this.textSection, fontWeight);
        }
        // The expandView listener is set only on a pass after invalidateAll.
        if ((dirtyFlags & 2L) != 0L) {
            this.expandView.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any bit remains until the next executeBindings clears it.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 1 is accepted and cast to TabSection; bit 1 then recomputes the texts and
        // visibilities without reattaching the listener.
        if (1 == variableId) {
            this.sectionsFlow = (TabSection) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
