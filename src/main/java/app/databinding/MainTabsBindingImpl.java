/*
 * Binds a tabbed screen with a collapsing app bar, tabs and a pager, with no variables or
 * expressions, so executeBindings only clears the pending flag and setVariable reports every id as
 * set. Views in slots 2 to 7 are found by resource id, while the root and the toolbar layout in
 * slot 1 are found by binding tags. The constructor also checks the included toolbar layout in
 * slot 2 and fails construction if it lacks its logo view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.the.national.R;

public final class MainTabsBindingImpl extends MainTabsBinding {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(R.id.layToolbar, 2);
		viewIdMap.put(R.id.appBar, 3);
		viewIdMap.put(R.id.collapsingToolbar, 4);
		viewIdMap.put(R.id.tabLayout, 5);
		viewIdMap.put(R.id.view, 6);
		viewIdMap.put(R.id.viewPager, 7);
	}

	public MainTabsBindingImpl(View view, DataBindingComponent dataBindingComponent) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
	}

	private MainTabsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view
				, (AppBarLayout) bindings[3]
				, (TabLayout) bindings[5]
				, (LinearLayout) bindings[1]
				, (ViewPager2) bindings[7]);

		CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) bindings[4];
		Object toolbarBinding = bindings[2];
		// If no toolbar layout is present the check is skipped; only a present layout must contain
		// R.id.logo.
		if (toolbarBinding != null) {
			View toolbarView = (View) toolbarBinding;
			// The included toolbar layout must contain its logo view
			if ((AppCompatImageView) ViewBindings.findChildViewById(toolbarView, R.id.logo) == null) {
				// The exception message names the required view by its full resource name, looked
				// up from the toolbar's resources.
				String resourceName = toolbarView.getResources().getResourceName(R.id.logo);
				throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
			}
			// This cast throws ClassCastException if the included layout's root is not a
			// ConstraintLayout.
			ConstraintLayout toolbarRoot = (ConstraintLayout) toolbarView;
		}
		View divider = (View) bindings[6];

		((CoordinatorLayout) bindings[0]).setTag((String) null);
		this.toolbarLayoutView.setTag((String) null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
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
			// Bit 1 marks a pending rebind until executeBindings clears it.
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object others, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}

}
