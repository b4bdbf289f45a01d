/*
 * Wraps the edition picker layout. It finds the root and seven views, then hands the root and six
 * edition containers to EditionsLayoutBinding. There are no variables or expressions, so
 * invalidateAll and executeBindings only set and clear one dirty bit and the views stay as
 * inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.the.national.R;

public final class EditionPickerBinding extends EditionsLayoutBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, which is found by tag
   * rather than by id.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_topic_title, 1);
    sViewsWithIds.put(R.id.uaeEdition, 2);
    sViewsWithIds.put(R.id.gulfEdition, 3);
    sViewsWithIds.put(R.id.menEdition, 4);
    sViewsWithIds.put(R.id.ukEdition, 5);
    sViewsWithIds.put(R.id.usEdition, 6);
    sViewsWithIds.put(R.id.inEdition, 7);
  }

  public EditionPickerBinding(View root, DataBindingComponent bindingComponent) {
    // Eight slots hold the root plus the seven mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private EditionPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the superclass's parameter order: gulfEdition 3, inEdition 7, rootLayout 0,
    // menEdition 4, uaeEdition 2, ukEdition 5, usEdition 6.
    super(bindingComponent, root, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7],
        (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[2],
        (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[6]);
    AppCompatTextView tvTopicTitle = (AppCompatTextView) bindings[1];
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // There are no variables: nothing is stored and the method returns true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // With nothing to bind, a pass only clears the pending bit, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
