/*
 * Binds one AuthorArticle to a list-item layout of image, icon and text views, and sends taps on
 * three of those views back to the item's own click listener. setVariable marks bit 0x1 and
 * invalidateAll marks bit 0x2, and each then requests a rebind. executeBindings takes and clears
 * those bits under a lock on this binding. In one pass it derives texts, drawables and
 * visibilities from the article and writes them to the views. Click callbacks are attached only on
 * a pass that carries bit 0x2, which the constructor's invalidateAll call supplies.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.imi.data.responsemodels.AuthorArticle;
import com.mobile.imi.data.responsemodels.ImageAuth;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.the.national.R;

import listener.OnListItemViewClickListener;
import callback.ClickHandler;
import callback.ClickListener;
import model.ListItemModel;

import java.util.HashMap;

public final class AuthorArticleItemBinding extends BaseContentItemBinding implements ClickHandler {

    /**
     * Maps the guideline_left view id to binding slot 8, so mapBindings can find that view by its
     * id; mapBindings locates the remaining slots itself.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_left, 8);
    }

    /**
     * Pending-change bits shared by setVariable, invalidateAll, hasPendingBindings and
     * executeBindings, and each of them touches the field only under a lock on this binding. The
     * field starts with every bit set, but the constructor's invalidateAll replaces it with 0x2
     * before any pass runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Tap callbacks built with source ids 1 to 3 and this binding as handler; those ids match the
     * case labels in onViewClick.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;

    public AuthorArticleItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private AuthorArticleItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2],

                (AppCompatImageView) bindings[1], (Guideline) bindings[8],
                (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4]);
        // Each bound view's tag is reset to null once mapBindings has collected the views into the
        // base class fields.
        this.rootLayout.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.playIcon.setTag(null);
        this.titleText.setTag(null);
        ((AppCompatImageView) this.dividerView).setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(1, 0, this);
        mCallback2 = new ClickListener(2, 0, this);
        mCallback3 = new ClickListener(3, 0, this);
        // Sets bit 0x2 and requests a pass, so the first executeBindings both fills the views and
        // attaches the three click callbacks.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.contentItem = (AuthorArticle) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are read and reset in one locked step. A setVariable or invalidateAll
        // that arrives while this pass runs sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        AuthorArticle contentItemAsAuthorArticle = (AuthorArticle) contentItem;
        ImageAuth authArticle = null;
        String headLineArticle = null;
        String urlArticle = null;
        boolean isHeadLineEmpty = false;
        boolean isUrlEmpty = false;
        boolean hasDescription = false;
        String topicArticle = null;
        Drawable playIconAndroidDrawableIcMediaPlayIconAndroidDrawableIcVideo = null;
        Drawable bookmarkDrawable = null;
        boolean isPodcast = false;
        boolean isVideo = false;
        HashMap<String, String> resizedParamsArticle = null;
        String authArticleGet1 = null;
        String displayDateArticle = null;
        String articleTypeArticle = null;
        String descriptionArticle = null;
        int startImageVisibility = View.VISIBLE;
        int rightIconVisibility = View.VISIBLE;
        boolean bookmark = false;
        int isVideoContentItemPlayIconAndroidVisibleVISIBLEAndroidGONE = 0;
        int headlineVisibility = View.VISIBLE;

        // Bits 0x1 and 0x2 both mean the item may have changed. With neither set, every local
        // keeps its default and none of the view writes below run. A null article leaves all
        // strings null and bookmark false. That gives a hidden headline, a hidden left image, a
        // shown right icon and a hidden play icon.
        if ((dirtyFlags & 0x3L) != 0) {

            if (contentItemAsAuthorArticle != null) {
                // read contentItem.auth
                authArticle = contentItemAsAuthorArticle.getAuth();
                // read contentItem.displayDate
                displayDateArticle = contentItemAsAuthorArticle.getDisplayDate();
                // read contentItem.headLine
                headLineArticle = contentItemAsAuthorArticle.getHeadLine();
                // read contentItem.resized_params
                resizedParamsArticle = contentItemAsAuthorArticle.getResized_params();
                // read contentItem.article_type
                articleTypeArticle = contentItemAsAuthorArticle.getArticle_type();
                // read contentItem.url
                urlArticle = contentItemAsAuthorArticle.getUrl();
                // read contentItem.description
                descriptionArticle = contentItemAsAuthorArticle.getDescription();
                // read contentItem.bookmarkStatus
                bookmark = contentItemAsAuthorArticle.getBookmarkStatus();
                // read contentItem.topic
                topicArticle = contentItemAsAuthorArticle.getTopic();
            }


            // Branch bits are ORed into this local copy only, never back into mDirtyFlags, so they
            // steer later steps of the same pass. 0x400, set when the type is not podcast, is the
            // bit tested below before the check for "video".
            if ((dirtyFlags & 0x3L) != 0) {
                if(bookmark) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }


            if (authArticle != null) {
                // read contentItem.auth.get1()
                authArticleGet1 = authArticle.get1();
            }
            // read TextUtils.isEmpty(contentItem.headLine)
            isHeadLineEmpty = TextUtils.isEmpty(headLineArticle);
            // read TextUtils.equals(contentItem.article_type, "podcast")
            isPodcast = TextUtils.equals(articleTypeArticle, "podcast");
            // read TextUtils.isEmpty(contentItem.url)
            isUrlEmpty = TextUtils.isEmpty(urlArticle);
            // read contentItem.description != null
            hasDescription = descriptionArticle != null;
            // The bookmark drawable is resolved with the context of dividerView, the image view
            // that shows it and whose taps go to source 3. It is ic_bookmark_add when
            // bookmarkStatus is true and ic_bookmark otherwise.
            bookmarkDrawable = AppCompatResources.getDrawable(((AppCompatImageView) this.dividerView).getContext(),
                    bookmark ? R.drawable.ic_bookmark_add : R.drawable.ic_bookmark);

            if((dirtyFlags & 0x3L) != 0) {
                if(isHeadLineEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(isPodcast) {
                    dirtyFlags |= 0x20L | 0x800L;
                } else {
                    dirtyFlags |= 0x10L | 0x400L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (isUrlEmpty) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (hasDescription) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read TextUtils.isEmpty(contentItem.headLine) ? View.GONE : View.VISIBLE
            headlineVisibility = isHeadLineEmpty ? View.GONE : View.VISIBLE;

            // Podcasts get ic_media and every other type gets ic_video; whether the play icon
            // shows at all is decided further down.
            playIconAndroidDrawableIcMediaPlayIconAndroidDrawableIcVideo = isPodcast ?
                    AppCompatResources.getDrawable(playIcon.getContext(), R.drawable.ic_media) :
                    AppCompatResources.getDrawable(playIcon.getContext(), R.drawable.ic_video);

            // read TextUtils.isEmpty(contentItem.url) ? View.VISIBLE : View.GONE
            rightIconVisibility = isUrlEmpty ? View.VISIBLE : View.GONE;
            // read TextUtils.isEmpty(contentItem.url) ? View.GONE : View.VISIBLE
            startImageVisibility = isUrlEmpty ? View.GONE : View.VISIBLE;
        }

        // read contentItem.description != null ? contentItem.description : ""
        String descriptionText = (dirtyFlags & 0x3L) != 0 ? (hasDescription ? descriptionArticle : "") : null;
        // Only non-podcast items reach this test, through bit 0x400. Example: article_type "video"
        // sets isVideo true. "podcast" skips the test and is forced to true just below. Any other
        // value, such as "text", leaves isVideo false, so the play icon is GONE.
        if ((dirtyFlags & 0x400L) != 0) {
            isVideo = TextUtils.equals(articleTypeArticle, "video");
        }

        // Prevent showing playIcon for text items
        if((dirtyFlags & 0x3L) != 0) {
            // A podcast counts as video here, so it also shows the play icon, with the ic_media
            // drawable chosen above.
            if (isPodcast) {
                isVideo = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isVideo) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            isVideoContentItemPlayIconAndroidVisibleVISIBLEAndroidGONE = isVideo ? View.VISIBLE : View.GONE;
        }


        // Listeners are attached only when bit 0x2 was pending, and only invalidateAll sets that
        // bit; a pass started by setVariable alone leaves the current callbacks in place. The
        // clickable views are rootLayout (source 1), subtitleText (source 2) and dividerView
        // (source 3).
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            ((AppCompatImageView) this.dividerView).setOnClickListener(mCallback3);
            this.subtitleText.setOnClickListener(mCallback2);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.leftIcon.setVisibility(startImageVisibility);
            // leftIcon receives the url, the resized params and the auth value's get1() result,
            // and all three are null when the article or its auth is missing. R.dimen._177dp and
            // the empty string resource are passed through to the adapter.
            BindingAdapters.setImageResizedUrlWithLoader(this.leftIcon,  urlArticle,  resizedParamsArticle, this.leftIcon.getResources().getString(R.string.empty),  authArticleGet1, this.leftIcon.getResources().getDimension(R.dimen._177dp),  null, false, true);
            this.rightIcon.setVisibility(rightIconVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.playIcon, playIconAndroidDrawableIcMediaPlayIconAndroidDrawableIcVideo);
            this.playIcon.setVisibility(isVideoContentItemPlayIconAndroidVisibleVISIBLEAndroidGONE);

            // titleText shows the display date, subtitleText shows the topic, and durationText
            // shows the headline, which is hidden when empty.
            TextViewBindingAdapter.setText(this.titleText, displayDateArticle);
            ImageViewBindingAdapter.setImageDrawable((AppCompatImageView) this.dividerView, bookmarkDrawable);
            TextViewBindingAdapter.setText(this.subtitleText, topicArticle);
            // descriptionText is the description, or "" when that is null, so setBgColor gets a
            // non-null value whenever this block runs.
            BindingAdapters.setBgColor(this.subtitleText, descriptionText);
            TextViewBindingAdapter.setText(this.durationText, headLineArticle);
            this.durationText.setVisibility(headlineVisibility);

        }
    }

    @Override
    public final void onViewClick(int sourceId, View view ) {
        switch(sourceId) {
            case 1: {
                ListItemModel contentItem = (AuthorArticle) this.contentItem;
                // contentItem != null
                boolean contentItemJavaLangObjectNull = false;

                contentItemJavaLangObjectNull = (contentItem) != (null);
                if (contentItemJavaLangObjectNull) {
                    OnListItemViewClickListener contentItemGetOnListItemViewClickListener = null;
                    boolean contentItemGetOnListItemViewClickListenerJavaLangObjectNull = false;

                    contentItemGetOnListItemViewClickListener = contentItem.getOnListItemViewClickListener();

                    contentItemGetOnListItemViewClickListenerJavaLangObjectNull = (contentItemGetOnListItemViewClickListener) != (null);
                    if (contentItemGetOnListItemViewClickListenerJavaLangObjectNull) {
                        contentItemGetOnListItemViewClickListener.onListItemViewClick(contentItem.getAdapterPosition(), view);
                    }
                }
                break;
            }
            case 2: {
                ListItemModel contentItem = (AuthorArticle) this.contentItem;
                // contentItem != null
                boolean contentItemJavaLangObjectNull = false;

                contentItemJavaLangObjectNull = (contentItem) != (null);
                if (contentItemJavaLangObjectNull) {
                    OnListItemViewClickListener contentItemGetOnListItemViewClickListener = null;
                    boolean contentItemGetOnListItemViewClickListenerJavaLangObjectNull = false;

                    contentItemGetOnListItemViewClickListener = contentItem.getOnListItemViewClickListener();

                    contentItemGetOnListItemViewClickListenerJavaLangObjectNull = (contentItemGetOnListItemViewClickListener) != (null);
                    if (contentItemGetOnListItemViewClickListenerJavaLangObjectNull) {
                        contentItemGetOnListItemViewClickListener.onListItemViewClick(contentItem.getAdapterPosition(), view);
                    }
                }
                break;
            }
            case 3: {
                ListItemModel contentItem = (AuthorArticle) this.contentItem;
                // contentItem != null
                boolean contentItemJavaLangObjectNull = false;

                contentItemJavaLangObjectNull = (contentItem) != (null);
                if (contentItemJavaLangObjectNull) {
                    OnListItemViewClickListener contentItemGetOnListItemViewClickListener = null;
                    boolean contentItemGetOnListItemViewClickListenerJavaLangObjectNull = false;

                    contentItemGetOnListItemViewClickListener = contentItem.getOnListItemViewClickListener();

                    contentItemGetOnListItemViewClickListenerJavaLangObjectNull = (contentItemGetOnListItemViewClickListener) != (null);
                    if (contentItemGetOnListItemViewClickListenerJavaLangObjectNull) {
                        contentItemGetOnListItemViewClickListener.onListItemViewClick(contentItem.getAdapterPosition(), view);
                    }
                }
                break;
            }
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
