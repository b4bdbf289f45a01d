/*
 * Opens the tag landing screen for the tag at a fixed position. On click it logs the bottom
 * section tag event, then passes the context, source, and that tag's slug and name to
 * Navigator.openTagLanding.
 */
package app.article.listeners;

import android.content.Context;
import android.view.View;

import com.fentaria.tnn.ui.taglanding.TagLandingActivity;
import com.mobile.imi.data.responsemodels.Tag;

import java.util.ArrayList;

import analytics.AnalyticsTracker;
import checks.NullChecks;
import app.navigation.Navigator;

public final class TagClickListener implements View.OnClickListener {
    public final Context context;
    /**
     * Passed to openTagLanding unchanged as the source argument.
     */
    public final String source;
    public final ArrayList tags;
    public final int position;

    public TagClickListener(Context context, String source, ArrayList tags, int position) {
        this.context = context;
        this.source = source;
        this.tags = tags;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int defaultIndex = ArticleBlockView.DEFAULT_INDEX;
        Context conText = this.context;
        NullChecks.checkParameter(conText, "$context");
        ArrayList tag = this.tags;
        NullChecks.checkParameter(tag, "$tags");
        AnalyticsTracker.logEvent(conText, "Article_Section_tag(bottom)", "Article Section tag (bottom)", "ArticleDetailsFragment");
        int tagLandingIndex = TagLandingActivity.DEFAULT_INDEX;
        int tagPosition = this.position;
        // The tag is looked up by position twice. A position outside tags throws before
        // navigation, after the analytics event has already been logged.
        Navigator.openTagLanding(conText, this.source, ((Tag) tag.get(tagPosition)).getSlug(), ((Tag) tag.get(tagPosition)).getName());
    }
}
