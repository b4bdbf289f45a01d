/*
 * Handles two-argument callbacks by kind: passing a view to a holder, collecting section ids into
 * a list, or posting a typed response into a view model's LiveData.
 */
package app.callbacks

import android.view.View

import com.mobile.imi.data.responsemodels.ArticleSearchData
import com.mobile.imi.data.responsemodels.AuthorArticlesResp
import com.mobile.imi.data.responsemodels.HomeTabsResponse
import com.mobile.imi.data.responsemodels.TabSection
import com.mobile.imi.ui.following.FollowingViewModel
import com.mobile.imi.ui.home.MenuSectionsViewModel
import com.mobile.imi.ui.search.SearchViewModel
import kotlin.jvm.internal.Lambda

class ViewModelCallback(val owner: Any, val kind: Int) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        when (kind) {
            0 -> {
                p2 as View
                (owner as ViewCallbackHolder).callback(p2)
            }
            1 -> {
                p1 as String
                p2 as ArrayList<TabSection>
                // With no sections, or when p1 equals that one fixed path, the path itself is
                // added. Otherwise each section's _id is added, with null ids stored as empty
                // strings.
                if (p2.isEmpty() || p1 == "/fifa-world-cup") {
                    (owner as ArrayList<Any?>).add(p1)
                } else {
                    (owner as ArrayList<Any?>).run { addAll(p2.map { it._id ?: "" }) }
                }
            }
            else -> {
                // p2 must be a Boolean or the cast throws ClassCastException, though its value is
                // never used.
                p2 as Boolean
                postResponse(p1)
            }
        }
        return Unit
    }

    fun postResponse(p1: Any) {
        when (kind) {
            // A response of the wrong type for the kind is dropped without any error.
            2 -> if (p1 is AuthorArticlesResp) postFollowingResponse(p1)
            3 -> if (p1 is HomeTabsResponse) postHomeResponse(p1)
            else -> if (p1 is ArticleSearchData) postSearchResponse(p1)
        }
    }

    private fun postSearchResponse(response: ArticleSearchData) {
        (owner as SearchViewModel).searchState.value = response
    }
    private fun postHomeResponse(response: HomeTabsResponse) {
        (owner as MenuSectionsViewModel).sectionsState.value = response
    }
    private fun postFollowingResponse(response: AuthorArticlesResp) {
        with(owner as FollowingViewModel) {
            response.count
            // articlesLiveData is set before the image URLs are rewritten, so observers notified
            // by this assignment see the elements unchanged. followedTopicsLiveData is updated
            // only for non-empty pages.
            articlesLiveData.value = response
            if(response.content_elements.isNotEmpty()){
                response.content_elements.forEach {
                    // Elements whose promo_items or basic is null are skipped.
                    it.promo_items?.basic?.resizerURL = "https://images.example/resizer"
                }
                followedTopicsLiveData.value = response.content_elements
            }
        }
    }
}
