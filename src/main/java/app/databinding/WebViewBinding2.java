/*
 * Wraps a layout with a WebView and a progress spinner inside a root ConstraintLayout and hands
 * both views to WebViewBinding. With no variables, a binding pass only clears the dirty bit that
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.the.national.R;

public final class WebViewBinding2 extends WebViewBinding {
  /**
   * web_view maps to slot 1 and progress_spinner to slot 2. The root takes slot 0 and is found by
   * tag.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_view, 1);
    sViewsWithIds.put(R.id.progress_spinner, 2);
  }

  public WebViewBinding2(View root, DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the spinner first and then the web view, the reverse of their slot
    // order.
    super(bindingComponent, root, (ProgressBar) bindings[2], (WebView) bindings[1]);
    ConstraintLayout webViewLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding marker before the root is registered with this binding.
    webViewLayout.setTag(null);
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
      // No variables exist: nothing is stored and every id returns true.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so the pass just resets the flag, and hasPendingBindings then
      // returns false.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
