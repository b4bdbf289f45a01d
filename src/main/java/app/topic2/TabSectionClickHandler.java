/*
 * Handles a tap on one row of a topic's subsection list, where row 0 stands for the whole topic.
 * Tapping row 0 sets every row to the opposite of row 0's old status and adds or removes each
 * row's id in FollowedTopics.topics. Tapping any other row toggles only that row. Afterwards, row
 * 0 and topicId are re-synced with whether rows 1 onward are all followed. The listener is told
 * the tapped row's new status, the adapter is refreshed, and the header turns bold when any row is
 * followed.
 */
package app.topic2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.collections.CollectionsKt;

import com.mobile.imi.data.responsemodels.TabSection;
import com.the.national.R;

import java.util.ArrayList;

import checks.NullChecks;

import kotlin.jvm.internal.TypeIntrinsics;

import app.ui.actions.ModuleDefinition;

import bookmarks.FollowedTopics;

import kotlin.jvm.functions.Function2;

import analytics.AnalyticsTracker;

import listener.OnListItemViewClickListener;

import app.adapter.ListItemAdapter;

public final class TabSectionClickHandler implements OnListItemViewClickListener {
    public final Context context;
    /**
     * Fixed at construction to ModuleDefinition.getEmptyTopicListener rather than passed in.
     */
    public final Function2 listener = ModuleDefinition.getEmptyTopicListener();
    public final String topicId;
    public final ArrayList<TabSection> tabSections;
    public final ListItemAdapter adapter;
    public final TextView headerText;

    public TabSectionClickHandler(ArrayList tabSections, Context context, String topicId, ListItemAdapter adapter, TextView headerText) {
        this.tabSections = tabSections;
        this.context = context;
        this.topicId = topicId;
        this.adapter = adapter;
        this.headerText = headerText;
    }

    @Override // listener.OnListItemViewClickListener
    public final void onListItemViewClick(int i, View view) {
        NullChecks.checkNotNullParameter(view, "view");
        ArrayList<TabSection> sections = this.tabSections;
        String topicId = this.topicId;
        final Function2 listener = this.listener;
        final TextView headerText = this.headerText;
        final Context context = this.context;
        // A missing id or name becomes an empty string, so the analytics call and the add below
        // never receive null.
        String sectionId = sections.get(i).get_id();
        if (sectionId == null) {
            sectionId = "";
        }
        // topicStatus is the tapped row's status before the tap, and every later branch uses this
        // old value.
        boolean topicStatus = sections.get(i).getTopicStatus();
        String name = sections.get(i).getName();
        String sectionName = name == null ? "" : name;
        AnalyticsTracker.logEvent(context, "Check_topic/sub_topic", sectionName, context.getClass().getSimpleName());
        // Row 0 follows or unfollows all rows together, itself included. The direction comes from
        // row 0's old status, so mixed rows all end up the same.
        if (i == 0) {
            for (TabSection tabSection : sections) {
                if (topicStatus) {
                    if (CollectionsKt.contains(FollowedTopics.topics, tabSection.get_id())) {
                        ArrayList followed = FollowedTopics.topics;
                        String id = tabSection.get_id();
                        TypeIntrinsics.asMutableCollection(followed);
                        followed.remove(id);
                    }
                } else if (!CollectionsKt.contains(FollowedTopics.topics, tabSection.get_id())) {
                    ArrayList followed = FollowedTopics.topics;
                    String id = tabSection.get_id();
                    if (id == null) {
                        id = "";
                    }
                    followed.add(id);
                }
                tabSection.setTopicStatus(!topicStatus);
            }
        } else {
            // Only the tapped row changes; for example, an unfollowed row becomes followed and its
            // id is added once.
            sections.get(i).setTopicStatus(!topicStatus);
            if (!topicStatus) {
                if (!FollowedTopics.topics.contains(sectionId)) {
                    FollowedTopics.topics.add(sectionId);
                }
            } else if (FollowedTopics.topics.contains(sectionId)) {
                FollowedTopics.topics.remove(sectionId);
            }
        }
        // The scan starts at 1 because row 0 is the aggregate. For rows [all, a, b] with a
        // followed and b not, allFollowed is false. With only row 0, the loop never runs and
        // allFollowed stays true.
        int size = sections.size();
        boolean allFollowed = true;
        int index = 1;
        while (true) {
            if (index >= size) {
                break;
            }
            if (!CollectionsKt.contains(FollowedTopics.topics, sections.get(index).get_id())) {
                allFollowed = false;
                break;
            }
            index++;
        }
        // Row 0's status and the parent topicId in the followed list mirror the result, so
        // following the last unfollowed child also follows the parent.
        if (allFollowed) {
            sections.get(0).setTopicStatus(allFollowed);
            if (!FollowedTopics.topics.contains(topicId)) {
                FollowedTopics.topics.add(topicId);
            }
        } else {
            sections.get(0).setTopicStatus(allFollowed);
            FollowedTopics.topics.remove(topicId);
        }
        // The listener gets the tapped row's id and its new status, not row 0's derived status.
        listener.invoke(sectionId, Boolean.valueOf(!topicStatus));
        adapter.notifyDataSetChanged();
        // Any followed row, row 0 included, makes the header bold.
        ArrayList followedSections = new ArrayList();
        for (Object item : sections) {
            if (((TabSection) item).getTopicStatus()) {
                followedSections.add(item);
            }
        }
        if (followedSections.isEmpty()) {
            headerText.setTextAppearance(R.style.FollowTopic_HeaderText_Normal);
        } else {
            headerText.setTextAppearance(R.style.FollowTopic_HeaderText_Bold);
        }
    }
}
