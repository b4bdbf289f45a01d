/*
 * Binds the article details layout: the inflated view tree is mapped into an array of slots, keyed
 * by the resource ids in viewIds, and each slot is cast or wrapped into the fields of
 * ContentBinding. Included layouts are checked or wrapped by static helpers that run as
 * constructor arguments, so a missing required child fails before the super constructor runs. No
 * data is pushed to views. The dirty flag only tracks whether a rebind is pending, and
 * invalidateAll at the end of construction requests the first one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel;
import com.mobile.imi.ui.customWidget.ScrollableWebView;
import com.the.national.R;

import views.ToolbarBinding;

public final class ArticleDetailsBinding extends ContentBinding
{
    /**
     * Maps each layout resource id to its slot in the array built by mapBindings. Slots 0 and 1,
     * the root and the content container, are not in this map; they are found by their tags, which
     * the constructor clears afterwards.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;
    
    static {
        viewIds.put(R.id.layToolbar, 2);
        viewIds.put(R.id.vv_article_not_found_view, 3);
        viewIds.put(R.id.bottom_sheet_follow_topic, 4);
        viewIds.put(R.id.include_article_not_found, 5);
        viewIds.put(R.id.scrollView, 6);
        viewIds.put(R.id.topRecyclerView, 7);
        viewIds.put(R.id.layBottom, 8);
        viewIds.put(R.id.txt_travel, 9);
        viewIds.put(R.id.lay_follow, 10);
        viewIds.put(R.id.img_follow, 11);
        viewIds.put(R.id.text_date, 12);
        viewIds.put(R.id.webView, 13);
        viewIds.put(R.id.container, 14);
        viewIds.put(R.id.moreFromNation, 15);
        viewIds.put(R.id.articleProgress, 16);
        viewIds.put(R.id.ll_toast, 17);
        viewIds.put(R.id.iv_tick, 18);
        viewIds.put(R.id.tv_message, 19);
    }
    
    public ArticleDetailsBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // The 20 slots cover indices 0 through 19. checkNotFoundInclude runs inside the argument
        // list because nothing may come before the this(...) call.
        this(view, dataBindingComponent, checkNotFoundInclude(ViewDataBinding.mapBindings(dataBindingComponent, view, 20, null, viewIds)));
    }

    private ArticleDetailsBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // Slots 4, 2 and 3 hold included layouts, so they are wrapped in binding objects here
        // rather than cast; each helper returns null when its slot is empty.
        super(dataBindingComponent, view, (ProgressBar) bindings[16], bottomSheetBinding((View) bindings[4]),
                (LinearLayout) bindings[14], (AppCompatImageView) bindings[11], (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[1], toolbarBinding((View) bindings[2]), (LinearLayout) bindings[17],
                (RecyclerView) bindings[15], (NestedScrollView) bindings[6], (AppCompatTextView) bindings[12],
                (RecyclerView) bindings[7], (TextView) bindings[19], (AppCompatTextView) bindings[9],
                notFoundBinding((View) bindings[3]), (ScrollableWebView) bindings[13]);
        this.contentContainer.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        // Marks the binding dirty and schedules the first executeBindings.
        this.invalidateAll();
    }

    // Fails when the included "article not found" layout lacks one of its views.
    private static Object[] checkNotFoundInclude(final Object[] bindings) {
        // Slot 5 is the included not-found layout; when it is absent, the array passes through
        // unchanged.
        final Object include = bindings[5];
        if (include != null) {
            final View view = (View) include;
            // id always holds the child being checked, so the exception names the first one
            // missing. For example, if img_404 is found but tv_article_not_found_title is not, id
            // is tv_article_not_found_title when the chain falls through.
            int id = R.id.img_404;
            if (ViewBindings.findChildViewById(view, R.id.img_404) != null) {
                id = R.id.tv_article_not_found_title;
                if (ViewBindings.findChildViewById(view, R.id.tv_article_not_found_title) != null) {
                    id = R.id.tv_error_msg;
                    if (ViewBindings.findChildViewById(view, R.id.tv_error_msg) != null) {
                        id = R.id.tv_goto;
                        if (ViewBindings.findChildViewById(view, R.id.tv_goto) != null) {
                            return bindings;
                        }
                    }
                }
            }
            final String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return bindings;
    }
    
    /**
     * Wraps slot 4 through IncludedViewBinding.bind; an absent view yields null rather than an
     * exception.
     */
    private static IncludedViewBinding bottomSheetBinding(final View view) {
        IncludedViewBinding binding;
        if (view != null) {
            binding = IncludedViewBinding.bind(view);
        }
        else {
            binding = null;
        }
        return binding;
    }
    
    private static ToolbarBinding toolbarBinding(final View view) {
        if (view == null) {
            return null;
        }
        // Checks img_back, layTop, sc_bookmark, sc_play and sc_share in that order, updating id
        // before each lookup so the thrown message names the first child missing. The root, cast
        // to ConstraintLayout, is passed twice: as the binding root and as a field.
        int id = R.id.img_back;
        final AppCompatImageView backView = ViewBindings.findChildViewById(view, R.id.img_back);
        if (backView != null) {
            final ConstraintLayout toolbarLayout = (ConstraintLayout) view;
            id = R.id.layTop;
            final ConstraintLayout topLayout = ViewBindings.findChildViewById(view, R.id.layTop);
            if (topLayout != null) {
                id = R.id.sc_bookmark;
                final AppCompatImageView bookmarkView = ViewBindings.findChildViewById(view, R.id.sc_bookmark);
                if (bookmarkView != null) {
                    id = R.id.sc_play;
                    final AppCompatImageView playView = ViewBindings.findChildViewById(view, R.id.sc_play);
                    if (playView != null) {
                        id = R.id.sc_share;
                        final AppCompatImageView shareView = ViewBindings.findChildViewById(view, R.id.sc_share);
                        if (shareView != null) {
                            return new ToolbarBinding(toolbarLayout, backView, toolbarLayout, topLayout, bookmarkView, playView, shareView);
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private static IncludedViewBinding notFoundBinding(final View view) {
        if (view == null) {
            return null;
        }
        // Uses the same pattern as toolbarBinding, checking btn_close, iv_globe and tv_msg in that
        // order. The root is cast to ConstraintLayout only after the first two children are found.
        int id = R.id.btn_close;
        final MaterialButton closeButton = ViewBindings.findChildViewById(view, R.id.btn_close);
        if (closeButton != null) {
            id = R.id.iv_globe;
            final AppCompatImageButton globeButton = ViewBindings.findChildViewById(view, R.id.iv_globe);
            if (globeButton != null) {
                final ConstraintLayout notFoundLayout = (ConstraintLayout) view;
                id = R.id.tv_msg;
                final AppCompatTextView messageView = ViewBindings.findChildViewById(view, R.id.tv_msg);
                if (messageView != null) {
                    return new IncludedViewBinding(notFoundLayout, closeButton, globeButton, notFoundLayout, messageView, 13);
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void executeBindings() {
        // No variables are bound to views, so executing only clears the pending state.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set here; any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    
    @Override
    public final boolean setVariable(int i, final Object o) {
        boolean setVariable = false;
        // Only variable id 3 is accepted. A non-null value of another type throws
        // ClassCastException at the cast, and any other id returns false.
        if (3 == i) {
            final ArticleDetailsFragmentViewModel viewModel = (ArticleDetailsFragmentViewModel) o;
            setVariable = true;
        }
        return setVariable;
    }
}
