/*
 * Abstract data-binding holder for a tabbed screen: an app bar, a tab strip, a toolbar layout and
 * a ViewPager2 pager. All four are stored once in the constructor, in the order subclasses pass
 * them, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {

	public final AppBarLayout appBarView;
	public final TabLayout tabLayoutView;
	public final LinearLayout toolbarLayoutView;
	public final ViewPager2 viewPager;

	public MainTabsBinding(Object dataBindingComponent, View view,
						   AppBarLayout appBar,
						   TabLayout tabLayout,
						   LinearLayout toolbarLayout,
						   ViewPager2 viewPager) {
		super(dataBindingComponent, view, 0);
		this.appBarView = appBar;
		this.tabLayoutView = tabLayout;
		this.toolbarLayoutView = toolbarLayout;
		this.viewPager = viewPager;
	}

}
