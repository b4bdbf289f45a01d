/*
 * A single click sets every topic in topicsList to the opposite of the shared followAll flag and
 * reports that bulk change to the listener. It then swaps the icon, flips the flag, restyles the
 * label and redraws the list through the adapter. Because followAll is a Ref.BooleanRef holder,
 * the flipped value is visible to any other code that holds the same ref.
 */
package app.prefs

import app.adapter.ListItemAdapter as GenericAdapter
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.article.TopicFollowAction
import com.mobile.imi.data.responsemodels.TabSection
import com.the.national.R
import kotlin.jvm.internal.Ref

// Toggles the follow state of every topic in the list at once.
class FollowAllClickListener(
    private val topicsList: ArrayList<TabSection>,
    private val followAll: Ref.BooleanRef,
    listener: TopicFollowAction,
    private val icon: AppCompatImageView,
    private val label: AppCompatTextView?,
    private val genericAdapter: GenericAdapter
) : View.OnClickListener {

    /**
     * TopicFollowAction is held as a four-argument function. A click passes null, an empty string,
     * false and the new follow state.
     */
    private val listener: (String?, String?, Boolean, Boolean) -> Unit = listener

    override fun onClick(v: View?) {
        for (model in topicsList) {
            model.topicStatus = !followAll.element
        }
        // The topics and the listener get the new state before the flag flips, hence the negation.
        // For example, with followAll false, topics become true, the listener gets true, the tick
        // icon shows, the flag becomes true and the label turns bold.
        listener.invoke(null, "", false, !followAll.element)

        val iconResId =
            if (followAll.element) R.drawable.ic_follow_24 else R.drawable.ic_tick_green
        icon.setImageResource(iconResId)

        followAll.element = !followAll.element

        if (followAll.element) {
            label?.setTextAppearance(R.style.Text_Bold)
        } else {
            label?.setTextAppearance(R.style.Text_Normal)
        }
        genericAdapter.notifyDataSetChanged()
    }
}
