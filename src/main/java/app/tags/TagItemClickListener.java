package app.tags;

import android.view.View;

import com.fentaria.tnn.ui.taglanding.TagLandingActivity;

/**
 * The tag landing toolbar icons: action 0 finishes the activity, any other value calls
 * onBackPressed.
 */
public final class TagItemClickListener implements View.OnClickListener {
    public final TagLandingActivity activity;
    public final int action;

    public TagItemClickListener(TagLandingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            activity.finish();
        } else {
            activity.onBackPressed();
        }
    }
}
