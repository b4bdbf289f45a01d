/*
 * Holds the typed view references of a content list row plus the content item it shows. The
 * constructor only stores the views it is given and leaves content for a subclass or caller to
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fentaria.tnn.ui.base.views.PulseView;
import com.mobile.imi.data.responsemodels.MainContentElement;

public abstract class MainContentItemBinding3 extends ViewDataBinding {
  /**
   * The bound item; it is not assigned here, so it stays null until something sets it.
   */
  public MainContentElement content;

  public final AppCompatTextView dateText;

  public final AppCompatImageView imageView;

  public final PulseView pulseView;

  public final AppCompatImageView actionButton;

  public final ConstraintLayout container;

  public final AppCompatTextView sectionLabel;

  public MainContentItemBinding3(Object bindingComponent, View root,
      AppCompatTextView titleText, AppCompatTextView dateText,
      AppCompatImageView imageView, PulseView pulseView,
      AppCompatImageView actionButton, ConstraintLayout container,
      AppCompatTextView sectionLabel, AppCompatTextView subheadlineText,
      AppCompatImageView liveText) {
    // The 0 tells ViewDataBinding that this layout has no observable fields to track. The
    // parameter order differs from the order in which the fields are declared.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.dateText = dateText;
    this.imageView = imageView;
    this.pulseView = pulseView;
    this.actionButton = actionButton;
    this.container = container;
    this.sectionLabel = sectionLabel;
    this.subheadlineText = subheadlineText;
    this.liveText = liveText;
  }

  public final AppCompatTextView titleText;

  public final AppCompatTextView subheadlineText;

  public final AppCompatImageView liveText;
}
