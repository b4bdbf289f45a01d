/*
 * Abstract data-binding holder that exposes a list, a progress indicator and a swipe-refresh
 * container as final fields set once in the constructor; the 0 passed to the base class means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ListRefreshBinding extends ViewDataBinding {

	public final RecyclerView listHomepage;
	public final ProgressBar storyProgress;
	public final SwipeRefreshLayout swipeRefresh;

	public ListRefreshBinding(Object dataBindingComponent, View view, RecyclerView recyclerView,
							  ProgressBar storyProgress, SwipeRefreshLayout refreshLayout) {
		super(dataBindingComponent, view, 0);
		this.listHomepage = recyclerView;
		this.storyProgress = storyProgress;
		this.swipeRefresh = refreshLayout;
	}
}
