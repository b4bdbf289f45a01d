package callback;

import android.view.View;

/** A view click listener that passes the click on to a binding with the id of the view it was set on. */
public final class ClickListener implements View.OnClickListener {
    final int sourceId;
    final int flags;
    final ClickHandler handler;

    public ClickListener(int sourceId, int flags, ClickHandler handler) {
        this.sourceId = sourceId;
        this.flags = flags;
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.onViewClick(sourceId, view);
    }
}
