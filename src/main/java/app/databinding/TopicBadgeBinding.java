/*
 * Binds a topic badge. An AuthorTopics value given to setVariable supplies the title view's text
 * and a color int painted as the container's background. That value is held in the base class
 * field named footerView. Bit 0x1 marks a new value and bit 0x2 a full invalidation, and either
 * one makes executeBindings redo both views.
 */
package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mobile.imi.data.responsemodels.AuthorTopics;

public final class TopicBadgeBinding extends ViewBindingBase {

    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    public TopicBadgeBinding(@NonNull android.view.View root,@Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Two slots, the root and the title view, both found by their binding tags.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private TopicBadgeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        ((TextView) this.titleView).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        if (1 == variableId) {
            // footerView is the base class field that holds the AuthorTopics value.
            this.footerView = (AuthorTopics) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a setVariable call made during this pass
            // from being lost.
            mDirtyFlags = 0;
        }
        java.lang.String footerTopicName = null;
        // With a null value the color stays 0, which as an ARGB int is fully transparent, and the
        // title is set to null.
        int footerTopicColor = 0;
        AuthorTopics footer = (AuthorTopics) footerView;
        // This local is assigned only inside the mask block below.
        androidx.constraintlayout.widget.ConstraintLayout container = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (footer != null) {
                    // read footer.topicName
                    footerTopicName = footer.getTopicName();
                    // read footer.topicColor
                    footerTopicColor = footer.getTopicColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            container = this.container;
            // Converters.convertColorToDrawable wraps the int in a ColorDrawable, so the
            // background is replaced on every pass.
            ViewBindingAdapter.setBackground(container, Converters.convertColorToDrawable(footerTopicColor));
            TextViewBindingAdapter.setText((TextView) this.titleView, footerTopicName);
        }
    }
}
