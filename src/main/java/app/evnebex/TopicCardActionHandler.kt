/*
 * Turns a click on an article-list card into an action for the fragment that owns the list. The
 * handler receives the card's element, a scroll position, an action name, a URL, section data, an
 * inner-card flag and an adapter position. It compares the action name with `ArticleActions` names
 * and runs the first branch that matches. Branches read and change the fragment's shared state
 * (`loadRequested`, `selectedTab`, `sectionId`, `items`) and start requests through the fragment's
 * view model. Where a branch navigates, the target depends on the host activity's type.
 */
package app.evnebex

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiEndpoint
import app.articles.ArticleResponseHandler
import bookmarks.BookmarkStore
import topic.LoadMoreCallback
import app.databinding.ArticleListBinding
import app.navigation.Navigator
import app.access.AccessState
import state.AppState
import com.fentaria.tnn.ui.toplanding.LivingInArticlesListActivity
import com.fentaria.tnn.ui.toplanding.LoadMoreArticlesListActivity
import com.fentaria.tnn.ui.toplanding.EvneBexActivity
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.mobile.imi.data.responsemodels.BookmarkContentElement
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse
import com.mobile.imi.data.responsemodels.MainContentElement
import com.mobile.imi.ui.evnebex.EvneBexViewModel
import com.mobile.imi.utilities.Utils.ArticleActions
import com.the.national.R
import java.util.Date

/**
 * Encapsulates the onCardActions click-action dispatch from EvneBexFragment.
 * Accesses the fragment's adapter, viewModel2, sectionId, selectedTab, items,
 * bookmark helpers, analytics, and navigation via [fragment].
 */
class TopicCardActionHandler(private val fragment: EvneBexFragment) :
    (MainContentElement?, Int, String, String, String?, String?, Boolean, Int) -> Unit {

    /**
     * The class implements an eight-argument function type, so an instance can be passed wherever
     * that callback is expected; the unchecked casts of the live-data value below need the
     * suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        element: MainContentElement?,
        scrollPosition: Int,
        action: String,
        websiteUrl: String,
        sectionId: String?,
        sectionName: String?,
        isInnerCard: Boolean,
        position: Int
    ) {
        // Each branch tests `action` against an enum name in order; an action that matches none of
        // them does nothing.
        when {
            action == ArticleActions.DETAILS.name -> {
                fragment.logArticleSelected(
                    "Section Landing",
                    element?._id ?: "", element?.headline ?: "",
                    EvneBexFragment::class.java.simpleName
                )
                // Subscribed users skip `loadArticle` because of short-circuiting; for anyone
                // else, navigation goes ahead only if `loadArticle` returns true for the element's
                // id.
                if (!AccessState.isSubscribed && !fragment.loadArticle(
                        element?._id ?: ""
                    )
                )
                    return
                val apiResponse = fragment.viewModel.getLiveData().value as ArrayList<HomeLiveApiResponse>?
                val articleDetailsInputList = apiResponse?.let {
                    // Flattens the result lists of every loaded response into one list of id/URL
                    // pairs in feed order, so the details screen gets the whole feed alongside the
                    // tapped id.
                    val totalList = it.flatMap { it.result ?: ArrayList() }
                    totalList.map {
                        ArticleDetailsInput(it._id ?: "", it.website_url ?: "")
                    }
                } as ArrayList<ArticleDetailsInput>
                Navigator.openArticleDetails(fragment.requireContext(), (element?._id ?: ""), articleDetailsInputList)
            }
            action == ArticleActions.SHARE.name -> {
                fragment.shareWebsite(
                    element?.website_url ?: "", element?.headline ?: "", "Section Landing"
                )
            }
            action == ArticleActions.BOOKMARK.name -> {
                element?.let {
                    // Toggles a bookmark by id: the element is added when no saved entry has its
                    // `_id`, and removed otherwise. For example, saved ids [a, b] and a tap on b
                    // give index 1, so b is removed. The fragment's `items` is pointed at the same
                    // list first.
                    val saved = BookmarkStore.bookmarks
                    fragment.items = saved
                    val index = saved.indexOfFirst { listItem -> listItem._id == element._id }
                    if (index == -1) {
                        // Fields the card element does not carry are filled with empty strings,
                        // and `Date()` records when the bookmark was made.
                        val items = BookmarkContentElement(element._id, element.headline, element.subheadline, element.label,
                            element.publish_date, element.display_date, "", element.img, element.by, "",
                            "", element.website_url, element.primary_section, Date()
                        )
                        fragment.showToast(fragment.getString(R.string.ARTICLE_SAVED))
                        saved.add(items)
                    } else {
                        fragment.showToast(fragment.getString(R.string.ARTICLE_REMOVED))
                        saved.removeAt(index)
                    }
                    // The flag is set before saving, and the whole updated list is written through
                    // the view model into the fragment's preferences.
                    AppState.bookmarksChanged = true
                    val viewModel = fragment.getViewModel() as EvneBexViewModel
                    viewModel.saveBookmarks(fragment.preferences, saved)
                }
            }
            action == ArticleActions.SEE_ALL.name -> {
                // Only two host activity types handle "see all"; in any other host the tap is
                // ignored.
                when (val activity = fragment.activity) {
                    is EvneBexActivity -> {
                        activity.navigateToSection(websiteUrl, sectionId, sectionName, isInnerCard)
                    }
                    is LoadMoreArticlesListActivity -> {
                        activity.openParentPage(websiteUrl, sectionId, sectionName, isInnerCard)
                    }
                }
            }
            action == ArticleActions.TOPIC.name -> {
                // Topic taps always navigate with the element's primary section and `isInnerCard`
                // set to false, whatever value was passed in.
                fragment.logSectionSelected(
                    "Home", element?.primary_section?._id ?: "", element?.primary_section?.name
                        ?: "", EvneBexFragment::class.java.simpleName
                )
                when (val activity = fragment.activity) {
                    is EvneBexActivity -> {
                        activity.navigateToSection(
                            element?.primary_section?.parent_id ?: "", element?.primary_section?._id
                                ?: "", element?.primary_section?.name ?: "", false
                        )
                    }
                    is LoadMoreArticlesListActivity -> {
                        activity.openParentPage(
                            element?.primary_section?.parent_id ?: "", element?.primary_section?._id
                                ?: "", element?.primary_section?.name ?: "", false
                        )
                    }
                    is LivingInArticlesListActivity -> {
                        val executedFrom = element?.primary_section?.parent_id ?: ""
                        val id = element?.primary_section?._id ?: ""
                        val name = element?.primary_section?.name ?: ""
                        // A parent id containing "tags" in any letter case opens the tag landing
                        // page. Otherwise the living-in list is reopened and the current intent's
                        // selected index and `from_page?` extras are carried over, defaulting to 0
                        // and "from_other_page".
                        if (executedFrom.lowercase().contains("tags")) {
                            Navigator.openTagLanding(activity, "", executedFrom, null)
                        } else {
                            val selectedTab = activity.intent.getIntExtra(activity.getString(R.string.SELECTED_INDEX), 0)
                            val fromPage = activity.intent.getStringExtra("from_page?") ?: "from_other_page"
                            Navigator.openLivingInArticles(activity, executedFrom, id, name, "", selectedTab, fromPage)
                        }
                    }
                }
            }
            action == ArticleActions.LOAD_MORE.name -> {
                // `loadRequested` stops a second load-more from starting while one is pending; it
                // is set to true just before the request is launched.
                if (!fragment.loadRequested) {
                    val item =  fragment.viewModel.getLiveData().value as ArrayList<HomeLiveApiResponse>?
                    if (item != null && item.isNotEmpty()) {
                        fragment.selectedTab = position
                        fragment.viewModel.let {
                            // The adapter position is one ahead of the response index, so a tap at
                            // position 3 reads `item[2]`.
                            val endPoint = item[position - 1].options?.source ?: ""
                            val queryParameters = item[position - 1].options?.query
                            val responseItems = item[position - 1].result
                            // The offset is the number of results already shown for that section.
                            // With 10 results, the request asks for items after 10.
                            val feedOffset = responseItems?.size ?: 0
                            val params = HashMap<String, Any>()
                            params["url"] = endPoint
                            // Every query option is copied into the request parameters as a
                            // string, next to the source URL and the offset.
                            queryParameters?.keySet()?.forEach { key ->
                                params[key] = queryParameters.get(key).asString
                            }
                            params["feedOffset"] = feedOffset
                            fragment.loadRequested = true
                            it.launchRequest(it.repository, ApiEndpoint.LOADMOREARTICLES, params, true, LoadMoreCallback(it, 0))
                        }
                    }
                }
            }
            action == ArticleActions.GRID_ITEM.name -> {
                // Grid taps are also ignored while a load is pending. A selected tile reloads `"/"
                // + websiteUrl` but stores `sectionId` without the slash. An unselected tile loads
                // its own non-empty `url`.
                if (!fragment.loadRequested && element != null) {
                    if (element.isSelected) {
                        fragment.sectionId = websiteUrl
                        fragment.viewModel.loadSection("/$websiteUrl", true)

                    } else {
                        if (!(element.url.isNullOrEmpty())) {
                            fragment.sectionId = element.url!!
                            val  viewModel = fragment.viewModel
                            viewModel.loadSection(element.url!!, true)
                        }
                    }
                }
            }
            action == ArticleActions.JOIN_NOW.name -> {
                // Opens `websiteUrl` with a generic view intent, so whichever app handles that URI
                // shows it.
                val uri = Uri.parse(websiteUrl)
                val intent =  Intent(Intent.ACTION_VIEW, uri)
                fragment.requireContext().startActivity(intent)
            }
            action == ArticleActions.SUBSCRIBE.name -> {
                fragment.viewModel.let {
                    val context = fragment.requireContext()
                    // The element and its `listId` are non-null asserted, so a subscribe action on
                    // a card without a list id throws.
                    val listId = element!!.listId!!
                    // Newsletter subscription request body: one member entry plus the target list
                    val member = HashMap<String, Any>()
                    // In this branch the `websiteUrl` argument holds the email address being
                    // subscribed.
                    member["email_address"] = websiteUrl
                    member["email_type"] = "text"
                    member["status"] = "subscribed"
                    val members = ArrayList<HashMap<String, Any>>()
                    members.add(member)
                    val params = HashMap<String, Any>()
                    params["members"] = members
                    // `update_existing` is sent as true, asking the service to update a member who
                    // is already on the list rather than treat them as new.
                    params["update_existing"] = true
                    params["listId"] = listId
                    it.launchRequest(it.repository, ApiEndpoint.SUBSCRIPTIONFORNEWSLETTER, params, true, ArticleResponseHandler(2, it, context))
                }
            }
            (action == ArticleActions.SCROLL_POSITION.name) -> {
                // Puts the item at `scrollPosition` at the top of the list with no offset; this
                // works only when the fragment's binding is an `ArticleListBinding` with a
                // `LinearLayoutManager`.
                val layoutManager = (fragment.binding as ArticleListBinding).listTopicSections.layoutManager
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(scrollPosition, 0)
            }
        }
    }
}
