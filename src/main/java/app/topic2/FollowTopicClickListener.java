/*
 * Handles a click on a topic header row. With no subsections, the click toggles following: it adds
 * or removes topicId in the shared FollowedTopics.topics list, reports the new state to listener,
 * flips state.followed, and swaps the icons and the header text style. With subsections, the click
 * toggles expansion instead: it rotates the arrow, swaps the collapsed and expanded content,
 * recolours the header background, and flips state.expanded. All views and the state object come
 * from the constructor, so the changes land on views the caller already holds.
 */
package app.topic2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.the.national.R;

import java.util.ArrayList;

import checks.NullChecks;

import app.topic.TopicItemView;

import app.ui.actions.ModuleDefinition;

import bookmarks.FollowedTopics;

import kotlin.jvm.functions.Function2;

public final class FollowTopicClickListener implements View.OnClickListener {
    public final ArrayList sections;
    /**
     * listener is not passed in: it is fixed at construction to the value from
     * ModuleDefinition.getEmptyTopicListener.
     */
    public final Function2 listener = ModuleDefinition.getEmptyTopicListener();
    public final ImageView followIcon;
    public final ImageView unfollowIcon;
    public final TextView headerText;
    public final ImageView arrowIcon;
    public final View collapsedContent;
    public final RecyclerView expandedContent;
    public final View headerBackground;
    public final Context context;
    public final TopicItemView state;
    public final String topicId;

    public FollowTopicClickListener(ArrayList sections, TopicItemView state, String topicId, ImageView followIcon, ImageView unfollowIcon, TextView headerText, ImageView arrowIcon, View collapsedContent, RecyclerView expandedContent, View headerBackground, Context context) {
        this.sections = sections;
        this.state = state;
        this.topicId = topicId;
        this.followIcon = followIcon;
        this.unfollowIcon = unfollowIcon;
        this.headerText = headerText;
        this.arrowIcon = arrowIcon;
        this.collapsedContent = collapsedContent;
        this.expandedContent = expandedContent;
        this.headerBackground = headerBackground;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final ArrayList sections = this.sections;
        TopicItemView state = this.state;
        final String topicId = this.topicId;
        final Function2 listener = this.listener;
        final ImageView followIcon = this.followIcon;
        final ImageView unfollowIcon = this.unfollowIcon;
        final TextView headerText = this.headerText;
        final ImageView arrowIcon = this.arrowIcon;
        final View collapsedContent = this.collapsedContent;
        final RecyclerView expandedContent = this.expandedContent;
        final View headerBackground = this.headerBackground;
        final Context context = this.context;
        NullChecks.checkNotNullParameter(sections, "$it");
        NullChecks.checkNotNullParameter(state, "this$0");
        NullChecks.checkNotNullParameter(topicId, "$topicId");
        NullChecks.checkNotNullParameter(listener, "$listener");
        NullChecks.checkNotNullParameter(context, "$context");
        // An empty section list means there are no child topics, so the click acts as a follow
        // toggle rather than an expand toggle.
        if (sections.isEmpty()) {
            // If the topic is followed, the click unfollows it. The contains checks keep topicId
            // from being added twice.
            if (state.followed) {
                if (FollowedTopics.topics.contains(topicId)) {
                    FollowedTopics.topics.remove(topicId);
                }
            } else if (!FollowedTopics.topics.contains(topicId)) {
                FollowedTopics.topics.add(topicId);
            }
            // The listener receives the state after the click, computed before the flag flips: if
            // followed was false, it is invoked with true.
            listener.invoke(topicId, Boolean.valueOf(!state.followed));
            boolean followed = !state.followed;
            state.followed = followed;
            // The follow icon shows when the topic is followed and the unfollow icon otherwise, so
            // exactly one of them is visible.
            followIcon.setVisibility(followed ? View.VISIBLE : View.GONE);
            unfollowIcon.setVisibility(state.followed ? View.GONE : View.VISIBLE);
            if (state.followed) {
                // A bold header marks a followed topic; returning here skips the expansion logic
                // below.
                headerText.setTextAppearance(R.style.FollowTopic_HeaderText_Bold);
                return;
            } else {
                headerText.setTextAppearance(R.style.FollowTopic_HeaderText_Normal);
                return;
            }
        }
        // Expanded rows collapse: the arrow returns to 0 degrees and the background turns white.
        // Collapsed rows expand: the arrow turns to 180 degrees and the background becomes dark
        // and translucent.
        if (state.expanded) {
            arrowIcon.setRotation(0.0f);
            collapsedContent.setVisibility(View.VISIBLE);
            expandedContent.setVisibility(View.GONE);
            headerBackground.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.white, null));
        } else {
            arrowIcon.setRotation(180.0f);
            collapsedContent.setVisibility(View.GONE);
            expandedContent.setVisibility(View.VISIBLE);
            headerBackground.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.color_dark_grey_transparent, null));
        }
        // The flag flips after the views change, so the branch above reads the state from before
        // the click.
        state.expanded = !state.expanded;
    }
}
