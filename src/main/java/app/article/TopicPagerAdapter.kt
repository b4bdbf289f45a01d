package app.article

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.evnebex.WebViewFragment
import app.navigation.FragmentFactory
import com.mobile.imi.data.responsemodels.TabSection

/**
 * The pages of a section landing: page 0 ("Latest") is the section's own feed, page i the feed of sub-section i-1;
 * a sub-section whose node_type is "link" is shown as its web page (the site address plus its id).
 */
class TopicPagerAdapter(
    activity: FragmentActivity,
    private val tabSections: List<TabSection>,
    private val sectionId: String,
    private val currentIndex: Int
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabSections.size + 1

    override fun createFragment(position: Int): Fragment {
        if (position == 0) return FragmentFactory.newFragment(sectionId, position, currentIndex, false)
        val tab = tabSections[position - 1]
        if (tab.node_type == "link") {
            return WebViewFragment().apply { arguments = Bundle().apply { putString("url", tab._id) } }
        }
        return FragmentFactory.newFragment(tab._id ?: "", position, currentIndex, false)
    }
}
