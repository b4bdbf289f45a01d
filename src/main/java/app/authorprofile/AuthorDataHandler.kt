/*
 * Turns a finished request's result into state on AuthorProfileViewModel for the author profile
 * screen; the handler is called with the result and a cancelled flag, and the flag is never read.
 * In article mode it appends the raw content elements to the list held inside tagsLiveData and
 * records the response count as totalPages. It then maps each element to an AuthorArticle,
 * publishes the mapped list on articlesLiveData and clears isRequesting. In details mode it
 * publishes the first author of the response on followersLiveData.
 */
package app.authorprofile

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.mobile.imi.data.responsemodels.AuthorArticle
import com.mobile.imi.data.responsemodels.AuthorArticlesResp
import com.mobile.imi.data.responsemodels.AuthorDetailsResp
import com.mobile.imi.data.responsemodels.ContentElement
import com.mobile.imi.data.responsemodels.ImageAuth
import com.mobile.imi.ui.authorprofile.AuthorProfileViewModel
import com.mobile.imi.utilities.Utils.ArticleContentType
import com.mobile.imi.utilities.Utils.CommonUtils
import java.text.SimpleDateFormat
import java.util.Locale

// Mode 0 handles the author's articles, any other mode the author details.
class AuthorDataHandler(
    private val viewModel: AuthorProfileViewModel,
    private val mode: Int
) : Function2<Any, Boolean, Unit> {

    override fun invoke(result: Any, cancelled: Boolean) {
        when (mode) {
            0 -> {
                // Any other result type returns here, so articlesLiveData and isRequesting are
                // left as they were.
                if (result !is AuthorArticlesResp) return

                val list = ArrayList<AuthorArticle>()
                val items = result.content_elements
                if (items.isNotEmpty()) {
                    // totalPages and the accumulated list are updated only when the page has
                    // elements; an empty page leaves both unchanged.
                    viewModel.totalPages = result.count
                    val live = viewModel.tagsLiveData
                    // tagsLiveData holds a MutableLiveData whose value is the growing list.
                    // Appending with addAll changes that list in place without setting a new
                    // value, so that step does not make the inner LiveData dispatch to observers;
                    // only the first page, which sets the value, does.
                    val existing = (live.value as MutableLiveData<ArrayList<ContentElement>>).value
                    if (existing != null) {
                        existing.addAll(items)
                    } else {
                        (live.value as MutableLiveData<ArrayList<ContentElement>>).value = items
                    }
                }

                // The mapped list is rebuilt on every call, so articlesLiveData carries only this
                // page's articles, while the tags list keeps growing. An empty page publishes an
                // empty list.
                for (item in items) {
                    val contentType = item.type
                    // The first matching case wins. A "podcast" subtype beats a "video" type, and
                    // lead art of type "video" counts only when the element's own type is not
                    // "video". For example, subtype "podcast" with type "video" gives "podcast",
                    // and lead art of any other type gives "".
                    val articleMediaType = when {
                        TextUtils.equals(item.subtype, "podcast") -> "podcast"
                        TextUtils.equals(contentType, "video")    -> "video"
                        item.promo_items?.lead_art != null        ->
                            if (TextUtils.equals(item.promo_items?.lead_art?.type, "video")) "video" else ""
                        else -> ""
                    }

                    // Uses the mobile headline when it is non-empty, then the basic headline, then
                    // "".
                    val subHeadline = item.headlines?.mobile
                        ?.takeIf { it.isNotEmpty() }
                        ?: item.headlines?.basic
                        ?: ""

                    if (contentType.isNotEmpty() &&
                        contentType != ArticleContentType.VIDEO.type
                    ) {
                        item.subheadlines?.basic
                    }

                    val articleInfo  = item.taxonomy?.primary_section?.name        ?: ""
                    val articleDes   = item.taxonomy?.primary_section?.description  ?: ""
                    // This is the primary section's id. The element's own id is articleID below,
                    // and the constructor receives the element id first and the section id third.
                    val articleId    = item.taxonomy?.primary_section?._id          ?: ""
                    // Formats display_date with the pattern "dd MMM" in the US locale, so the date
                    // shows as day and short month only.
                    val dateOfArticle = CommonUtils.convertIsoToReqFormat(
                        item.display_date, SimpleDateFormat("dd MMM", Locale.US)
                    )
                    val articleUrl   = item.promo_items?.basic?.url                 ?: ""
                    val imageParam   = item.promo_items?.basic?.resized_params
                    val articleID    = item._id
                    // Reads the field named `1` of the basic promo item's auth. It may be null and
                    // is wrapped in ImageAuth regardless.
                    val auth         = item.promo_items?.basic?.auth?.`1`

                    list.add(
                        AuthorArticle(
                            articleID, articleMediaType, articleId, subHeadline,
                            articleInfo, articleDes, dateOfArticle, articleUrl,
                            imageParam, ImageAuth(auth), false
                        )
                    )
                }
                (viewModel.articlesLiveData.value as MutableLiveData<ArrayList<AuthorArticle>>).value = list
                // isRequesting is cleared only on this path, after the list has been published.
                viewModel.isRequesting.set(false)
            }

            else -> {
                if (result is AuthorDetailsResp &&
                    result.authors.isNotEmpty()
                ) {
                    // Only the first author is used. An empty author list, or a result of another
                    // type, leaves followersLiveData unchanged.
                    viewModel.followersLiveData.value = result.authors[0]
                }
            }
        }
    }
}
