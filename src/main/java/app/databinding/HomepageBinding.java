package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Abstract holder for the views of fragment_stories_list; HomepageBindingImpl supplies the binding logic. */
public abstract class HomepageBinding extends ViewDataBinding {
    public final RecyclerView listHomepage;
    public final ProgressBar storyProgress;
    public final SwipeRefreshLayout swipeRefresh;

    public HomepageBinding(Object bindingComponent, View root, RecyclerView listHomepage, ProgressBar storyProgress, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, 0);
        this.listHomepage = listHomepage;
        this.storyProgress = storyProgress;
        this.swipeRefresh = swipeRefresh;
    }
}
