/*
 * Builds one topic row by inflating a layout and setting the topic's name. The name is bold when
 * the topic, or any of its sub-topics, is followed. With no sub-topics the row shows a follow or
 * followed icon; otherwise it fills a RecyclerView with the sub-topics, headed by a "Follow all"
 * entry. Click handling goes to listeners that receive this object and the row's views. The row is
 * appended to topicLayout only when one is given.
 */
package app.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ListItemAdapter;
import app.topic2.FollowTopicClickListener;
import app.topic2.TabSectionClickHandler;
import app.ui.actions.ActionClickListener;
import com.mobile.imi.data.responsemodels.TabSection;
import com.the.national.R;
import bookmarks.FollowedTopics;
import checks.NullChecks;

import java.util.ArrayList;

public final class TopicItemView {

    /**
     * Public so FollowTopicClickListener, which receives this instance, can reach it; it starts
     * false and is never set here.
     */
    public boolean expanded;
    public boolean followed;

    /**
     * subTopics must be non-null because isEmpty is called on it, and the caller's list may gain
     * an entry at index 0.
     */
    public TopicItemView(Context context, LinearLayout topicLayout, String sectionName, String topicId, ArrayList<TabSection> subTopics) {
        NullChecks.checkNotNull(context, "context");
        NullChecks.checkNotNull(topicId, "topicId");
        View rootView = LayoutInflater.from(context).inflate(R.layout.inflate_topic_subtopic, null, false);
        TextView topicName = rootView.findViewById(R.id.tv_topic_name);
        ImageView imageView = rootView.findViewById(R.id.iv_arrow);
        View topicClickView = rootView.findViewById(R.id.view_add_topic);
        ImageView topic = rootView.findViewById(R.id.iv_topic_add);
        ImageView topicAdded = rootView.findViewById(R.id.iv_topic_added);
        View view = rootView.findViewById(R.id.view_dummy);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_sub_topics);
        final View strokeView = rootView.findViewById(R.id.view_topic);
        // The expand arrow only makes sense when there are sub-topics to reveal.
        imageView.setVisibility(subTopics.isEmpty() ? View.GONE : View.VISIBLE);
        topicName.setText(sectionName);
        // The follow state comes only from whether topicId is in the shared FollowedTopics set.
        followed = FollowedTopics.topics.contains(topicId);
        // Without sub-topics, exactly one of the two icons is visible, chosen by followed.
        if (subTopics.isEmpty()) {
            topicAdded.setVisibility(followed ? View.VISIBLE : View.GONE);
            topic.setVisibility(followed ? View.GONE : View.VISIBLE);
            if (followed) {
                topicName.setTextAppearance(R.style.FollowTopic_HeaderText_Bold);
            } else {
                topicName.setTextAppearance(R.style.FollowTopic_HeaderText_Normal);
            }
        } else {
            // Only the emptiness of this list is used: one followed sub-topic is enough for bold,
            // and the parent's own follow state is not checked in this branch.
            ArrayList<TabSection> followedSubTopics = new ArrayList<>();
            for (TabSection subTopic : subTopics) {
                if (subTopic.getTopicStatus()) {
                    followedSubTopics.add(subTopic);
                }
            }
            if (!followedSubTopics.isEmpty()) {
                topicName.setTextAppearance(R.style.FollowTopic_HeaderText_Bold);
            } else {
                topicName.setTextAppearance(R.style.FollowTopic_HeaderText_Normal);
            }
            // Prepend a "Follow all" entry for the parent topic
            if (!NullChecks.areEqual(subTopics.get(0).get_id(), topicId)) {
                subTopics.add(0, new TabSection(topicId, "Follow all", null, followed, new ArrayList<>(), "#0C1D2B", null, "", "", ""));
            }
            ListItemAdapter followTopicAdapter = new ListItemAdapter(R.layout.item_sub_topic_inflater);
            // The handler gets the same list, adapter and title view, so it can act on the rows
            // and restyle the title after a tap.
            followTopicAdapter.setItemHandler(new TabSectionClickHandler(subTopics, context, topicId, followTopicAdapter, topicName));
            recyclerView.setAdapter(followTopicAdapter);
            followTopicAdapter.setItems(subTopics);
        }
        topicName.setOnClickListener(new ActionClickListener(topicClickView, 6));
        // This listener gets the list after any "Follow all" insertion, plus the views it shows,
        // hides or restyles.
        topicClickView.setOnClickListener(new FollowTopicClickListener(subTopics, this, topicId, topicAdded, topic, topicName, imageView, view, recyclerView, strokeView, context));
        // When topicLayout is null the row is inflated but not attached anywhere, and this object
        // does not keep a reference to it.
        if (topicLayout != null) {
            topicLayout.addView(rootView);
        }
    }
}
