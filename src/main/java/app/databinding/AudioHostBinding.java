/*
 * Binds a toolbar screen with a title, a fragment container and an audio frame, and declares no
 * data variables, so binding is only dirty-flag bookkeeping. The static id map lets mapBindings
 * place four views by id into slots 1 to 4, with slot 0 being the root ConstraintLayout.
 * invalidateAll sets the single dirty bit and requests a rebind, and executeBindings only clears
 * it, so hasPendingBindings is true until the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.the.national.R;

public final class AudioHostBinding extends ToolbarTitleBinding {

    // Maps view ids to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.layAudio, 4);
    }

    public long dirtyFlags = -1L;

    public AudioHostBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AudioHostBinding(@NonNull View root, @NonNull DataBindingComponent bindingComponent, @NonNull Object[] bindings) {
        // Slots 1 and 2 go to the superclass as the toolbar and its title view.
        super(bindingComponent, root, (Toolbar) bindings[1],
                (TextView) bindings[2]);
        FragmentContainerView container = (FragmentContainerView) bindings[3];
        FrameLayout layAudio = (FrameLayout) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object variableRef) {
        // Returns true for every id without storing anything, since the layout has no variables.
        return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing triggers a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {

        // No view depends on data, so a pass only clears the pending bit.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
