/*
 * Holds the list, progress bar and pull-to-refresh container of the topic landing layout as fields
 * set once through the subclass's constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Abstract holder for the views of fragment_topic_landing; ListTopicBinding supplies the binding logic. */
public abstract class ArticleListBinding extends ViewDataBinding {
    public final RecyclerView listTopicSections;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout swipeRefresh;

    public ArticleListBinding(Object bindingComponent, View root, RecyclerView listTopicSections, ProgressBar progressBar, SwipeRefreshLayout swipeRefresh) {
        // No observed fields, so data binding tracks nothing for change notification.
        super(bindingComponent, root, 0);
        this.listTopicSections = listTopicSections;
        this.progressBar = progressBar;
        this.swipeRefresh = swipeRefresh;
    }
}
