/*
 * Row holder that wraps an item view and keeps the adapter that created it; it binds no data
 * itself.
 */
package app.evnebex;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselViewHolder extends RecyclerView.ViewHolder {
    public final EvneBexAdapter owner;

    public CarouselViewHolder(EvneBexAdapter evneBexAdapter, View view) {
        super(view);
        this.owner = evneBexAdapter;
    }
}
