/*
 * Wraps a topics layout with a header, close and done controls, a title, a topics holder and an
 * audio frame, found by id into nine slots. Five of these go to EditTopicsBinding, while the
 * header, title and audio frame are only cast into locals. With no variables or expressions, the
 * dirty bit is set only by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.the.national.R;

public final class TopicsAudioBinding extends EditTopicsBinding {
  /**
   * Maps view ids to slots 1 to 8. Slot 0 is the root ConstraintLayout, which is matched by tag.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_header, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.view_close, 3);
    sViewsWithIds.put(R.id.tv_done, 4);
    sViewsWithIds.put(R.id.view_done, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
    sViewsWithIds.put(R.id.ll_topics_holder, 7);
    sViewsWithIds.put(R.id.layAudio, 8);
  }

  public TopicsAudioBinding(View root, DataBindingComponent bindingComponent) {
    // Nine slots hold the root plus the eight mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private TopicsAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the superclass's parameter order: close icon 2, topics holder 7, done text 4,
    // close view 3, done view 5.
    super(bindingComponent, root, (AppCompatImageView) bindings[2], (LinearLayout) bindings[7],
        (AppCompatTextView) bindings[4], (View) bindings[3], (View) bindings[5]);
    FrameLayout layAudio = (FrameLayout) bindings[8];
    AppCompatTextView tvTitle = (AppCompatTextView) bindings[6];
    View viewHeader = (View) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's binding tag is cleared just above, then the root is registered with this binding.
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
      // There are no variables: nothing is stored and every id returns true.
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // A pass has nothing to bind, so it only clears the pending bit.
      mDirtyFlags = 0;
    }
  }

  public long mDirtyFlags = 0xffffffffffffffffL;
}
