/*
 * Declares the base binding for a layout with a tab layout and a view pager, keeping both as final
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
   public final TabLayout tabLayout;
   public final ViewPager viewPager;

   public TabPagerBinding(Object bindingComponent, View root, TabLayout tabLayout, ViewPager viewPager) {
      // Passes 0 local fields, as no observables are tracked.
      super(bindingComponent, root, 0);
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
   }
}
