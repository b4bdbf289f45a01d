/*
 * Reacts to a loaded result according to the constructor's type. For type 0, an article details
 * response drives the fragment's screen. Tag, section and author responses redirect to another
 * screen and finish the activity. Blog stories and stories with a shorthand embed load into the
 * web view, while stories, videos, video cards and galleries are built as native views. For any
 * other type, audio URLs become AudioItems that open or extend the player, and then one queued
 * text from the fragment's historyStack is sent to text-to-speech. State shared across calls lives
 * in the fragment and the view model, and the audio branch reads the details response that the
 * view model already holds.
 */
package app.article

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.article.listeners.ArticleBlockView
import app.article.listeners.ArticleTextView
import app.api.ApiEndpoint
import app.api.RequestParamsHolder
import app.articles.ArticleDetailsObserver as ResponseCallback
import state.AppState
import app.audio.model.AudioItem
import audio.AudioFragmentHolder as AudioFragment
import app.audio.ui.AudioView
import app.databinding.ContentBinding
import app.activity.ActivityHandler
import app.ui.list.ArticleWebViewClient
import kotlin.jvm.internal.Ref
import app.navigation.Navigator
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.mobile.imi.data.responsemodels.ArticleDetailsResp
import com.mobile.imi.data.responsemodels.AudioPlayerInputs
import com.mobile.imi.data.responsemodels.ImageAuth
import com.mobile.imi.data.responsemodels.ImageResults
import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel
import com.mobile.imi.ui.customWidget.ScrollableWebView
import com.mobile.imi.utilities.Utils.CommonUtils
import com.the.national.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import text.TextProcessing

/**
 * Handles the article details response (type 0) and audio player inputs (any other type).
 */
class ArticleDetailsHandler(
    private val fragment: ArticleDetailsFragment,
    private val viewModel: ArticleDetailsFragmentViewModel,
    private val type: Int
) : Function1<Any?, Unit> {

    /**
     * p1 is cast by the constructor's type: type 0 needs an ArticleDetailsResp, any other type
     * needs an AudioPlayerInputs or null, and a mismatch throws ClassCastException out of invoke.
     */
    override fun invoke(p1: Any?): Unit {
        val result = Unit
        when (type) {
            0 -> {
                val response = p1 as ArticleDetailsResp
                val binding = fragment.getBinding() as ContentBinding
                // The response has arrived, so the loading indicator is hidden before any branch
                // runs, including the redirect branches.
                binding.progressBar.visibility = View.GONE
                // The web URL goes into the Crashlytics log so later crash reports from this
                // screen carry it.
                FirebaseCrashlytics.getInstance().log("ARTICLE_WEB_URL:${response.website_url}")
                val contentElementList = response.content_elements

                // Null content_elements gives a null list, so the size counts as 0 and
                // isSheetVisible becomes false; one or more shorthand-embed elements set it true,
                // and that flag later selects the web path and supplies its URL.
                val shorthandEmbeds = contentElementList?.filter { it.subtype == "shorthand-embed" }
                fragment.isSheetVisible = (shorthandEmbeds?.size ?: 0) > 0

                // The tag, section and author types each open another destination and then finish
                // the hosting activity, so nothing further is rendered for them.
                if (response.type == "tag") {
                    val context: Context = fragment.requireContext()
                    // The slug is passed in both identifier positions, with an empty string first.
                    Navigator.openTagLanding(context, "", response.slug, response.slug)
                    fragment.requireActivity().finish()
                } else if (response.type == "section") {
                    val context: Context = fragment.requireContext()
                    // sectionId is passed twice here, next to parentId and a trailing empty
                    // string.
                    Navigator.openEvneBex(context, response.parentId, response.sectionId, response.sectionId, "")
                    fragment.requireActivity().finish()
                } else if (response.type == "author") {
                    // The author slug is handed to the fragment's web URL opener.
                    ArticleDetailsFragment.openWebUrl(fragment, response.slug)
                    fragment.requireActivity().finish()
                } else {
                    // isStory is only checked together with the blog and embed conditions below;
                    // the native branch tests "story" again itself.
                    val isStory = response.type == "story"
                    val sectionTextLL: LinearLayout = binding.sectionText
                    val sectionIcon: AppCompatImageView = binding.badgeImage
                    val separateLine: View = binding.dateText
                    val sectionNameTV: AppCompatTextView = binding.captionText

                    // The web path is taken for a story with subtype live-blog or news-blog, or
                    // any story holding a shorthand embed; the audio icon is hidden on this path.
                    if (isStory && (response.subtype == "live-blog" || response.subtype == "news-blog" || fragment.isSheetVisible)) {
                        (fragment.binding as ContentBinding).mediaIcon.audioIcon.visibility = View.GONE

                        var articleUrl: String
                        if (fragment.isSheetVisible) {
                            articleUrl = shorthandEmbeds!![0].embed.config.embedURL
                            if (!articleUrl.startsWith("https://", true)) {
                                articleUrl = "https://".plus(articleUrl)
                            }
                        } else {
                            // Blog pages use the share_url string resource, then the canonical
                            // path, then the withoutheaderfooter query flag.
                            articleUrl = "${fragment.requireContext().getString(R.string.share_url)}${response.canonical_url}?withoutheaderfooter"
                        }

                        // Views from any earlier response are cleared from the section container
                        // before the web content is shown.
                        sectionTextLL.removeAllViews()

                        val settings = (fragment.getBinding() as ContentBinding).articleWebView.settings
                        val webChromeClient = WebChromeClient()
                        val scrollWebView: ScrollableWebView = binding.articleWebView
                        scrollWebView.webChromeClient = webChromeClient
                        // JavaScript and DOM storage are enabled and images load automatically,
                        // while file access is off and media playback waits for a user gesture.
                        settings.javaScriptEnabled = true
                        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                        settings.domStorageEnabled = true
                        settings.loadsImagesAutomatically = true
                        settings.defaultTextEncodingName = "UTF-8"
                        // Compatibility mode lets the page load some insecure subresources inside
                        // an HTTPS page.
                        scrollWebView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                        // Scrollbars and the scroll-container role are turned off on the web view
                        // itself.
                        scrollWebView.isHorizontalScrollBarEnabled = false
                        scrollWebView.isVerticalScrollBarEnabled = false
                        scrollWebView.isScrollContainer = false
                        settings.allowFileAccess = false
                        settings.mediaPlaybackRequiresUserGesture = true

                        // The client receives the web view, the shared progress bar, the target
                        // URL, a new empty ObjectRef and the context.
                        scrollWebView.webViewClient = ArticleWebViewClient(scrollWebView, binding.progressBar, articleUrl, Ref.ObjectRef(), fragment.requireContext())

                        if (response.subtype == "live-blog" || response.subtype == "news-blog" || fragment.isSheetVisible) {
                            // Every case that reaches this web path passes this condition, so the
                            // URL is loaded directly.
                            scrollWebView.loadUrl(articleUrl)
                        } else {
                            binding.articleWebView.loadDataWithBaseURL("https://stories.example", articleUrl, "text/html", "utf-8", null)
                        }

                        response.taxonomy?.primary_section?._id

                        // The section name both labels the header and becomes the view model's
                        // searchQuery.
                        response.taxonomy?.primary_section?.name?.let {
                            sectionNameTV.text = it
                            viewModel.searchQuery = it
                        }

                        // The description is stored and then parsed as a color string;
                        // Color.parseColor throws IllegalArgumentException on an unparseable
                        // value, and nothing in invoke catches it here.
                        response.taxonomy?.primary_section?.description?.let {
                            viewModel.backgroundColor = it
                            val color = Color.parseColor(it)
                            sectionNameTV.visibility = View.VISIBLE
                            separateLine.visibility = View.VISIBLE
                            CommonUtils.setTextSizeByScale(sectionNameTV)
                            CommonUtils.setViewSizeByScale(sectionIcon)
                            separateLine.setBackgroundColor(color)
                            sectionNameTV.setBackgroundColor(color)
                            // On a dark section color the label text and icon tint switch to
                            // white; otherwise they keep whatever colors they had.
                            if (CommonUtils.isColorDark(color)) {
                                sectionNameTV.setTextColor(Color.WHITE)
                                ViewCompat.setBackgroundTintList(sectionIcon, ColorStateList.valueOf(Color.WHITE))
                            }
                        }

                        // viewModel.articleId is filled from the primary section's _id, or an
                        // empty string when it is null, and that same id drives the click listener
                        // and the follow state.
                        response.taxonomy?.primary_section?.let { primarySection ->
                            viewModel.articleId = primarySection._id ?: ""
                            val parentId = primarySection.parent_id ?: ""
                            viewModel.parentId = parentId
                            val pId = viewModel.articleId
                            sectionNameTV.setOnClickListener(
                                SectionClickListener(
                                    sectionNameTV,
                                    fragment,
                                    pId,
                                    parentId,
                                    response.taxonomy?.primary_section?.description ?: ""
                                )
                            )
                            // The follow state is refreshed with the section id just stored.
                            fragment.updateFollowState(viewModel.articleId)
                        }
                        // The bookmark icon is keyed by the response's own _id, not the section
                        // id.
                        ArticleDetailsFragment.updateBookmarkIcon(
                            fragment,
                            response._id
                        )
                    } else if (response.type == "story" || response.type == "video" || response.type == "video-card" || response.type == "gallery") {
                        // Native path for stories not sent to the web view, and for videos, video
                        // cards and galleries; the header setup repeats the web path's steps.
                        response.taxonomy?.primary_section?.name?.let {
                            sectionNameTV.text = it
                            viewModel.searchQuery = it
                        }

                        // Same color handling as above: a parse failure throws, and a dark color
                        // turns the text and icon white.
                        response.taxonomy?.primary_section?.description?.let {
                            viewModel.backgroundColor = it
                            val color = Color.parseColor(it)
                            sectionNameTV.visibility = View.VISIBLE
                            separateLine.visibility = View.VISIBLE
                            CommonUtils.setTextSizeByScale(sectionNameTV)
                            CommonUtils.setViewSizeByScale(sectionIcon)
                            separateLine.setBackgroundColor(color)
                            sectionNameTV.setBackgroundColor(color)
                            if (CommonUtils.isColorDark(color)) {
                                sectionNameTV.setTextColor(Color.WHITE)
                                ViewCompat.setBackgroundTintList(sectionIcon, ColorStateList.valueOf(Color.WHITE))
                            }
                        }

                        // articleId and parentId are stored on the view model before the listener
                        // captures them.
                        response.taxonomy?.primary_section?.let { primarySection ->
                            viewModel.articleId = primarySection._id ?: ""
                            val parentId = primarySection.parent_id ?: ""
                            viewModel.parentId = parentId
                            val pId2 = viewModel.articleId
                            sectionNameTV.setOnClickListener(
                                SectionClickListener(
                                    sectionNameTV,
                                    fragment,
                                    pId2,
                                    parentId,
                                    response.taxonomy?.primary_section?.description ?: ""
                                )
                            )
                            fragment.updateFollowState(viewModel.articleId)
                        }
                        ArticleDetailsFragment.updateBookmarkIcon(
                            fragment,
                            response._id
                        )

                        response.headlines?.basic

                        // Native rendering starts from an empty container, so views are added in
                        // reading order below.
                        sectionTextLL.removeAllViews()
                        val context: Context = fragment.requireContext()
                        val activity: FragmentActivity = fragment.requireActivity()
                        // One ActivityHandler over the host activity is reused for every
                        // addContentViews call in this response.
                        val hdyh = ActivityHandler(activity)
                        // This ResponseHandler, built with 0, the response and the fragment, is
                        // handed only to the byline block.
                        val dytjbb = ResponseHandler(0, response, fragment)

                        // The tracker's currentText accumulates text and textList collects
                        // finished chunks; both are reset so text from an earlier response does
                        // not carry over.
                        val pt = fragment.performanceTracker
                        pt.currentText = ""
                        pt.textList.clear()
                        // If headlines exists but basic is null, an empty headline view is still
                        // added.
                        if (response.headlines != null) {
                            val hl = response.headlines?.basic ?: ""
                            sectionTextLL.addView(ArticleTextView(context, 0, hl))
                            pt.currentText += hl
                        }

                        // The subheadline joins the first chunk after a newline only when it is
                        // non-empty; headline "A" and subheadline "B" give the chunk "A\nB".
                        if (response.subheadlines != null) {
                            if (response.subheadlines?.basic?.isNotEmpty() == true) {
                                pt.currentText = "${pt.currentText}\n${response.subheadlines?.basic ?: ""}"
                                sectionTextLL.addView(
                                    ArticleTextView(
                                        context,
                                        1,
                                        response.subheadlines?.basic ?: ""
                                    )
                                )
                            }
                        }
                        // The headline chunk is added even when empty: with both headlines null,
                        // textList starts with "".
                        pt.textList.add(pt.currentText)
                        pt.currentText = ""

                        // Lead art is preferred over the basic promo item, and at most one is
                        // rendered; the true flag marks it as the promo, while body elements below
                        // pass false.
                        if (response.promo_items?.lead_art != null) {
                            pt.addContentViews(
                                context,
                                sectionTextLL,
                                response.promo_items?.lead_art,
                                hdyh,
                                true
                            )
                        } else if (response.promo_items?.basic != null) {
                            pt.addContentViews(
                                context,
                                sectionTextLL,
                                response.promo_items?.basic,
                                hdyh,
                                true
                            )
                        }

                        val credits = response.credits
                        // The byline is shown only when the author list is non-empty and the first
                        // author has a non-empty name.
                        if (credits != null && credits.by != null && credits.by!!.size > 0 && !TextUtils.isEmpty(credits.by!![0].name)) {
                            val byList = credits.by
                            val promoImage = byList?.get(0)?.image
                            // Only the first author's image is used; its fields are copied into an
                            // ImageResults and resolved for a 1:1 crop at the _32dp pixel size,
                            // and with no image the URL is "".
                            val imageUrl = if (promoImage != null) {
                                val imageResults = ImageResults(
                                    promoImage.url,
                                    ImageAuth(promoImage.auth?.`1`),
                                    promoImage.resized_params,
                                    promoImage.resizedUrl,
                                    promoImage.focalPoint
                                )
                                CommonUtils.resolutionPicker(
                                    imageResults,
                                    "1:1",
                                    context.resources.getDimensionPixelSize(R.dimen._32dp)
                                )
                            } else {
                                ""
                            }
                            // All author names are passed, not only the first.
                            val authorsList = credits.by?.map { it.name }
                            sectionTextLL.addView(
                                ArticleBlockView(
                                    context,
                                    authorsList!!,
                                    imageUrl,
                                    response.display_date,
                                    dytjbb
                                )
                            )
                        }

                        val contentElements = response.content_elements
                        if (contentElements != null) {
                            // Body elements are added in list order, each through the tracker,
                            // with the same ActivityHandler.
                            for (index in 0 until contentElements.size) {
                                pt.addContentViews(
                                    context,
                                    sectionTextLL,
                                    contentElements[index],
                                    hdyh,
                                    false
                                )
                            }
                        }

                        // Text left in currentText after the body loop is flushed as the final
                        // chunk, and an empty remainder adds nothing.
                        if (pt.currentText.isNotEmpty()) {
                            pt.textList.add(pt.currentText)
                            pt.currentText = ""
                        }

                        // Podcasts set isFollowingTopic to true and hide the audio icon, and they
                        // get no updated-time label.
                        if (response.subtype == "podcast") {
                            fragment.isFollowingTopic = true
                            (fragment.binding as ContentBinding).mediaIcon.audioIcon.visibility = View.GONE
                        } else {
                            try {
                                val lastUpdatedDate = response.last_updated_date
                                // A null or empty last_updated_date skips the label.
                                if (lastUpdatedDate != null && lastUpdatedDate.isNotEmpty()) {
                                    val updatedContext = fragment.requireContext()
                                    // The date difference string fills the updated_hours format
                                    // resource.
                                    val timeStringRef = CommonUtils.getDifferenceOfTwoDates(lastUpdatedDate)
                                    val txtView: TextView = ArticleTextView(
                                        updatedContext,
                                        fragment.getString(R.string.updated_hours, timeStringRef),
                                        R.style.article_text,
                                        0f
                                    )
                                    txtView.setTextAppearance(R.style.article_update)
                                    CommonUtils.setTextSizeByScale(txtView)
                                    (fragment.getBinding() as ContentBinding).sectionText.addView(txtView)
                                }
                            } catch (ex: Exception) {
                                // Any exception while building the label is printed and rendering
                                // continues without the label.
                                ex.printStackTrace()
                            }
                        }

                        // The audio fragment is updated only while the fragment is not paused; the
                        // cast requires the host to be ArticleDetailsPagerActivity.
                        if (!fragment.isPaused) {
                            (fragment.requireActivity() as ArticleDetailsPagerActivity).updateAudioFragment(
                                fragment.isFollowingTopic
                            )
                        }
                        response.taxonomy?.primary_section?._id

                        val tagsList = response.taxonomy?.tags
                        // Tags are rendered in one block tinted with the section description,
                        // which may be null.
                        if (tagsList != null && tagsList.isNotEmpty()) {
                            val primarySectionColor = response.taxonomy?.primary_section
                                ?.description
                            val tagsView = ArticleBlockView(
                                fragment.requireContext(),
                                tagsList,
                                primarySectionColor
                            )
                            (fragment.getBinding() as ContentBinding).sectionText.addView(tagsView)
                        }

                        // Non-gallery items request recommended articles; galleries hide the
                        // separator line instead.
                        if (response.type != "gallery") {
                            val articleViewModel = fragment.getViewModel()
                            val websiteUrl = response.website_url!!
                            val apiService = articleViewModel.articleDetailsRepo
                            val params = RequestParamsHolder.params
                            // The shared params holder is cleared first so keys from another
                            // request are not sent; feedSize goes in as a string and feedOffset as
                            // an Int.
                            params.clear()
                            params["includeSections"] = websiteUrl
                            params["feedSize"] = "5"
                            params["feedOffset"] = 0
                            // The result comes back through an observer built with type 1 on the
                            // same view model.
                            articleViewModel.launchRequest(
                                apiService,
                                ApiEndpoint.RECOMMENDEDARTICLES,
                                params,
                                false,
                                ResponseCallback(articleViewModel, 1)
                            )
                        } else {
                            separateLine.visibility = View.GONE
                        }
                    } else {
                        // Any other response type is handed to the fragment's unsupported-type
                        // handling.
                        ArticleDetailsFragment.handleUnsupportedType(fragment)
                    }
                }
            }

            else -> {
                // A null input skips straight to the text-to-speech step below.
                val input = p1 as AudioPlayerInputs?
                if (input != null) {
                    val resultsList = input.results
                    if (resultsList != null) {
                        // The headline comes from the view model's stored details, so the live
                        // data must already hold an ArticleDetailsResp; the mobile headline wins
                        // and an empty one falls back to basic, then to "".
                        val mobileHeadline = (viewModel.getDetailsLiveData().value as ArticleDetailsResp).headlines?.mobile ?: ""
                        val headline = if (mobileHeadline.isEmpty()) {
                            (viewModel.getDetailsLiveData().value as ArticleDetailsResp).headlines?.basic ?: ""
                        } else {
                            (viewModel.getDetailsLiveData().value as ArticleDetailsResp).headlines?.mobile ?: ""
                        }

                        val articles = ArrayList<AudioItem>()
                        // Each result URL becomes one AudioItem with the same headline and fixed
                        // values -1 and 1.
                        for (index in 0 until resultsList.size) {
                            val audioUrl = resultsList[index]
                            articles.add(AudioItem(headline, -1, audioUrl, 1))
                        }

                        // articleList keeps every audio item received, so its size tells whether
                        // this is the first item.
                        fragment.articleList.addAll(articles)

                        val supportFragmentManager: FragmentManager = fragment.requireActivity().supportFragmentManager
                        val currentFragment: Fragment? = supportFragmentManager.findFragmentByTag("AudioFragment")
                        // With an AudioFragment present, a list size of exactly 1 shows the player
                        // with true; otherwise the items go to that fragment's playlist. A first
                        // batch of two results makes the size 2, so the player is not shown.
                        if (currentFragment != null) {
                            if (fragment.articleList.size == 1) {
                                (fragment.requireActivity() as ArticleDetailsPagerActivity)
                                    .showAudioPlayer(headline, articles, true)
                            } else {
                                val audioFragment = currentFragment as AudioFragment
                                for (item in articles) {
                                    audioFragment.audioView?.addToPlaylist(item)
                                }
                            }
                        } else {
                            // Without that fragment, the player opens only when the fragment is
                            // not paused and this is the first item; otherwise, if AppState says a
                            // player is visible, the items go to the AudioView held by
                            // instanceRef, if there is one.
                            if (!fragment.isPaused && fragment.articleList.size == 1) {
                                (fragment.requireActivity() as ArticleDetailsPagerActivity)
                                    .showAudioPlayer(headline, articles, false)
                            } else if (AppState.isAudioPlayerVisible) {
                                for (item in articles) {
                                    // instanceRef is read again for each item, and a null view
                                    // drops that item.
                                    val audioView = AudioView.instanceRef?.get() as AudioView?
                                    audioView?.addToPlaylist(item)
                                }
                            }
                        }
                    }
                }
                // Each call pops one entry from historyStack, trims it, processes it and requests
                // text-to-speech with false, even when the input was null or had no results.
                if (fragment.historyStack.size > 0) {
                    viewModel.requestTextToSpeech(TextProcessing.process(fragment.historyStack.pop().trim()), false)
                }
            }
        }
        // Every path returns Unit; the handler acts only through side effects.
        return result
    }
}
