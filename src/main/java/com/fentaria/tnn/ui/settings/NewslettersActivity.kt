/*
 * Shows a newsletters web page in a WebView and handles its back navigation. initViews logs a
 * screen view, starts page tracking, sets up the WebView and picks what to load. A "url" extra
 * that reaches further into the newsletters path, on the same host as newslettersUrl, is loaded
 * without header and footer, and the title becomes a "back" label. Anything else loads the
 * newsletters home page. onBackPressed reads that title text and newslettersUrl to choose between
 * web history, the home page and leaving.
 */
package com.fentaria.tnn.ui.settings

import analytics.AnalyticsTracker
import android.net.Uri
import android.webkit.WebSettings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.article.ViewModelCreator
import app.prefs.BaseBindingActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.ui.settings.SettingsViewModel
import com.mobile.imi.utilities.Utils.CommonUtils
import com.the.national.R
import app.databinding.NewslettersBinding
import app.navigation.Navigator
import app.ui.NewslettersBackListener
import state.AppState
import analytics.AnalyticsTracker as AnalyticsHolder
import params.ParamsBuilder
import web.ArcWebViewClient

class NewslettersActivity : BaseBindingActivity<NewslettersBinding, BaseViewModel>() {

    /**
     * The creator is invoked inside lazy, so the view model is built on first access;
     * createViewModel casts it to SettingsViewModel and throws ClassCastException for any other
     * type.
     */
    val viewModelLazy = lazy { ViewModelCreator(this, 15)() }
    val baseUrl: String = "https://www.portal.example/international/"
    /**
     * The literal is only a default: initViews replaces it with the string resource plus
     * "zapp/newsletters/" before anything reads it, and both isPortalUrl and onBackPressed depend
     * on the replaced value.
     */
    var newslettersUrl: String = "https://www.portal.example/zapp/newsletters/"
    var pending = false

    override fun getLayoutResource(): Int = R.layout.activity_newsletters

    override fun createViewModel(): BaseViewModel {
        return viewModelLazy.value as SettingsViewModel
    }

    override fun initViews() {
        // The Firebase instance lives in a shared holder and is created only when absent, so
        // whichever screen opens first enables collection and later screens reuse it.
        if (AnalyticsHolder.firebaseAnalytics == null) {
            val instance = FirebaseAnalytics.getInstance(this)
            AnalyticsHolder.firebaseAnalytics = instance
            instance?.setAnalyticsCollectionEnabled(true)
        }
        AnalyticsHolder.firebaseAnalytics?.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW, ParamsBuilder.buildParams(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "Newsletters",
                FirebaseAnalytics.Param.SCREEN_CLASS, "Newsletters"
            )
        )
        // Paired with stopTracking in onDestroy.
        AnalyticsTracker.instance!!.startTracking("SubscribeToNewsLettersPage")
        CommonUtils.setStatusBarColor(this, getColor(R.color.white))
        binding.backNavigation.setOnClickListener(NewslettersBackListener(this, 0))
        binding.tvTitle.setOnClickListener(NewslettersBackListener(this, 1))

        // JavaScript and DOM storage are on for the page's scripts. Mixed content is never
        // allowed, so an https page cannot load http resources. Wide viewport with overview mode
        // lays the page out at its own viewport width and zooms out to fit. Pinch zoom works
        // without on-screen zoom buttons.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            domStorageEnabled = true
            allowFileAccess = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "UTF-8"
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            mediaPlaybackRequiresUserGesture = true
            // These three lines set properties on the WebView itself, not on its settings; they
            // hide both scroll bars.
            binding.webView.isHorizontalScrollBarEnabled = false
            binding.webView.isVerticalScrollBarEnabled = false
            binding.webView.isScrollContainer = false
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            displayZoomControls = false
        }
        binding.webView.webViewClient = ArcWebViewClient(this, 1)
        // Must run before the url extra is checked, because isPortalUrl compares against this
        // field's host.
        newslettersUrl = getString(R.string.arc_base_url) + "zapp/newsletters/"
        val urlFromNotification = intent.getStringExtra("url")

        // The let block ends in an if/else that yields Unit, never null, so the elvis fallback
        // runs only when the "url" extra is missing.
        urlFromNotification?.let {
            // position just past "newsletters" in the url
            val lastIndex = urlFromNotification.indexOf("newsletters") + 11
            // Needs at least three characters after "newsletters": with the word at index 30,
            // lastIndex is 41 and the length must exceed 43. So ".../newsletters/" falls back to
            // the home page. The host check runs only when the length test passes.
            if (urlFromNotification.length > lastIndex + 2 && isPortalUrl(urlFromNotification)) {
                // onBackPressed compares the title with this "back" text to tell a deep-linked
                // page from the home page.
                val value = resources.getString(R.string.back)
                binding.tvTitle.text = value
                val params = (binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams)
                val constraintSet = ConstraintSet()
                // The title's start and end constraints are cleared on a clone of the toolbar and
                // applied, then its start is tied to the back arrow's end.
                constraintSet.clone(binding.toolbar)
                constraintSet.clear(binding.tvTitle.id, ConstraintSet.START)
                constraintSet.clear(binding.tvTitle.id, ConstraintSet.END)
                constraintSet.applyTo(binding.toolbar)
                params.startToEnd = binding.backNavigation.id
                binding.tvTitle.layoutParams = params

                // The check is case-sensitive and looks for the flag after "?" or "&", so a url
                // that already has it is loaded unchanged instead of getting it twice.
                if (urlFromNotification.contains("?withoutheaderfooter", false) ||
                    urlFromNotification.contains("&withoutheaderfooter", false)) {
                    binding.webView.loadUrl(urlFromNotification)
                } else {
                    // Example: "…/newsletters/abc" becomes
                    // "…/newsletters/abc?withoutheaderfooter", and "…/newsletters/abc?x=1" becomes
                    // "…/newsletters/abc?x=1&withoutheaderfooter".
                    val separator = if (urlFromNotification.contains("?")) "&" else "?"
                    binding.webView.loadUrl("$urlFromNotification${separator}withoutheaderfooter")
                }
            } else {
                binding.webView.loadUrl(newslettersUrl)
            }

        } ?: binding.webView.loadUrl(newslettersUrl)
    }

    /**
     * Accepts only http or https urls whose host equals newslettersUrl's host, both compared
     * without regard to case. A missing host or scheme on either side returns false, and a
     * different subdomain counts as a mismatch.
     */
    private fun isPortalUrl(url: String): Boolean {
        val target = Uri.parse(url)
        val portalHost = Uri.parse(newslettersUrl).host ?: return false
        val scheme = target.scheme ?: return false
        val host = target.host ?: return false
        return (scheme.equals("https", true) || scheme.equals("http", true)) &&
            host.equals(portalHost, true)
    }

    override fun onBackPressed() {
        // The url test is an exact string match, so the home page with an added query still counts
        // as a page whose history can be walked back.
        if (binding.webView.canGoBack() && binding.webView.url != newslettersUrl) {
            binding.webView.goBack()
        } else {
            // A page opened from a link goes home. When "from" is absent, the safe call gives null,
            // which is not false, so a missing extra skips reloading and leaves the screen.
            if (intent.getStringExtra("from") == "notification") {
                Navigator.navigate(0, this)
                finish()
            } else {
                // The title reads "back" only when initViews loaded a deep link, so this branch
                // applies only to screens that were opened that way.
                if (binding.tvTitle.text == resources.getString(R.string.back) && intent.getStringExtra("from")?.equals("more_from_nation") == false) {
                    binding.webView.loadUrl(newslettersUrl)
                } else super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the tracking started in initViews.
        AnalyticsTracker.instance!!.stopTracking()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onPause() {
        super.onPause()
        val fragmentManager = supportFragmentManager
        // The audio player fragment is removed whenever the screen pauses. commitAllowingStateLoss
        // lets the removal go through even after state is saved, so the fragment is not restored.
        // onResume shows the player again.
        val audioFragment = fragmentManager.findFragmentByTag("AudioFragment")
        if (audioFragment != null) {
            val transaction = fragmentManager.beginTransaction()
            transaction.remove(audioFragment).commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the player again only while the shared audio state says something is playing.
        if (AppState.isAudioPlaying)
            showAudioPlayer("", arrayListOf(), false)
    }
}
