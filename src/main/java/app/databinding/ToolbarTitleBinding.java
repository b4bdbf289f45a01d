/*
 * Declares the base binding for a layout with a toolbar and a title text view, kept as final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarTitleBinding extends ViewDataBinding {
   public final Toolbar toolbar;
   public final TextView title;

   public ToolbarTitleBinding(Object bindingComponent, View root, Toolbar toolbar, TextView title) {
      // Passes 0 local fields, as nothing is observed.
      super(bindingComponent, root, 0);
      this.toolbar = toolbar;
      this.title = title;
   }
}
