package app.tabs

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.evnebex.WebViewFragment
import app.home2.StoriesListFragment
import com.mobile.imi.data.responsemodels.TabSection

/** The home tabs' pages: one StoriesListFragment per tab ("Latest" first), given its position, section id and name; a link tab's web page. */
class TabPagerAdapter(activity: FragmentActivity, private val tabs: List<TabSection>) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment {
        val tab = tabs[position]
        // As on the section landing (TopicPagerAdapter).
        if (tab.node_type == "link") return WebViewFragment().apply { arguments = Bundle().apply { putString("url", tab._id) } }
        return StoriesListFragment().apply {
            arguments = Bundle().apply {
                putInt("tabPosition", position)
                // The list adds the leading slash itself.
                putString("editionId", (tab._id ?: "").removePrefix("/"))
                putString("name", tab.name)
            }
        }
    }
}
