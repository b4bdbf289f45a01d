/*
 * Click listener for a list of topic sections. Each click flips the clicked section's followed
 * status in the shared list. It then updates an optional group header (title text style and icon)
 * to match, reports the change through onToggle, and redraws the adapter. The header's views may
 * be null, and each update is skipped for a null view.
 */
package app.prefs;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.adapter.ListItemAdapter;
import listener.OnListItemViewClickListener;
import app.article.TopicFollowAction;
import bookmarks.FollowedTopics;
import com.mobile.imi.data.responsemodels.TabSection;
import com.the.national.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function4;

public final class TopicToggleListener implements OnListItemViewClickListener
{
    public final AppCompatTextView titleView;
    public final ListItemAdapter adapter;
    public final AppCompatImageView iconView;
    public final Function4 onToggle;
    public final ArrayList sections;

    public TopicToggleListener ( ArrayList sections , AppCompatTextView titleView , AppCompatImageView iconView , TopicFollowAction onToggle , ListItemAdapter adapter )
    {
        this.sections = sections;
        this.titleView = titleView;
        this.iconView = iconView;
        this.onToggle = onToggle;
        this.adapter = adapter;
    }

    @Override
    public final void onListItemViewClick ( final int pos , final View view )
    {
        final ArrayList sections = this.sections;
        // followed is the status before this click; the new status stored on the next line is its
        // opposite.
        final boolean followed = ((TabSection) sections.get(pos)).getTopicStatus();
        ((TabSection) sections.get(pos)).setTopicStatus(followed ^ true);
        final AppCompatImageView iconView = this.iconView;
        final AppCompatTextView titleView = this.titleView;
        // Unfollowing any topic returns the header to normal text and the follow icon.
        if ( followed )
        {
            if ( titleView != null )
            {
                titleView.setTextAppearance(R.style.Text_Normal);
            }

            if ( iconView != null )
            {
                iconView.setImageResource(R.drawable.ic_follow_24);
            }
        }

        // Following the last remaining topic marks the whole group as followed
        if ( !followed && FollowedTopics.topics.size() == sections.size() - 1 )
        {
            // FollowedTopics.topics is read before onToggle is invoked below, so it counts topics
            // followed before this click. With 5 sections and 4 already followed, following the
            // fifth gives 4 == 4, and the header turns bold with a green tick.
            if ( titleView != null )
            {
                titleView.setTextAppearance(R.style.Text_Bold);
            }

            if ( iconView != null )
            {
                iconView.setImageResource(R.drawable.ic_tick_green);
            }
        }

        // A null id or name becomes an empty string, so onToggle never receives null strings.
        String id = ((TabSection) sections.get(pos)).get_id();
        String name = "";
        if ( id == null )
        {
            id = "";
        }

        String sectionName = ( (TabSection) sections.get(pos) ).getName();
        if ( sectionName != null )
        {
            name = sectionName;
        }

        // The third argument is the new followed status; the fourth is always false.
        this.onToggle.invoke(id , name , (Boolean) ( true ^ followed ) , (Boolean) false);
        // The whole adapter is refreshed because the toggled status lives in the shared sections
        // list that the rows display.
        this.adapter.notifyDataSetChanged();
    }
}
