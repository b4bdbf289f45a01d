/*
 * Sends a back action to the topic activity when clicked. Action 0 calls the activity's
 * onBackPressed() directly. Any other value goes through the OnBackPressedDispatcher, which lets
 * registered back callbacks handle the press before the default behaviour.
 */
package app.evnebex;

import android.view.View;

import com.fentaria.tnn.ui.toplanding.EvneBexActivity;

import checks.NullChecks;

public final class TopicBackClickListener implements View.OnClickListener {
    /**
     * 0 calls onBackPressed() directly; every other value uses the dispatcher.
     */
    public final int action;
    public final EvneBexActivity activity;

    public TopicBackClickListener(EvneBexActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        EvneBexActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = EvneBexActivity.DEFAULT_INDEX;
                NullChecks.checkParameter(activity, "this$0");
                activity.onBackPressed();
                return;
            default:
                int i3 = EvneBexActivity.DEFAULT_INDEX;
                NullChecks.checkParameter(activity, "this$0");
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
