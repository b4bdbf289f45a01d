/*
 * Holds references to the views of a content list row and the ListItemModel it shows, for
 * subclasses that add the binding logic. Each of the two constructors takes the same views in a
 * different parameter order, hands the binding component and root to ViewDataBinding with zero
 * observable fields, and stores every view in its final field. contentItem is left null for the
 * caller to set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import model.ListItemModel;

public abstract class BaseContentItemBinding extends ViewDataBinding {

  public final View dividerView;
  public final View endDivider;
  public final AppCompatImageView leftIcon;
  public final AppCompatImageView playIcon;
  public final AppCompatImageView rightIcon;
  public final ConstraintLayout rootLayout;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  public final AppCompatTextView durationText;
  public ListItemModel contentItem;
  /**
   * Here endDivider arrives as a Guideline and dividerView as an image view; both are kept in
   * plain View fields, so callers get only View methods unless they cast.
   */
  public BaseContentItemBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      Guideline endDivider, AppCompatImageView playIcon, AppCompatTextView titleText,
      AppCompatImageView dividerView, AppCompatTextView subtitleText,
      AppCompatTextView durationText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.endDivider = endDivider;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
  }

  /**
   * Same fields in another parameter order; here dividerView and endDivider arrive as text views,
   * which the View type of both fields accepts.
   */
  public BaseContentItemBinding(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, AppCompatImageView playIcon, ConstraintLayout rootLayout,
      AppCompatTextView durationText, AppCompatTextView dividerView,
      AppCompatTextView endDivider) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.playIcon = playIcon;
    this.rootLayout = rootLayout;
    this.durationText = durationText;
    this.dividerView = dividerView;
    this.endDivider = endDivider;
  }
}
