/*
 * Declares the typed views of a tabbed pager screen: two constraint groups, a flip icon, tabs, a
 * status text, a button and a ViewPager. Subclasses supply these through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerTabsBinding extends ViewDataBinding {
  public final Group primaryGroup;

  public final Group secondaryGroup;

  public final AppCompatImageView flipButton;

  public final TabLayout tabLayout;

  public final AppCompatTextView statusText;

  public final MaterialButton actionButton;

  public final ViewPager viewPager;

  public ViewPagerTabsBinding(Object bindingComponent, View root,
      Group primaryGroup, Group secondaryGroup,
      AppCompatImageView flipButton, TabLayout tabLayout,
      AppCompatTextView statusText, MaterialButton actionButton,
      ViewPager viewPager) {
    // The 0 tells ViewDataBinding that this layout observes no fields; the views are stored as
    // given, without checks.
    super(bindingComponent, root, 0);
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.flipButton = flipButton;
    this.tabLayout = tabLayout;
    this.statusText = statusText;
    this.actionButton = actionButton;
    this.viewPager = viewPager;
  }
}
