/*
 * Binds a TabSection to a row's icon and title. setVariable stores the section and marks it dirty,
 * and executeBindings, scheduled through requestRebind, reads the topic status and names to pick
 * the icon, title text and text style. Icon clicks reach onViewClick through clickListener and are
 * forwarded to the section's own item click listener with its adapter position. pendingFlags is
 * shared by these calls and is only touched inside synchronized blocks.
 */
package app.article.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.imi.data.responsemodels.TabSection;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.the.national.R;

import callback.ClickListener;
import callback.ClickHandler;

public final class TabSectionBinding extends TabSectionBindingBase implements ClickHandler {
    /**
     * Bit 1 means tabSection changed and bit 2 means a full invalidation. Higher bits are set only
     * inside executeBindings to record which branch was taken.
     */
    public long pendingFlags = -1L;
    public final ClickListener clickListener;

    public TabSectionBinding(View view, DataBindingComponent component) {
        // Three slots are used: 0 is the root layout, 1 the title and 2 the icon.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private TabSectionBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the first executeBindings, which sees bit 2, can attach
        // it to the icon.
        this.clickListener = new ClickListener(1, 1, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so any change made while binding
            // marks a fresh rebind.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        TabSection section = this.tabSection;
        long sectionFlags = dirtyFlags & 3L;
        boolean hasName = false;
        String titleText = null;
        String name;
        Drawable drawable;
        String textStyle;
        if (sectionFlags != 0L) {
            boolean topicStatus;
            if (section != null) {
                topicStatus = section.getTopicStatus();
                name = section.getName();
            } else {
                topicStatus = false;
                name = null;
            }
            if (sectionFlags != 0L) {
                if (topicStatus) {
                    dirtyFlags = dirtyFlags | 8L | 128L;
                } else {
                    dirtyFlags = dirtyFlags | 4L | 64L;
                }
            }
            // A null section counts as topicStatus false and gets the follow icon and normal
            // style; a followed topic gets the green tick and a bold title.
            drawable = AppCompatResources.getDrawable(this.icon.getContext(), topicStatus ? R.drawable.ic_tick_green : R.drawable.ic_follow_24);
            textStyle = topicStatus ? "bold" : "normal";
            if (name != null) {
                hasName = true;
            }
            // Bit 16 marks a missing name and is what makes the fallback below read the display
            // name; bit 32 marks a present name.
            if ((dirtyFlags & 3L) != 0L) {
                if (hasName) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }
        } else {
            drawable = null;
            textStyle = null;
            name = null;
        }
        // The display name is only read as a fallback for sections without a name.
        String displayName = (dirtyFlags & 16L) != 0L && section != null ? section.getDisplay_name() : null;
        long bindFlags = dirtyFlags & 3L;
        if (bindFlags != 0L) {
            // For example, a null name with a display name present shows the display name, while a
            // present name always wins.
            titleText = hasName ? name : displayName;
        }
        // Only a full invalidation attaches the click listener, so setting a new section later
        // does not attach it again.
        if ((dirtyFlags & 2L) != 0L) {
            this.icon.setOnClickListener(this.clickListener);
        }
        if (bindFlags != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, drawable);
            TextViewBindingAdapter.setText(this.title, titleText);
            BindingAdapters.setTextStyle(this.title, textStyle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Id 1 is the tabSection variable; any other id is left unhandled and reported as false.
        if (1 == variableId) {
            this.tabSection = (TabSection) value;
            synchronized (this) {
                this.pendingFlags |= 1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        TabSection section = this.tabSection;
        if (section != null && section.getOnListItemViewClickListener() != null) {
            section.getOnListItemViewClickListener().onListItemViewClick(section.getAdapterPosition(), view);
        }
    }
}
