package app.topic2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import collections.CollectionHelper;

import com.mobile.imi.data.responsemodels.TabSection;
import com.the.national.R;

import java.util.ArrayList;

import checks.NullChecks;

import app.parcel.ResultHolder;

import app.ui.actions.TopicFollowListener;

import topics.FollowedTopics;

import functions.BinaryFunction;

import analytics.AnalyticsTracker;

import adapters.OnListItemViewClickListener;

import adapters.SectionAdapter;

/**
 * Row click handler for a topic's sections. Index 0 is the entry for the whole topic; every other
 * index is a single subtopic.
 */
public final class TabSectionClickHandler implements OnListItemViewClickListener {
    public final Context context;
    public final BinaryFunction listener = TopicFollowListener.topicIdCheckDefinition;
    public final String topicId;
    public final ArrayList<TabSection> tabSections;
    public final SectionAdapter adapter;
    public final TextView headerText;

    public TabSectionClickHandler(ArrayList tabSections, Context context, String topicId, SectionAdapter adapter, TextView headerText) {
        this.tabSections = tabSections;
        this.context = context;
        this.topicId = topicId;
        this.adapter = adapter;
        this.headerText = headerText;
    }

    @Override // adapters.OnListItemViewClickListener
    public final void onSectionClick(int i, View view) {
        NullChecks.checkNotNullParameter(view, "view");
        ArrayList<TabSection> sections = this.tabSections;
        String topicId = this.topicId;
        final BinaryFunction listener = this.listener;
        final TextView headerText = this.headerText;
        final Context context = this.context;
        // Null ids and names become "", so tracking and the listener always get a non-null string.
        String sectionId = sections.get(i).get_id();
        if (sectionId == null) {
            sectionId = "";
        }
        boolean topicStatus = sections.get(i).getTopicStatus();
        String name = sections.get(i).getName();
        String sectionName = name == null ? "" : name;
        AnalyticsTracker.trackEvent(context, "Check_topic/sub_topic", sectionName, context.getClass().getSimpleName());
        // Clicking entry 0 sets every section, entry 0 included, to the opposite of entry 0's
        // prior status. It adds or removes each id to match.
        if (i == 0) {
            for (TabSection tabSection : sections) {
                if (topicStatus) {
                    if (CollectionHelper.contains(FollowedTopics.followedTopics, tabSection.get_id())) {
                        ArrayList followed = FollowedTopics.followedTopics;
                        String id = tabSection.get_id();
                        ResultHolder.ensureMutableCollection(followed);
                        followed.remove(id);
                    }
                } else if (!CollectionHelper.contains(FollowedTopics.followedTopics, tabSection.get_id())) {
                    ArrayList followed = FollowedTopics.followedTopics;
                    String id = tabSection.get_id();
                    if (id == null) {
                        id = "";
                    }
                    followed.add(id);
                }
                tabSection.setTopicStatus(!topicStatus);
            }
        } else {
            sections.get(i).setTopicStatus(!topicStatus);
            if (!topicStatus) {
                if (!FollowedTopics.followedTopics.contains(sectionId)) {
                    FollowedTopics.followedTopics.add(sectionId);
                }
            } else if (FollowedTopics.followedTopics.contains(sectionId)) {
                FollowedTopics.followedTopics.remove(sectionId);
            }
        }
        // Entry 0 is recomputed from entries 1 onward. It counts as followed only if every
        // subtopic id is in the followed list. Example: sections [all, a, b] with {a} followed
        // leaves entry 0 unfollowed and removes topicId. With only entry 0 present the loop never
        // runs, so it counts as followed.
        int size = sections.size();
        boolean allFollowed = true;
        int index = 1;
        while (true) {
            if (index >= size) {
                break;
            }
            if (!CollectionHelper.contains(FollowedTopics.followedTopics, sections.get(index).get_id())) {
                allFollowed = false;
                break;
            }
            index++;
        }
        if (allFollowed) {
            sections.get(0).setTopicStatus(allFollowed);
            if (!FollowedTopics.followedTopics.contains(topicId)) {
                FollowedTopics.followedTopics.add(topicId);
            }
        } else {
            sections.get(0).setTopicStatus(allFollowed);
            FollowedTopics.followedTopics.remove(topicId);
        }
        // Reports only the clicked section's id and new state. This holds even when entry 0
        // flipped every section.
        listener.invoke(sectionId, Boolean.valueOf(!topicStatus));
        adapter.notifyDataSetChanged();
        ArrayList followedSections = new ArrayList();
        for (Object item : sections) {
            if (((TabSection) item).getTopicStatus()) {
                followedSections.add(item);
            }
        }
        // The header is bold while any section, entry 0 included, is followed.
        if (followedSections.isEmpty()) {
            headerText.setTextAppearance(R.style.FollowTopic_HeaderText_Normal);
        } else {
            headerText.setTextAppearance(R.style.FollowTopic_HeaderText_Bold);
        }
    }
}
