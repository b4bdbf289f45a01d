/*
 * Holds a content layout, an image view and a title view as final fields, plus a mutable
 * mainContentElement for subclasses to bind from. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mobile.imi.data.responsemodels.MainContentElement;

public abstract class MainContentBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final ImageView imageView;

  public final TextView titleView;

  /**
   * Assigning this field directly sets no dirty bit and requests no rebind.
   */
  public MainContentElement mainContentElement;

  public MainContentBinding(Object _bindingComponent, View _root,
      LinearLayout contentLayout, ImageView imageView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.titleView = titleView;
  }
}
