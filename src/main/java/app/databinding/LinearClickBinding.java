/*
 * Binds a list row made of a LinearLayout and a ConstraintLayout to a MainContentElement and
 * forwards clicks on either view to that model's item click listener. The constructor maps the two
 * views, creates one ClickListener per view and calls invalidateAll, so the first executeBindings
 * attaches both listeners. setVariable only stores the model. The click handler reads the model
 * when a click happens, so a later model change needs no listener rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.mobile.imi.data.responsemodels.MainContentElement;

import callback.ClickHandler;
import callback.ClickListener;
import listener.OnListItemViewClickListener;
import model.ListItemModel;

public final class LinearClickBinding extends PairedViewsBinding implements ClickHandler {
    /**
     * Pending-change bits, read and written under this object's lock: 1 marks a new model, and 2
     * marks a full invalidation that attaches the click listeners.
     */
    public long dirtyFlags;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;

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

    public LinearClickBinding(View root0, DataBindingComponent bindingComponent) {
        // mapBindings collects the 2 tagged views of root0 into an array, with no includes and no
        // views looked up by id; slots 0 and 1 are cast in the next constructor.
        this(bindingComponent, root0, mapBindings(bindingComponent, root0, 2, null, null));
    }

    private LinearClickBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        super(bindingComponent, root0, (LinearLayout) bindings[1], (ConstraintLayout) bindings[0]);
        // All bits are set only until invalidateAll, at the end of the constructor, replaces the
        // value with 2.
        this.dirtyFlags = -1;
        ((LinearLayout) this.contentView).setTag(null);
        ((ConstraintLayout) this.footerView).setTag(null);
        // The two view tags are cleared just above, and the root now carries this binding instead.
        setRootTag(root0);
        // Ids 1 and 2 select the case in onViewClick; executeBindings puts id 1 on footerView and
        // id 2 on contentView.
        this.firstClickListener = new ClickListener(1, 0, this);
        this.secondClickListener = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.model = (MainContentElement) variable;
            synchronized (this) {
                // Only bit 1 is set, and executeBindings checks only bit 2, so no listener is
                // reattached; the listeners look up this.model on each click and so already see
                // the new value.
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
            // The flags are read and cleared under the lock, so a setVariable that runs while
            // views are updating leaves its bit for the next pass.
            this.dirtyFlags = 0;
        }
        if ((2 & dirtyFlags2) != 0) {
            ((LinearLayout) this.contentView).setOnClickListener(this.secondClickListener);
            ((ConstraintLayout) this.footerView).setOnClickListener(this.firstClickListener);
        }
    }

    @Override
    public final void onViewClick(int sourceId, View view) {
        boolean z;
        // Both source ids do the same thing. With a non-null model and a non-null listener, the
        // model's adapter position and the clicked view are reported; otherwise the click is
        // dropped. Any other id is ignored.
        switch (sourceId) {
            case 1:
                ListItemModel Model = (MainContentElement) this.model;
                if (Model != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    OnListItemViewClickListener clickListener = Model.getOnListItemViewClickListener();
                    if (clickListener != null) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        clickListener.onListItemViewClick(Model.getAdapterPosition(), view);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ListItemModel Model2 = (MainContentElement) this.model;
                if (Model2 != null) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    OnListItemViewClickListener clickListener2 = Model2.getOnListItemViewClickListener();
                    if (clickListener2 != null) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        clickListener2.onListItemViewClick(Model2.getAdapterPosition(), view);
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
