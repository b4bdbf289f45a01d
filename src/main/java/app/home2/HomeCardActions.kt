/*
 * Routes each home card action to the matching navigation, sharing, bookmarking or logging step,
 * using StoriesListFragment for context, logging and state. The action string is compared with
 * ArticleActions names, and an action that matches none does nothing. Details builds a list of
 * every loaded home article so the details screen gets the full set. Bookmark toggles the element
 * in the bookmark list and saves it. See all chooses between load more, tag landing and section
 * pages.
 */
package app.home2

import bookmarks.BookmarkStore
import app.navigation.Navigator
import app.access.AccessState
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.mobile.imi.data.responsemodels.BookmarkContentElement
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse
import com.mobile.imi.data.responsemodels.MainContentElement
import com.mobile.imi.utilities.Utils.ArticleActions
import com.the.national.R
import java.util.Date
import java.util.Locale

// Handles the actions raised by the cards of the home stories list.
class HomeCardActions(private val fragment: StoriesListFragment) :
    (MainContentElement?, Int, String, String, String?, String?, Boolean, Int) -> Unit {
    /**
     * position is read only for the carousel swipe log.
     */
    override fun invoke(element: MainContentElement?, position: Int, action: String,
                        parentId: String, sectionId: String?, sectionName: String?, loadMore: Boolean, itemIndex: Int
    ) {
        if (action == ArticleActions.DETAILS.name) {
            var articleList: ArrayList<ArticleDetailsInput>? = null
            val id = element?._id ?: ""
            val headline = element?.headline ?: ""
            val simpleName = StoriesListFragment::class.java.simpleName
            fragment.logArticleSelected("Home", id, headline, simpleName)
            // The selection is logged either way. Without a subscription, navigation goes
            // on only if loadArticle returns true.
            if (!AccessState.isSubscribed && !fragment.loadArticle(element?._id ?: "")) {
                return
            }
            // Flattens the result lists of all loaded home responses, in order, into id and URL
            // pairs. A null result counts as empty, so responses holding 3 elements and null give
            // 3 entries. With no loaded responses an empty list is passed.
            val value = fragment.getHomeViewModel().getIntroStatusLiveData().value as ArrayList<HomeLiveApiResponse>?
            if (value != null) {
                val elements = ArrayList<MainContentElement>()
                for (response in value) {
                    var result = response.result
                    if (result == null) {
                        result = ArrayList()
                    }
                    elements.addAll(result)
                }
                articleList = ArrayList(elements.size)
                for (next in elements) {
                    // A missing id or website URL becomes "".
                    articleList.add(ArticleDetailsInput(next._id ?: "", next.website_url ?: ""))
                }
            }
            val articles = articleList ?: ArrayList()
            Navigator.openArticleDetails(fragment.requireContext(), element?._id ?: "", articles)
        } else if (action == ArticleActions.SHARE.name) {
            val websiteUrl = element?.website_url ?: ""
            fragment.shareWebsite(websiteUrl, element?.headline ?: "", "Home")
        } else if (action == ArticleActions.BOOKMARK.name) {
            if (element != null) {
                // fragment.items is reloaded from BookmarkStore.bookmarks before every toggle.
                fragment.items = BookmarkStore.bookmarks
                val iterator = fragment.items.iterator()
                var index = 0
                var foundIndex = -1
                // Linear search for the first bookmark whose _id equals the element's; foundIndex
                // stays -1 when none matches. With ids [a, b, c] and element b, foundIndex is 1
                // and b is removed.
                while (true) {
                    if (iterator.hasNext()) {
                        val bookmark = iterator.next() as BookmarkContentElement
                        if (bookmark._id == element._id) {
                            foundIndex = index
                            break
                        }
                    } else {
                        break
                    }
                    ++index
                }
                if (foundIndex == -1) {
                    fragment.showToast(fragment.getString(R.string.ARTICLE_SAVED))
                    // A new bookmark is appended with the current time, and three of its fields
                    // are left as "".
                    fragment.items.add(BookmarkContentElement(element._id, element.headline, element.subheadline, element.label, element.publish_date, element.display_date, "", element.img, element.`by`, "", "", element.website_url, element.primary_section, Date()))
                } else {
                    fragment.showToast(fragment.getString(R.string.ARTICLE_REMOVED))
                    fragment.items.removeAt(foundIndex)
                }
                // The list is saved after either an add or a removal.
                fragment.viewModel.saveBookmarks(fragment.preferences, fragment.items)
            }
        } else if (action == ArticleActions.SEE_ALL.name) {
            fragment.logValueSelected("See_All", "See All", Navigator::class.java.simpleName)
            // loadMore takes priority. Otherwise a parentId containing "tags" in any letter case,
            // such as "/Tags/x", opens the tag landing page, and any other parentId opens the
            // section page.
            if (loadMore) {
                Navigator.openLoadMore(fragment.requireContext(), sectionId ?: "", parentId)
            } else if (parentId.lowercase(Locale.ROOT).contains("tags", false)) {
                Navigator.openTagLanding(fragment.requireContext(), "", parentId, null)
            } else {
                Navigator.openEvneBex(fragment.requireContext(), parentId, sectionId ?: "", sectionName ?: "", "", 0, "from_home_page")
            }
        } else if (action == ArticleActions.TOPIC.name) {
            val primarySection = element?.primary_section
            val id = primarySection?._id ?: ""
            val name = primarySection?.name ?: ""
            val simpleName = StoriesListFragment::class.java.simpleName
            fragment.logSectionSelected("Home", id, name, simpleName)
            // The section page opens for the element's primary section, using its parent id, id,
            // name and description; missing values become "".
            Navigator.openEvneBex(
                fragment.requireContext(),
                primarySection?.parent_id ?: "",
                primarySection?._id ?: "",
                primarySection?.name ?: "",
                primarySection?.description ?: "",
                0,
                "from_home_page"
            )
        } else if (action == ArticleActions.CAROUSEL_SWIPE.name) {
            // Logs the carousel position as the scroll depth.
            fragment.logValueSelected(
                "Carousel_scroll_depth",
                position.toString(),
                StoriesListFragment::class.java.simpleName
            )
        }
    }
}
