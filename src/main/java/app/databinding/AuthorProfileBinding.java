/*
 * Binds an author profile screen. The view model's author slug decides whether the articles header
 * shows. The author record held in the view model's followers LiveData fills the image, bio, role,
 * byline and stories title, and shows or hides the social buttons. setViewModel, the LiveData
 * observer and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock, recomputes values from the current
 * view model, and writes only to the view groups whose bits were set.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.mobile.imi.data.responsemodels.AuthorData;
import com.mobile.imi.ui.authorprofile.AuthorProfileViewModel;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.mobile.imi.utilities.Utils.ExtensionsKt;
import com.the.national.R;

import databinding.ActivityAuthorProfileBinding;

public final class AuthorProfileBinding extends ActivityAuthorProfileBinding {

   /**
    * Filled by the static block below and passed to mapBindings, so views with ids but no
    * expressions land at indices 11 to 22 of the bindings array.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // bit 0: followers live data, bit 1: view model, bit 2: full rebind
   public long mDirtyFlags;

   /**
    * Sets bit 2 so the next pass recomputes both the author views and the header, then notifies
    * property id 3 (the same id setVariable accepts) and asks for a rebind.
    */
   @Override
   public final void setViewModel(AuthorProfileViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   /**
    * Mask 7 means any pending change and mask 6 means the view model or a full rebind, so a
    * followers-only change (flags 1) refreshes the author views but leaves the articles header
    * untouched.
    */
   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Reading and resetting under the same monitor the setters use means a bit set concurrently
      // is either seen here or kept for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      AuthorProfileViewModel viewModel = this.viewModel;
      boolean hasAuthor;
      int headerVisibility;
      AuthorData author;
      String image;
      String storiesTitleText;
      String upperByline;
      int instagramVisibility;
      int twitterVisibility;
      int linkedinVisibility;
      String longBio;
      String upperRole;
      int storiesTitleVisibility;
      if((dirtyFlags & 7L) != 0L) {
         long slugDirty = dirtyFlags & 6L;
         if(slugDirty != 0L) {
            // A null view model counts as an empty slug, which hides the header.
            boolean slugEmpty = TextUtils.isEmpty(viewModel != null ? viewModel.authorSlug : null);
            if(slugDirty != 0L) {
               // Bits from 8 upwards only record which branch was taken; of these, only 16384
               // (author present) is read again below.
               dirtyFlags |= slugEmpty ? 1024L : 512L;
            }
            headerVisibility = slugEmpty ? View.GONE : View.VISIBLE;
         } else {
            headerVisibility = View.VISIBLE;
         }

         LiveData followersLiveData;
         if(viewModel != null) {
            followersLiveData = viewModel.getFollowersLiveData();
         } else {
            followersLiveData = null;
         }
         // Registered as local field 0, so a new LiveData value arrives in onFieldChange case 0
         // and sets bit 1.
         this.updateLiveDataRegistration(0, followersLiveData);
         if(followersLiveData != null) {
            // The LiveData value can be null before data arrives; then every author field below
            // stays null and the views are cleared.
            author = (AuthorData)followersLiveData.getValue();
         } else {
            author = null;
         }

         String instagram;
         String twitter;
         String byline;
         String firstName;
         String role;
         String linkedin;
         if(author != null) {
            instagram = author.getInstagram();
            image = author.getImage();
            twitter = author.getTwitter();
            byline = author.getByline();
            longBio = author.getLongBio();
            firstName = author.getFirstName();
            role = author.getRole();
            linkedin = author.getLinkedin();
         } else {
            instagram = null;
            image = null;
            twitter = null;
            byline = null;
            longBio = null;
            firstName = null;
            role = null;
            linkedin = null;
         }

         hasAuthor = author != null;
         if((dirtyFlags & 7L) != 0L) {
            if(hasAuthor) {
               dirtyFlags |= 16384L;
            } else {
               dirtyFlags |= 8192L;
            }
         }

         boolean instagramEmpty = TextUtils.isEmpty(instagram);
         boolean twitterEmpty = TextUtils.isEmpty(twitter);
         boolean firstNameEmpty = TextUtils.isEmpty(firstName);
         // Built even when firstName is null or empty; in that case storiesTitleVisibility hides
         // the title.
         storiesTitleText = NetworkUrls.TextJoiner.concat("Stories written by ", firstName);
         boolean linkedinEmpty = TextUtils.isEmpty(linkedin);
         if((dirtyFlags & 7L) != 0L) {
            dirtyFlags |= instagramEmpty ? 4096L : 2048L;
         }

         if((dirtyFlags & 7L) != 0L) {
            dirtyFlags |= twitterEmpty ? 64L : 32L;
         }

         if((dirtyFlags & 7L) != 0L) {
            dirtyFlags |= firstNameEmpty ? 65536L : 32768L;
         }

         if((dirtyFlags & 7L) != 0L) {
            dirtyFlags |= linkedinEmpty ? 16L : 8L;
         }

         // String.toUpperCase() without arguments uses the device's default locale.
         upperByline = byline != null ? byline.toUpperCase() : null;
         upperRole = role != null ? role.toUpperCase() : null;
         // Each link hides its button when null or empty, e.g. a blank Instagram value gives
         // View.GONE for audioButton, LinkedIn drives expandButton and Twitter followButton.
         instagramVisibility = instagramEmpty ? View.GONE : View.VISIBLE;
         twitterVisibility = twitterEmpty ? View.GONE : View.VISIBLE;
         storiesTitleVisibility = firstNameEmpty ? View.GONE : View.VISIBLE;
         linkedinVisibility = linkedinEmpty ? View.GONE : View.VISIBLE;
      } else {
         upperByline = null;
         headerVisibility = View.VISIBLE;
         storiesTitleText = null;
         longBio = null;
         instagramVisibility = View.VISIBLE;
         author = null;
         image = null;
         hasAuthor = false;
         upperRole = null;
         linkedinVisibility = View.VISIBLE;
         twitterVisibility = View.VISIBLE;
         storiesTitleVisibility = View.VISIBLE;
      }

      boolean hasNoSns;
      // The extension is called only when an author exists; with no author hasNoSns stays false,
      // so shareButton stays visible.
      if((dirtyFlags & 16384L) != 0L) {
         hasNoSns = ExtensionsKt.hasNoSns(author);
      } else {
         hasNoSns = false;
      }

      long bindDirty = dirtyFlags & 7L;
      int noSnsVisibility;
      if(bindDirty != 0L) {
         if(!hasAuthor) {
            hasNoSns = false;
         }
         if(bindDirty != 0L) {
            dirtyFlags |= hasNoSns ? 256L : 128L;
         }
         // For an author with hasNoSns true, shareButton becomes View.GONE.
         noSnsVisibility = hasNoSns ? View.GONE : View.VISIBLE;
      } else {
         noSnsVisibility = View.VISIBLE;
      }

      // All author-driven views are written together whenever any bit in mask 7 is set.
      if((dirtyFlags & 7L) != 0L) {
         BindingAdapters.setImageUrl(this.authorImage, image);
         this.audioButton.setVisibility(instagramVisibility);
         this.expandButton.setVisibility(linkedinVisibility);
         this.followButton.setVisibility(twitterVisibility);
         this.shareButton.setVisibility(noSnsVisibility);
         TextViewBindingAdapter.setText(this.bioText, longBio);
         TextViewBindingAdapter.setText(this.roleText, upperRole);
         TextViewBindingAdapter.setText(this.bylineText, upperByline);
         TextViewBindingAdapter.setText(this.storiesTitle, storiesTitleText);
         this.storiesTitle.setVisibility(storiesTitleVisibility);
      }

      // The header depends only on the view model's slug, so flags 1 alone skip it.
      if((dirtyFlags & 6L) != 0L) {
         this.articlesHeader.setVisibility(headerVisibility);
      }
   }

   /**
    * True from construction until the first pass, and after any change until the next one.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   /**
    * Assigns bit 4 rather than OR-ing it; this suffices because 4 falls inside both masks 7 and 6,
    * so every view group is rewritten.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   /**
    * Only local field 0, the followers LiveData registered in executeBindings, is observed; other
    * ids report no change.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelFollowersLiveData((MutableLiveData)object, fieldId);
      default:
         return false;
      }
   }

   /**
    * fieldId 0 means the LiveData value itself changed; returning true tells the caller a rebind
    * is needed.
    */
   private boolean onChangeViewModelFollowersLiveData(MutableLiveData followersLiveData, int fieldId) {
      if(fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
         }
         return true;
      } else {
         return false;
      }
   }

   /**
    * Variable id 3 is the view model; any other id returns false so the caller knows it was not
    * applied.
    */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if(3 == variableId) {
         this.setViewModel((AuthorProfileViewModel)variable);
         return true;
      } else {
         return false;
      }
   }

   // Views with ids but no binding expressions, mapped to their binding index
   static {
      sViewsWithIds.put(R.id.cl_main, 11);
      sViewsWithIds.put(R.id.view_dummy, 12);
      sViewsWithIds.put(R.id.iv_close, 13);
      sViewsWithIds.put(R.id.nested_scroll_view, 14);
      sViewsWithIds.put(R.id.cl_top, 15);
      sViewsWithIds.put(R.id.author_image_layout, 16);
      sViewsWithIds.put(R.id.top_space, 17);
      sViewsWithIds.put(R.id.line_left, 18);
      sViewsWithIds.put(R.id.line_right, 19);
      sViewsWithIds.put(R.id.view, 20);
      sViewsWithIds.put(R.id.rv_articles, 21);
      sViewsWithIds.put(R.id.layAudio, 22);
   }

   /**
    * Maps the hierarchy into 23 slots: index 0 is the root, 1 to 10 are the views with expressions
    * and 11 to 22 come from sViewsWithIds.
    */
   public AuthorProfileBinding(View root, DataBindingComponent bindingComponent) {
      this(root, bindingComponent, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
   }

   private AuthorProfileBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
      super(bindingComponent, root, (ImageView)bindings[2], (ImageView)bindings[8], (ImageView)bindings[7], (ImageView)bindings[6], (ConstraintLayout)bindings[11], (ImageView)bindings[13], (ImageView)bindings[1], (NestedScrollView)bindings[14], (RecyclerView)bindings[21], (ConstraintLayout)bindings[5], (TextView)bindings[9], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[10]);
      // -1 marks every bit pending until invalidateAll narrows it to 4.
      this.mDirtyFlags = -1L;
      // Clears the tags that mapBindings used to locate the bound views, then tags the root with
      // this binding.
      this.authorImage.setTag((Object)null);
      this.audioButton.setTag((Object)null);
      this.expandButton.setTag((Object)null);
      this.followButton.setTag((Object)null);
      this.articlesHeader.setTag((Object)null);
      ((CoordinatorLayout)bindings[0]).setTag((Object)null);
      this.shareButton.setTag((Object)null);
      this.bioText.setTag((Object)null);
      this.roleText.setTag((Object)null);
      this.bylineText.setTag((Object)null);
      this.storiesTitle.setTag((Object)null);
      this.setRootTag(root);
      // Schedules the first full bind.
      this.invalidateAll();
   }
}
