/*
 * Handles one callback result, with kind choosing the branch: opening an author from an article's
 * credits, adding a page of followed-topic or tag articles, applying a section title and tint
 * colour, connecting an audio service, or saving version data to preferences. owner, target and p1
 * are cast to a different type in each branch, so a handler built with a kind that does not match
 * its objects throws ClassCastException on its first call. The paging branches add results to a
 * list, flag each article whose id matches a stored bookmark, pass only the new page to the
 * adapter and move a counter forward by the page size.
 */
package app.article

import android.graphics.Color
import android.view.View
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.viewModelScope
import app.bookmark.ui.MyTopicContentFragment
import app.prefs.WriteSecondaryStringPref
import com.mobile.imi.audioplayer.service.ServiceBinder
import app.audio.player.ErrorHandler
import app.audio.model.AudioItem
import bookmarks.BookmarkStore
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fentaria.tnn.ui.taglanding.TagLandingActivity
import com.fentaria.tnn.ui.toplanding.LoadMoreArticlesListActivity
import com.mobile.imi.audioplayer.service.AudioPlayerService
import com.mobile.imi.data.responsemodels.ArticleDetailsResp
import com.mobile.imi.data.responsemodels.AuthorArticlesResp
import com.mobile.imi.data.responsemodels.BookmarkContentElement
import com.mobile.imi.data.responsemodels.ContentElement
import app.databinding.ThreeImageBinding
import com.mobile.imi.data.responsemodels.ForceUpdateResponse
import com.mobile.imi.data.responsemodels.HomeTabsResponse
import com.mobile.imi.ui.following.FollowingViewModel
import com.mobile.imi.ui.home.HomeViewModel
import com.mobile.imi.ui.tag.TagLandingViewModel
import com.mobile.imi.ui.evnebex.EvneBexViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

/**
 * Each instance is fixed to one kind. invoke always returns Unit unless a cast, a lookup or an
 * explicit throw fails first.
 */
class ResponseHandler(val kind: Int, val owner: Any, val target: Any?) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // p1 is an index into credits.by and must be in range, or authors[index] throws
                // IndexOutOfBoundsException. A null credits object, a null or empty author list,
                // or a null slug ends the branch without opening anything.
                val index = (p1 as Number).toInt()
                val credits = (owner as ArticleDetailsResp).credits
                if (credits != null) {
                    val host = target as ArticleDetailsFragment
                    val authors = credits.by
                    if (authors != null && authors.isNotEmpty()) {
                        val slug = authors[index].slug
                        if (slug != null) {
                            host.openAuthor(slug)
                        }
                    }
                }
            }
            1 -> {
                val resResp = p1 as AuthorArticlesResp
                (owner as MyTopicContentFragment).also {
                    // Both progress views are hidden before the page is checked, so they clear for
                    // empty and non-empty results alike.
                    it.binding.firstProgress.visibility = View.GONE
                    it.binding.secondProgress.visibility = View.GONE
                }.run {
                    if (resResp.content_elements.isNotEmpty()) {
                        with(target as FollowingViewModel) {
                            // -1 marks an unset value. The first non-empty page stores its count
                            // and later pages leave it alone, so a first page with count 120 sets
                            // selectedIndex to 120 for good.
                            if (selectedIndex == -1) {
                                selectedIndex = resResp.count
                            }
                            with(this@run) {
                                loading = false
                                finished = false
                                // The check below runs over the whole list built up so far, so
                                // articles from earlier pages are checked again against the
                                // current bookmarks.
                                followedTopics.run { addAll(resResp.content_elements) }
                                this.bookmarks = BookmarkStore.bookmarks
                                @Suppress("UNCHECKED_CAST")
                                (followedTopics as ArrayList<ContentElement>).forEach { article ->
                                    @Suppress("UNCHECKED_CAST")
                                    (this.bookmarks as ArrayList<BookmarkContentElement>).forEach { bookmark ->
                                        if (article._id == bookmark._id) {
                                            article.isBookmarked = true
                                            // This labelled return ends only the current call of
                                            // the inner lambda, so the rest of the bookmarks are
                                            // still compared. The article stays flagged in either
                                            // case.
                                            return@forEach
                                        }
                                    }
                                }
                                // The adapter receives only the new page, while followedTopics
                                // holds every page so far.
                                this.topicAdapter.addItems(items = resResp.content_elements)
                            }
                            // pageNumber counts items, not pages: two pages of 20 raise it by 40.
                            pageNumber += resResp.content_elements.size
                        }
                    } else {
                        // In this branch, an empty page is the only path that sets finished to
                        // true. The list and the adapter are left unchanged.
                        loading = true
                        finished = true
                    }
                }
            }
            2 -> {
                handleArticles(p1 as AuthorArticlesResp)
            }
            3 -> {
                val resp = p1 as HomeTabsResponse
                (target as EvneBexViewModel).apply {
                    resp.name?.let {
                        if (it.isNotEmpty())
                            ((owner as LoadMoreArticlesListActivity).binding as ThreeImageBinding).titleView.text = it
                    }
                    resp.site.site_description?.let {
                        if (it.isNotEmpty()) {
                            this.themeColor = it
                            // The string is stored as themeColor before parsing, so it is kept
                            // even when Color.parseColor throws IllegalArgumentException on text
                            // that is not a colour such as #RRGGBB or #AARRGGBB.
                            val color = Color.parseColor(it)
                            ((owner as LoadMoreArticlesListActivity).binding as ThreeImageBinding).leftImage.also {
                                DrawableCompat.setTint(
                                    DrawableCompat.wrap(it.drawable),
                                    color
                                )
                            }
                        }
                    }
                }
            }
            4 -> {
                // The binder may be null. The target callback still runs and receives a null
                // service, and then the branch throws IllegalStateException.
                val binder = p1 as ServiceBinder?
                with(owner as ErrorHandler) {
                    val service = binder?.service
                    (target as Function1<AudioPlayerService?, Any?>?)?.invoke(service)
                    service?.run {
                        this@with.audioService = this
                    } ?: throw IllegalStateException("service not created")
                }
            }
            5 -> {
                val service = p1 as AudioPlayerService
                with(owner as ErrorHandler) {
                    // audioService is assigned first, so it is already set when attachItem runs
                    // with the AudioItem passed as target.
                    this.audioService = service
                    attachItem(target as AudioItem)
                }
            }
            else -> {
                // The input must be a JSON object, and parse errors are not caught here. asString
                // gives the plain text of the value, without JSON quotation marks.
                val old = JsonParser.parseString(p1 as String).asJsonObject.get("previousVersion").asString
                with(owner as ForceUpdateResponse) {
                    // JsonObject.get returns null for a missing previousVersion key, so asString
                    // then throws. When updates is null the comparison is with null and always
                    // differs, because old is a non-null string, so the write still happens.
                    if (old != updates?.android_version) {
                        // mapOf keeps insertion order, so the JSON keys come out as showPopup,
                        // frequency, showed, previousVersion.
                        val list = mutableListOf<Pair<String, Any?>>()
                        list.add(Pair("showPopup", false))
                        list.add(Pair("frequency", updates?.notify))
                        list.add(Pair("showed", false))

                        // A null or empty android_version is stored as an empty string, and any
                        // other value is stored as its text.
                        val previousVersion: String = if (updates?.android_version.isNullOrEmpty()) {
                            ""
                        } else {
                            updates?.android_version.toString()
                        }

                        list.add(Pair("previousVersion", previousVersion))

                        val newData: Map<String, Any?> = mapOf(*list.toTypedArray())
                        with(target as HomeViewModel) {
                            val versionJson: String = Gson().toJson(newData)

                            // The write is launched in viewModelScope, so invoke returns before it
                            // finishes, and the write is cancelled if the HomeViewModel is cleared
                            // first.
                            viewModelScope.launch {
                                app.prefs.WriteSecondaryStringPref(preferencesDataStore, versionJson)
                            }
                        }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Kind 1 here repeats the inline paging logic from invoke. Any other kind applies the same
     * steps to a TagLandingViewModel owner and a TagLandingActivity target. In this class invoke
     * calls it only with kind 2, which takes the else branch.
     */
    fun handleArticles(publicationsResponse: AuthorArticlesResp){
        when (kind) {
            1 -> {
                val s = (owner as MyTopicContentFragment)
                s.also {
                    it.binding.firstProgress.visibility = View.GONE
                    it.binding.secondProgress.visibility = View.GONE
                }
                if (publicationsResponse.content_elements.isNotEmpty()) {
                    with(target as FollowingViewModel) {
                        if (selectedIndex == -1) {
                            selectedIndex = publicationsResponse.count
                        }
                        with(s) {
                            loading = false
                            finished = false
                            followedTopics.run { addAll(publicationsResponse.content_elements) }
                            this.bookmarks = BookmarkStore.bookmarks
                            @Suppress("UNCHECKED_CAST")
                            (followedTopics as ArrayList<ContentElement>).forEach { resElement ->
                                @Suppress("UNCHECKED_CAST")
                                (this.bookmarks as ArrayList<BookmarkContentElement>).forEach { bookmarkElement ->
                                    if (resElement._id == bookmarkElement._id) {
                                        resElement.isBookmarked = true
                                        return@forEach
                                    }
                                }
                            }
                            this.topicAdapter.addItems(items = publicationsResponse.content_elements)
                        }
                        pageNumber += publicationsResponse.content_elements.size
                    }
                } else {
                    with(s) {
                        loading = true
                        finished = true
                    }
                }
            }
            else -> {
                if (publicationsResponse.content_elements.isNotEmpty()) {
                    with(owner as TagLandingViewModel) {
                        // The same -1 rule as selectedIndex: only the first non-empty page stores
                        // its count.
                        if (selectedPosition == -1) {
                            selectedPosition = publicationsResponse.count
                        }
                        with(target as TagLandingActivity) {
                            isLoading = false
                            isFirstLoad = false
                            loadedArticles.run { addAll(publicationsResponse.content_elements) }
                            // pendingArticles is replaced with the stored bookmarks. Then every
                            // loaded article, old and new, is flagged on an id match.
                            this.pendingArticles = BookmarkStore.bookmarks
                            loadedArticles.forEach { resElement ->
                                this.pendingArticles.forEach { bookmarkElement ->
                                    if (resElement._id == bookmarkElement._id) {
                                        resElement.isBookmarked = true
                                        return@forEach
                                    }
                                }
                            }
                            this.tagArticleAdapter.addItems(items = publicationsResponse.content_elements)
                        }
                        // feedPosition grows by the page size, for example from 20 to 35 after a
                        // page of 15.
                        feedPosition += publicationsResponse.content_elements.size
                    }
                } else {
                    with(target as TagLandingActivity) {
                        // An empty page leaves loadedArticles and the adapter unchanged.
                        isLoading = true
                        isFirstLoad = true
                    }
                }
            }
        }
    }
}
