/*
 * Binds a following-topics layout whose views carry ids but no binding expressions. The layout
 * holds empty-state texts, a header with a follow count and edit icon, two groups, and a tab
 * layout with its view pager. The views are only looked up and handed to ViewPagerTabsBinding. The
 * dirty flags go through the usual set-and-rebind cycle, but executeBindings just clears them, so
 * a rebind writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.the.national.R;

public final class FollowingTopicsBinding extends ViewPagerTabsBinding {

   /**
    * Holds all ten views of this layout, since none is found through binding expressions.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   /**
    * Nothing is bound, so clearing the flags is the whole pass; afterwards hasPendingBindings
    * reports false.
    */
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   /**
    * No observables are registered, so no change is ever reported.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Returns true for any id without storing the value, so setting a variable is accepted but
    * changes nothing.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return true;
   }

   // Views with ids but no binding expressions, mapped to their binding index
   static {
      sViewsWithIds.put(R.id.iv_empty_globe, 1);
      sViewsWithIds.put(R.id.tv_empty_list, 2);
      sViewsWithIds.put(R.id.tv_get_started, 3);
      sViewsWithIds.put(R.id.view_header, 4);
      sViewsWithIds.put(R.id.tv_following_number, 5);
      sViewsWithIds.put(R.id.iv_edit, 6);
      sViewsWithIds.put(R.id.gp_empty_topics, 7);
      sViewsWithIds.put(R.id.gp_followed_topics, 8);
      sViewsWithIds.put(R.id.tabLayout, 9);
      sViewsWithIds.put(R.id.viewPager, 10);
   }

   /**
    * 11 slots: the root at index 0 and the ten ids from sViewsWithIds at 1 to 10.
    */
   public FollowingTopicsBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
   }

   private FollowingTopicsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (Group)bindings[7], (Group)bindings[8], (AppCompatImageView)bindings[6], (TabLayout)bindings[9], (AppCompatTextView)bindings[5], (MaterialButton)bindings[3], (ViewPager)bindings[10]);
      // -1 until invalidateAll sets the single bit 1 and requests the first rebind.
      this.mDirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
