/*
 * Wraps the main screen layout. A static id map assigns fifteen views to slots 2 to 16, and slots
 * 0 and 1 hold the tagged coordinator and constraint layouts. The constructor hands the views to
 * the EvneBexBinding base, wrapping the included bottom sheet and no-internet layouts in their own
 * bindings. The layout has no bound variables, so executeBindings only clears the flags and no
 * field change ever requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.the.national.R;

import t4.NoInternetLayoutBinding;

public final class MainActivityBinding extends EvneBexBinding {

    /**
     * Maps view ids to slot indexes; slots without an entry here (0 and 1) are located through
     * their layout tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.inclNoInternet, 2);
        sViewsWithIds.put(R.id.bottom_sheet_follow_topic, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.lay_add_topic, 5);
        sViewsWithIds.put(R.id.iv_add_topic, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_topic_title, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.layAudio, 12);
        sViewsWithIds.put(R.id.bottom_nav_view, 13);
        sViewsWithIds.put(R.id.ll_toast, 14);
        sViewsWithIds.put(R.id.iv_tick, 15);
        sViewsWithIds.put(R.id.tv_message, 16);
    }

    public MainActivityBinding(View root, DataBindingComponent dataBindingComponent) {
        // 17 slots, numbered 0 to 16, matching the highest index in the id map.
        this(root, dataBindingComponent, MainActivityBinding.mapBindings(dataBindingComponent, root, 17, null, MainActivityBinding.sViewsWithIds));
    }

    private MainActivityBinding(View root, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // The included bottom sheet and no-internet view are wrapped by their own bindings; if a
        // view is absent the field is null rather than failing. Slots 12 (layAudio) and 15 (iv_tick)
        // are mapped but not passed on; slot 10 (view) the base finds itself.
        super(dataBindingComponent, root, (BottomNavigationView)bindings[13],
                bindings[3] == null ? null : IncludedViewBinding.bind(((View)bindings[3])),
                bindings[2] == null ? null : NoInternetLayoutBinding.bind(((View)bindings[2])),
                (AppCompatImageView)bindings[6], (AppCompatImageView)bindings[4], (AppCompatImageView)bindings[7],
                (ConstraintLayout)bindings[5], (LinearLayout)bindings[14], (TabLayout)bindings[9], (TextView)bindings[16],
                (AppCompatTextView)bindings[8], ((ViewPager2)bindings[11]));
        // invalidateAll below replaces this with 1 before any pass runs.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout)bindings[0]).setTag(null);
        ((ConstraintLayout)bindings[1]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            // This is the only flag value the class sets after construction, since setVariable
            // sets none.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never triggers a rebind.
        return false;
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every variable id and stores nothing, so callers see each variable as
        // handled.
        return true;
    }
}
