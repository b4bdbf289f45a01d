/*
 * Holds the root and six edition containers of an edition picker layout as final fields, filled
 * once by a subclass from its mapped views. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditionsLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout gulfEdition;

  public final ConstraintLayout inEdition;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout menEdition;

  public final ConstraintLayout uaeEdition;

  public final ConstraintLayout ukEdition;

  public final ConstraintLayout usEdition;

  public EditionsLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout gulfEdition, ConstraintLayout inEdition, ConstraintLayout rootLayout,
      ConstraintLayout menEdition, ConstraintLayout uaeEdition, ConstraintLayout ukEdition,
      ConstraintLayout usEdition) {
    // A local field count of zero means no observable objects are watched, so field changes never
    // cause a rebind.
    super(_bindingComponent, _root, 0);
    this.gulfEdition = gulfEdition;
    this.inEdition = inEdition;
    this.rootLayout = rootLayout;
    this.menEdition = menEdition;
    this.uaeEdition = uaeEdition;
    this.ukEdition = ukEdition;
    this.usEdition = usEdition;
  }
}
