/*
 * Row holder that wraps an item view, keeps its creating adapter and exposes a VIEW_TYPE constant
 * of 0.
 */
package app.evnebex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DetailViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final EvneBexAdapter owner;

    public DetailViewHolder(EvneBexAdapter evneBexAdapter, View view) {
        super(view);
        this.owner = evneBexAdapter;
    }
}
