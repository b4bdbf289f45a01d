/*
 * Reacts to tab changes in three tab bars, choosing the behaviour by mode. Mode 0 logs analytics
 * for a HomeFragment tab and expands its app bar. Mode 1 restyles the tab labels of a
 * ViewPagerTabsBinding and moves its ViewPager. Any other mode only moves the EvneBexBinding
 * ViewPager. Only mode 1 reacts to unselection, where it restores the normal label style, so
 * selected and unselected labels stay paired.
 */
package app.home2

import android.graphics.Color
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.the.national.R
import params.ParamsBuilder
import app.databinding.MainTabsBinding
import app.databinding.EvneBexBinding
import app.databinding.ViewPagerTabsBinding
import analytics.AnalyticsTracker

/**
 * The type of target depends on mode: 0 expects HomeFragment, 1 expects ViewPagerTabsBinding, and
 * any other value expects EvneBexBinding. A mismatch fails the cast.
 */
class TabSelectionListener(val target: Any, val mode: Int) : TabLayout.OnTabSelectedListener {
    /**
     * Reselecting a tab does nothing in any mode.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        when (mode) {
            // Other modes return here before touching any view. The chain assumes the tab strip is
            // child 0 of tabLayout and that each tab view is a LinearLayout whose child 1 is the
            // label TextView. A null tab throws at the !!.
            1 -> target as ViewPagerTabsBinding
            else -> return
        }.tabLayout.getChildAt(0).let { it as ViewGroup }.getChildAt(tab?.position!!)
            .let { it as LinearLayout }.getChildAt(1).let { it as TextView }.let {
                TextViewCompat.setTextAppearance(it, R.style.AppTabTextAppearance)
                it.setTypeface(it.typeface, Typeface.NORMAL)
            }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (mode) {
            0 -> {
                target as HomeFragment
                val context = target.requireContext()
                // A tab with null text is logged as an empty string, both as screen_class and as
                // the Home_Tab value.
                val tabPosition = tab?.text ?: ""
                // Firebase instance is created once and shared
                if (AnalyticsTracker.firebaseAnalytics == null) {
                    val instance = FirebaseAnalytics.getInstance(context)
                    AnalyticsTracker.firebaseAnalytics = instance
                    instance?.setAnalyticsCollectionEnabled(true)
                }
                AnalyticsTracker.firebaseAnalytics?.logEvent(
                    "screen_view",
                    ParamsBuilder.of("screen_name", "Section", "screen_class", tabPosition.toString())
                )
                // After logging, the app bar is expanded without animation.
                target.logValueSelected(
                    "Home_Tab",
                    "${tab?.text ?: ""}",
                    HomeFragment::class.java.simpleName
                )
                (target.binding as MainTabsBinding).appBarView.setExpanded(true, false)
            }
            1 -> {
                val tabPosition = tab?.position!!
                target as ViewPagerTabsBinding
                // The label gets the base tab appearance, then black bold text. onTabUnselected
                // resets the appearance and the NORMAL typeface when the tab loses selection.
                target.tabLayout.getChildAt(0).let { it as ViewGroup }.getChildAt(tab?.position!!)
                    .let { it as LinearLayout }.getChildAt(1).let { it as TextView }.let {
                        TextViewCompat.setTextAppearance(it, R.style.AppTabTextAppearance)
                        it.setTextColor(Color.BLACK)
                        it.setTypeface(it.typeface, Typeface.BOLD)
                    }
                target.viewPager.setCurrentItem(tabPosition)

            }
            else -> {
                // Here selection only moves the pager to the tab's index, and the tab labels keep
                // their style.
                val tabPosition = tab?.position!!
                target as EvneBexBinding
                target.viewPager.setCurrentItem(tabPosition)
            }
        }
    }

}
