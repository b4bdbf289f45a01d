/*
 * Plain row holder that wraps a view and, unlike the other holders here, keeps no adapter
 * reference.
 */
package app.evnebex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(View view) {
        super(view);
    }
}
