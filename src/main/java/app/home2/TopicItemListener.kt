package app.home2

import app.databinding.TabPagerBinding
import com.google.android.material.tabs.TabLayout

/** My News tabs: a selected tab shows its page (0 "My Topics", 1 "Saved") in the fragment's pager. */
class TopicItemListener(private val binding: TabPagerBinding, private val fragment: NewsTabsFragment) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        binding.viewPager.currentItem = tab.position
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
