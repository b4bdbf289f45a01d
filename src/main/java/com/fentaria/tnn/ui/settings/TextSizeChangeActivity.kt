/*
 * Previews article text at the user's chosen size. initViews starts a collector on the view
 * model's scope that watches a preference through ObserveThirdBoolPref. It also wires the slider
 * and reset button and starts page tracking. populateArticle rebuilds a sample article in the
 * container, sizing the label and icon by the shared text scale. onDestroy cancels the collector
 * and stops tracking.
 */
package com.fentaria.tnn.ui.settings

import analytics.AnalyticsTracker
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.MenuItem
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.viewModelScope
import app.article.ActionHandler
import app.article.ComponentProvider
import app.article.ViewModelCreator
import app.prefs.BaseBindingActivity
import app.prefs.ObserveThirdBoolPref
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.ui.settings.SettingsViewModel
import com.mobile.imi.utilities.Utils.CommonUtils
import com.the.national.R
import app.databinding.FontSizeSettingsBindingBase
import datastore.PreferencesDataStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.actions.ActionClickListener
import app.ui.TextSizeChangeListener
import state.AppState
import app.article.listeners.ArticleBlockView
import app.article.listeners.ArticleTextView

class TextSizeChangeActivity : BaseBindingActivity<FontSizeSettingsBindingBase, BaseViewModel>() {
    /**
     * Both delegates get the initializer object directly, so the data store and view model are
     * built on first access to .value and cast by the caller.
     */
    val preferencesStoreLazy = lazy(ComponentProvider(this))
    val viewModelLazy = lazy(ViewModelCreator(this, 17))
    /**
     * Holds the single preference collector started in initViews; it is null before the first
     * launch and after onDestroy.
     */
    private var prefObserverJob: Job? = null

    override fun getLayoutResource(): Int = R.layout.activity_textsize_change
    override fun createViewModel(): BaseViewModel {
        return viewModelLazy.value as SettingsViewModel
    }

    override fun initViews() {
        setSupportActionBar(binding.toolbar)
        title = null
        val viewModel = viewModelLazy.value as SettingsViewModel
        val preferencesDataStore = preferencesStoreLazy.value as PreferencesDataStore
        val actionHandler = ActionHandler(this@TextSizeChangeActivity, 9)
        // The collector runs in the view model's scope. It is cancelled in onDestroy, when this
        // view is torn down.
        prefObserverJob?.cancel()
        // Because of the cancel just above, a repeated initViews replaces the collector instead of
        // adding a second one.
        prefObserverJob = viewModel.viewModelScope.launch(
            block = ObserveThirdBoolPref(
                preferencesDataStore,
                actionHandler,
                null
            )
        )
        AnalyticsTracker.instance!!.startTracking("TextSizePage")
        // Slider changes go to TextSizeChangeListener, and the reset button goes through
        // ActionClickListener.
        binding.slider.addOnChangeListener(TextSizeChangeListener(this))
        binding.resetText.setOnClickListener(ActionClickListener(this, 7))
    }

    fun populateArticle() {
        binding.run {
            travelText.text = "BEYOND THE HEADLINES"
            // The label is reset to 12sp before setTextSizeByScale runs, so every rebuild starts
            // from the same base size.
            travelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            CommonUtils.setTextSizeByScale(travelText)
            followImage.apply {
                val params = layoutParams
                // The icon side is toPx(16) times the scale, cut to an integer: if toPx(16)
                // returns 48 and textScale is 1.1, the side is 52.8, stored as 52.
                params.width = (CommonUtils.toPx(16) * AppState.textScale).toInt()
                params.height = (CommonUtils.toPx(16) * AppState.textScale).toInt()
                layoutParams = params
            }
            container.apply {
                // Removing every child first lets this method run again after a size change
                // without duplicating the sample.
                removeAllViews()
                addView(
                    ArticleTextView(
                        this@TextSizeChangeActivity,
                        0,
                        "All abroad the world's largest cruise liners"
                    )
                )
                addView(
                    ArticleTextView(
                        this@TextSizeChangeActivity,
                        1,
                        "These mega ships lead the way in the world of cruising"
                    )
                )
                addView(
                    ArticleBlockView(
                        this@TextSizeChangeActivity,
                        mutableListOf("Jordan Ellis", "Robin Hale"),
                        "",
                        "2021-07-23T14:03:37.233Z",
                        null
                    )
                )
                addView(
                    ArticleTextView(
                        this@TextSizeChangeActivity,
                        "After the industry was decimated during the global pandemic, cruising is now getting back to normal. These are some of the cruise liners that will soon return to operation:",
                        R.style.article_text,
                        7f
                    )
                )
                addView(
                    ArticleTextView(
                        this@TextSizeChangeActivity,
                        "• 'Wonder of the Seas', Royal Caribbean - 236,857 gross tonnes",
                        R.style.article_text_italic,
                        7f
                    )
                )
                addView(
                    ArticleTextView(
                        this@TextSizeChangeActivity,
                        "• 'Symphony of the Seas' , Royal Caribbean - 228,081 gross tonnes",
                        R.style.article_text_italic,
                        7f
                    )
                )
                // The image fills the width and keeps its own height.
                addView(ImageView(this@TextSizeChangeActivity).apply {
                    layoutParams =
                        RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )
                    this.setImageResource(R.mipmap.ic_change_text_image)
                })
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The job belongs to the view model's scope, not to this activity, so it is cancelled
        // here. Clearing the field restores the state it had before initViews.
        prefObserverJob?.cancel()
        prefObserverJob = null
        // Ends the tracking started in initViews.
        AnalyticsTracker.instance!!.stopTracking()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow behaves like the back key and consumes the event.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        fun start(context: Context) {
            // Plain launch with no extras or flags.
            context.startActivity(Intent(context, TextSizeChangeActivity::class.java))
        }
    }
}
