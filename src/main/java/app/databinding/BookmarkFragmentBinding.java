/*
 * Binds the bookmark screen layout, which has views but no bound variables. The public constructor
 * resolves the views by id into a seven-slot array, passes them to AbstractBookmarkBinding and
 * requests a first bind. executeBindings only clears the dirty flag, so a bind pass changes no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.the.national.R;

public final class BookmarkFragmentBinding extends AbstractBookmarkBinding {

  /**
   * Maps each view id to its slot in the bindings array; slots 1 to 6 are filled this way, and
   * slot 0 holds the root ConstraintLayout.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set until invalidateAll narrows it to 0x1; any nonzero value means a
   * bind is pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.vv_filter, 1);
    sViewsWithIds.put(R.id.tv_bookmark_count, 2);
    sViewsWithIds.put(R.id.iv_fiter_list, 3);
    sViewsWithIds.put(R.id.vv_emptylist_View, 4);
    sViewsWithIds.put(R.id.iv_globe, 5);
    sViewsWithIds.put(R.id.rv_bookmark, 6);
  }

  public BookmarkFragmentBinding(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private BookmarkFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
    (AppCompatImageView) bindings[3],
    (RecyclerView) bindings[6],
    (AppCompatTextView) bindings[2],
    (ConstraintLayout) bindings[4],
    (ConstraintLayout) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

}
