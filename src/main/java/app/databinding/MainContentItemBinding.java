/*
 * Binds one content element to a row with a layout, an image and a title, and forwards row clicks
 * to a listener carried by the element. setVariable stores the element and sets dirty bit 0x1,
 * while invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock,
 * attaches the click listener only on 0x2, and rebinds the icon and text on either bit. Clicks
 * reach onViewClick through mCallback1, which reads the element at click time rather than at bind
 * time.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import callback.ClickHandler;
import listener.OnListItemViewClickListener;
import model.ListItemModel;

public final class MainContentItemBinding extends MainContentBinding implements ClickHandler {

    /**
     * One instance serves every element bound to this row, so it is attached only on a full
     * rebind. Because this binding is its ClickHandler, each click ends in onViewClick.
     */
    public final ClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public MainContentItemBinding(View view, DataBindingComponent bindingComponent) {
        // No id table is passed, so all three views are found through their binding tags; slot 0
        // is the row layout.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private MainContentItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.contentLayout.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll schedules the first pass, and that pass attaches it
        // because the flags are then 0x2.
        mCallback1 = new ClickListener(1, 0, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1 is the bound content element
        if (1 == variableId) {
            this.mainContentElement = (com.mobile.imi.data.responsemodels.MainContentElement) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of this binding that property 1 changed, then schedules
            // executeBindings. Bit 0x1 on its own re-reads the text and icon without re-attaching
            // the click listener.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            // Any other id is rejected with false and leaves the flags untouched.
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
        // The flags are copied and then cleared under the lock, so a setVariable arriving during
        // the pass marks bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mobile.imi.data.responsemodels.MainContentElement mainContentElement = this.mainContentElement;
        java.lang.String mainContentElementText = null;
        java.lang.String mainContentElementIcon = null;

        // Mask 0x3 covers both a new element and a full invalidation. With a null element, the
        // text and icon stay null and null is what the adapters receive.
        if ((dirtyFlags & 0x3L) != 0) {

            if (mainContentElement != null) {
                // read mainContentElement.text
                mainContentElementText = mainContentElement.getText();
                // read mainContentElement.icon
                mainContentElementIcon = mainContentElement.getIcon();
            }
        }
        // Worked case: after the constructor the flags are 0x2, so the listener is attached and
        // text and icon are bound because 0x2 & 0x3 is nonzero. A later setVariable leaves 0x1,
        // and 0x1 & 0x2 is 0, so only text and icon are redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.contentLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.mobile.imi.utilities.Utils.BindingAdapters.setLivingInIcon(this.imageView, mainContentElementIcon, false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mainContentElementText);
        }
    }

    /**
     * The pos argument is not used; the position passed on comes from the element's
     * getAdapterPosition(). Nothing happens when either the element or its listener is null.
     */
    @Override
    public final void onViewClick(int pos, View innerView) {
        ListItemModel mainContentElement = this.mainContentElement;
        // mainContentElement != null
        boolean mainContentElementJavaLangObjectNull = false;



        mainContentElementJavaLangObjectNull = (mainContentElement) != (null);
        if (mainContentElementJavaLangObjectNull) {

            OnListItemViewClickListener onListItemViewClickListener = mainContentElement.getOnListItemViewClickListener();

            boolean onListItemViewClickListenerJavaLangObjectNull = (onListItemViewClickListener) != (null);
            if (onListItemViewClickListenerJavaLangObjectNull) {




                onListItemViewClickListener.onListItemViewClick(mainContentElement.getAdapterPosition(), innerView);
            }
        }
    }
}
