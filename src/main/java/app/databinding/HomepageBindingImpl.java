/*
 * Binds a screen holding a list, a progress indicator and a swipe-refresh container, with no bound
 * variables or expressions. The three child views are found by resource id and passed to the base
 * class, while the root layout is found by its binding tag. executeBindings only clears the
 * pending flag, and setVariable reports every id as set without storing anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.the.national.R;

public final class HomepageBindingImpl extends RefreshableListBinding {

	public static final SparseIntArray viewIdMap = new SparseIntArray();

	/**
	 * Bit 1 alone marks a pending rebind; invalidateAll sets it and executeBindings clears it.
	 */
	public long dirtyFlags = -1L;

	static {
		viewIdMap.put(R.id.swipe_refresh, 1);
		viewIdMap.put(R.id.listHomepage, 2);
		viewIdMap.put(R.id.storyProgress, 3);
	}

	public HomepageBindingImpl(View view, DataBindingComponent dataBindingComponent) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
	}

	private HomepageBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view
				, (RecyclerView) bindings[2]
				, (ProgressBar) bindings[3]
				, (SwipeRefreshLayout) bindings[1]);

		((CoordinatorLayout) bindings[0]).setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int element, Object value) {
		return true;
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object others, int fieldId) {
		return false;
	}
}
