/*
 * Shows the articles passed in the launching intent as a swipeable pager, opened at the requested
 * article. It logs a screen view, re-checks connectivity on every resume and manages an audio
 * player fragment tagged "AudioFragment". That fragment is removed on each pause and re-shown on
 * resume while AppState marks the player visible. It is paused and removed whenever liveData
 * emits. loadArticles shares an IntRef position with PageChangeListener, so both read and update
 * the same current index.
 */
package com.fentaria.tnn.ui.articledetails

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsTracker
import androidx.core.os.bundleOf
import app.article.ViewModelCreator
import app.article.ArticlesPagerAdapter
import app.article.PageChangeListener
import app.article.ActionHandler
import app.article.TouchInterceptor
import audio.AudioFragmentHolder
import app.audio.model.AudioItem
import app.callbacks.DiModuleLambda
import datastore.PreferencesDataStore as DataStoreHolder
import app.databinding.ViewPagerBinding
import app.navigation.Navigator
import network.NetworkState
import app.prefs.BaseBindingActivity
import app.prefs.ObserveThirdBoolPref
import state.AppState
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel
import com.the.national.R
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject

class ArticleDetailsPagerActivity : BaseBindingActivity<ViewPagerBinding, ArticleDetailsFragmentViewModel>() {

    /**
     * Created on first use; the cast throws if ViewModelCreator returns a different view model
     * type.
     */
    override val viewModel by lazy { ViewModelCreator(this, 1)() as ArticleDetailsFragmentViewModel }
    private val preferencesDataStore by inject<DataStoreHolder>()

    lateinit var articlesPagerAdapter: ArticlesPagerAdapter
    lateinit var articlesList: ArrayList<ArticleDetailsInput>
    var touchStartX = 0f
    /**
     * Makes the liveData observer register only once, since onResume runs on every return to the
     * activity.
     */
    private var isAudioObserverAdded = false

    override fun getLayoutResource(): Int = R.layout.activity_article_details_pager


    override fun initViews() {
        // The shared tracker instance is created and enabled only on first use; later screens
        // reuse it.
        if (AnalyticsTracker.firebaseAnalytics == null) {
            val instance = FirebaseAnalytics.getInstance(this)
            AnalyticsTracker.firebaseAnalytics = instance
            instance?.setAnalyticsCollectionEnabled(true)
        }
        AnalyticsTracker.firebaseAnalytics?.logEvent(
            "screen_view",
            bundleOf("screen_name" to "Article", "screen_class" to "Article")
        )
        loadArticles()
    }

    fun updateAudioFragment(isAudioClosed: Boolean) {

        // A visible player that is not being closed is re-added with empty arguments; a closed one
        // is paused and removed.
        if (AppState.isAudioPlayerVisible && !isAudioClosed) {
            showAudioPlayer("", ArrayList<AudioItem>(), false)
        } else if (AppState.isAudioPlayerVisible) {

            val fragment = supportFragmentManager.findFragmentByTag("AudioFragment")
            fragment?.let {
                (it as AudioFragmentHolder).audioView?.pause()
                // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws
                // after the state has been saved.
                supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }

        }

    }


    override fun onBackPressed() {
        val from = intent.getStringExtra(getString(R.string.ARTICLE_FROM))
        // When launched from a notification, the main screen is opened before this activity
        // finishes.
        if (from?.equals("notification") == true) {
            Navigator.openMainScreen(0, this)
        }
        finish()
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    override fun onDestroy() {
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
        // Removal happens on every pause; onResume's updateAudioFragment(false) puts the player
        // back if AppState still marks it visible.
        val fragment = supportFragmentManager.findFragmentByTag("AudioFragment")

        fragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        updateAudioFragment(false)
        // The retry button is hidden before ActionHandler updates the no-internet view from the
        // current connectivity.
        binding.inclNoInternet.btRetry.visibility = View.GONE
        if (!isAudioObserverAdded) {
            isAudioObserverAdded = true
            liveData.observe(this, Observer {
                updateAudioFragment(true)
            })
        }
        ActionHandler(this, 2).showNoInternet(NetworkState.isConnected)
        super.onResume()
    }

    fun loadArticles() {
        viewModel.viewModelScope.launch {
            ObserveThirdBoolPref(preferencesDataStore) { DiModuleLambda.textScaleSetter(it) }
        }
        // The list must be passed under "articles"; the cast throws if the extra is missing.
        articlesList = intent.getSerializableExtra("articles") as ArrayList<ArticleDetailsInput>

        val articleId = intent.getStringExtra("article_id")

        // Shared with the page change listener, which updates it on page changes
        val clickPosition = Ref.IntRef()
        // article_id may hold either an id or a website URL; with no match, indexOfFirst yields
        // -1, which is passed on unchanged.
        clickPosition.element = articlesList.indexOfFirst { item ->
            item.id == articleId || item.website_url == articleId
        }


        // Keeps one neighbouring page on each side laid out.
        binding.viewPager.offscreenPageLimit = 1
        articlesPagerAdapter =
            ArticlesPagerAdapter(this, this, articlesList, clickPosition.element)
        binding.viewPager.adapter = articlesPagerAdapter
        // false jumps straight to the start page without a scroll animation.
        binding.viewPager.setCurrentItem(clickPosition.element, false)
        binding.viewPager.registerOnPageChangeCallback(

            PageChangeListener(clickPosition, this)
        )
        // ViewPager2 does not expose its internal RecyclerView, so reflection reads the private
        // mRecyclerView field; this throws if the field is renamed.
        val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
        recyclerViewField.isAccessible = true
        val recyclerView = recyclerViewField.get(binding.viewPager) as RecyclerView

        recyclerView.addOnItemTouchListener(TouchInterceptor(this))

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
