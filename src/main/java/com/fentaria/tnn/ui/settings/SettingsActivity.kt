/*
 * Hosts the settings screen. initViews logs a screen view, starts page tracking, sets the toolbar
 * as the action bar with no title, starts two event collectors and puts SettingsFragment into the
 * container as the first back-stack entry. Back handling depends on that entry: it pops deeper
 * fragments but finishes the activity instead of popping the last one. The audio player fragment
 * is removed on pause and shown again on resume while audio plays.
 */
package com.fentaria.tnn.ui.settings

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import app.article.ViewModelCreator
import app.prefs.BaseBindingActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.ui.settings.SettingsViewModel
import com.the.national.R
import app.databinding.ToolbarTitleBinding
import kotlinx.coroutines.launch
import app.ui.SettingsEventCollector1
import app.ui.SettingsEventCollector2
import app.ui.SettingsFragment
import state.AppState
import analytics.AnalyticsTracker as AnalyticsHolder
import params.ParamsBuilder

class SettingsActivity : BaseBindingActivity<ToolbarTitleBinding, BaseViewModel>() {

    val viewModelLazy = lazy { ViewModelCreator(this, 16)() }

    override fun getLayoutResource(): Int = R.layout.activity_settings

    override fun createViewModel(): BaseViewModel {
        return viewModelLazy.value as SettingsViewModel
    }

    override fun initViews() {
        AnalyticsTracker.instance!!.startTracking("SettingsPage")
        if (AnalyticsHolder.firebaseAnalytics == null) {
            val instance = FirebaseAnalytics.getInstance(this)
            AnalyticsHolder.firebaseAnalytics = instance
            instance?.setAnalyticsCollectionEnabled(true)
        }
        AnalyticsHolder.firebaseAnalytics?.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, ParamsBuilder.buildParams(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "Settings",
                FirebaseAnalytics.Param.SCREEN_CLASS, "Settings landing page"
            )
        )
        setSupportActionBar(binding.toolbar)
        title = null

        // Both collectors run in lifecycleScope, so they stop when the activity is destroyed and
        // no job has to be stored or cancelled.
        lifecycleScope.launch { SettingsEventCollector1(this@SettingsActivity).collectEvents() }
        lifecycleScope.launch { SettingsEventCollector2(this@SettingsActivity).collectEvents() }

        val fragment = SettingsFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            // Adding even the first fragment to the back stack makes the count 1 on this screen,
            // and onBackPressed treats 1 as the bottom.
            addToBackStack(null)
            commit()
        }
    }

    override fun onBackPressed() {
        // Example: with one sub-screen pushed over SettingsFragment the count is 2, so back pops
        // to SettingsFragment. At 1 the activity finishes, so the container is never left empty.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsTracker.instance!!.stopTracking()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow follows the same rules as the back key and consumes the
            // event.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        val fragmentManager = supportFragmentManager
        val audioFragment = fragmentManager.findFragmentByTag("AudioFragment")
        if (audioFragment != null) {
            val transaction = fragmentManager.beginTransaction()
            // commitAllowingStateLoss avoids an exception if state is already saved; onResume adds
            // the player again while audio plays.
            transaction.remove(audioFragment).commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (AppState.isAudioPlaying)
            showAudioPlayer("", arrayListOf(), false)
    }

    companion object {
        fun launchSettings(activity: Activity) {
            // Plain launch with no extras or flags.
            activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }
}
