/*
 * Holds the four views of an introduction screen, namely title text, an IndicatorLayout, action
 * text and a ViewPager2, as final fields set once by a subclass. It watches no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.fentaria.tnn.ui.introduction.IndicatorLayout;

public abstract class IntroductionBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final IndicatorLayout indicatorLayout;

  public final AppCompatTextView actionText;

  public final ViewPager2 viewPager;

  public IntroductionBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, IndicatorLayout indicatorLayout, AppCompatTextView actionText,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.indicatorLayout = indicatorLayout;
    this.actionText = actionText;
    this.viewPager = viewPager;
  }
}
