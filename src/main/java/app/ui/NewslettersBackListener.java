/*
 * Click handler that sends the user back through the activity, either at once or only after
 * checking the screen's title text.
 */
package app.ui;

import android.view.View;

import com.fentaria.tnn.ui.settings.NewslettersActivity;
import com.the.national.R;

import app.databinding.NewslettersBinding;

public final class NewslettersBackListener implements View.OnClickListener {
    // 0 always goes back; otherwise only when the action shows the "back" label.
    public final int mode;
    public final NewslettersActivity activity;

    public NewslettersBackListener(NewslettersActivity newslettersActivity, int i) {
        this.mode = i;
        this.activity = newslettersActivity;
    }

    @Override
    public final void onClick(View view) {
        NewslettersActivity newslettersActivity;
        int i = this.mode;
        newslettersActivity = this.activity;
        switch (i) {
            case 0:
                newslettersActivity.onBackPressed();
                return;
            default:
                // The title is read on every click, so one listener acts differently as the title
                // changes, and any other text makes the click do nothing. The comparison is
                // against the localized back string resource, not a fixed literal.
                if (((NewslettersBinding) newslettersActivity.getBinding()).tvTitle.getText().equals(newslettersActivity.getResources().getString(R.string.back))) {
                    newslettersActivity.onBackPressed();
                    return;
                }
                return;
        }
    }
}
