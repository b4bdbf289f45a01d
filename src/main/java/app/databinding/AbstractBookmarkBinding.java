/*
 * Holds, as public final fields, the five views of the bookmark layout that the subclass passes
 * in, so callers reach them without looking them up.
 */
package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Abstract holder for the views of fragment_saved; BookmarkFragmentBinding supplies the binding logic. */
public abstract class AbstractBookmarkBinding extends ViewDataBinding {
    public final AppCompatImageView ivFiterList;
    public final RecyclerView rvBookmark;
    public final AppCompatTextView tvBookmarkCount;
    public final ConstraintLayout vvEmptylistView;
    public final ConstraintLayout vvFilter;

    public AbstractBookmarkBinding(Object bindingComponent, View root, AppCompatImageView ivFiterList, RecyclerView rvBookmark, AppCompatTextView tvBookmarkCount, ConstraintLayout vvEmptylistView, ConstraintLayout vvFilter) {
        // The 0 tells data binding that this layout observes no fields, so no change listeners are
        // registered for it.
        super(bindingComponent, root, 0);
        this.ivFiterList = ivFiterList;
        this.rvBookmark = rvBookmark;
        this.tvBookmarkCount = tvBookmarkCount;
        this.vvEmptylistView = vvEmptylistView;
        this.vvFilter = vvFilter;
    }
}
