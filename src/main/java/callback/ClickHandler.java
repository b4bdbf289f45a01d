package callback;

import android.view.View;

/** The binding side of ClickListener: receives the source id and the clicked view. */
public interface ClickHandler {
    void onViewClick(int sourceId, View view);
}
