/*
 * Holds typed references to two ProgressBars and a RecyclerView, which a subclass supplies in the
 * constructor's order: first progress, second progress, then the list.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoProgressRecyclerBinding extends ViewDataBinding {
    public final ProgressBar firstProgress;
    public final RecyclerView recyclerView;
    public final ProgressBar secondProgress;

    public TwoProgressRecyclerBinding(Object _bindingComponent, View _root, ProgressBar firstProgress2, ProgressBar secondProgress2, RecyclerView recyclerView2) {
        super(_bindingComponent, _root, 0);
        this.firstProgress = firstProgress2;
        this.secondProgress = secondProgress2;
        this.recyclerView = recyclerView2;
    }
}
