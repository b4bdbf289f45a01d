/*
 * Closes the given list activity when clicked. Action 0 calls finish() directly and skips any back
 * handling. Any other action value calls onBackPressed(), so the activity's own back behaviour
 * runs before it closes.
 */
package app.evnebex;

import android.view.View;

import com.fentaria.tnn.ui.toplanding.LivingInArticlesListActivity;

import checks.NullChecks;

public final class BackNavigationClickListener implements View.OnClickListener {
    /**
     * 0 selects finish(); every other value selects onBackPressed().
     */
    public final int action;
    public final LivingInArticlesListActivity activity;

    public BackNavigationClickListener(LivingInArticlesListActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        LivingInArticlesListActivity activity = this.activity;
        switch (i) {
            case 0:
                int i2 = LivingInArticlesListActivity.DEFAULT_INDEX;
                NullChecks.checkParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                int i3 = LivingInArticlesListActivity.DEFAULT_INDEX;
                NullChecks.checkParameter(activity, "this$0");
                activity.onBackPressed();
                return;
        }
    }
}
