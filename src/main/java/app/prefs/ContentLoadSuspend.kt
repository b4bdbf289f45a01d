package app.prefs

import app.api.ApiEndpoint
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.data.repositories.ArticleDetailsRepo
import com.mobile.imi.data.repositories.AuthorProfileRepo
import com.mobile.imi.data.repositories.FollowItemsRepo
import com.mobile.imi.data.repositories.HomeLiveRepository
import com.mobile.imi.data.repositories.SearchRepository
import com.mobile.imi.data.repositories.SectionsRepository
import com.mobile.imi.data.repositories.TopicLandingRepo
import app.articles.enums.WebViewApiHelper

/**
 * input must be the repository type paired with endpoint below; params is passed to the request
 * unchanged.
 */
class ContentLoadSuspend(
    private val endpoint: ApiEndpoint,
    private val input: Any?,
    private val params: HashMap<String, Any>?,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val callback: (Any?, Boolean) -> Unit
) {
    /**
     * Only a Success or Failure result reaches callback. An endpoint missing from the list yields
     * null, so callback never fires and only the loading flag is cleared.
     */
    suspend operator fun invoke() {
        // Each endpoint is fetched through the repository type that serves it.
        val result: ApiResult? = when (endpoint) {
            ApiEndpoint.HOME_LIVE -> {
                // The cast throws if input is null or another repository type, before any request
                // is made.
                val repo = input as HomeLiveRepository
                WebViewApiHelper.fetchApiData(
                    repo.context,
                    repo.apiServices,
                    endpoint,
                    params
                )
            }

            ApiEndpoint.LOAD_MORE_LIVE -> {
                val repo = input as HomeLiveRepository
                WebViewApiHelper.fetchApiData(
                    repo.context,
                    repo.apiServices,
                    endpoint,
                    params
                )
            }

            ApiEndpoint.HOME_TABS -> {
                val repo = input as HomeLiveRepository
                WebViewApiHelper.fetchApiData(
                    repo.context,
                    repo.apiServices,
                    endpoint,
                    params
                )
            }

            ApiEndpoint.TOPIC_TABS -> {
                val repo = input as TopicLandingRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.LANDING_FEATURED -> {
                val repo = input as TopicLandingRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.UPPER_EDITIONS -> {
                val repo = input as TopicLandingRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.ARTICLE_BY_SLUG -> {
                val repo = input as ArticleDetailsRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.AUTHOR_PROFILE -> {
                // Author profiles are fetched through ArticleDetailsRepo, not AuthorProfileRepo,
                // so callers must pass that type.
                val repo = input as ArticleDetailsRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.TOPIC_ARTICLES -> {
                val repo = input as ArticleDetailsRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.USER_AUTHORS_API -> {
                val repo = input as AuthorProfileRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }
            ApiEndpoint.USER_AUTHORS_ON -> {
                val repo = input as AuthorProfileRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }
            ApiEndpoint.SEARCH_API -> {
                val repo = input as SearchRepository
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }
            ApiEndpoint.FAVORITE_TO_USER -> {
                val repo = input as ArticleDetailsRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }
            ApiEndpoint.EDITIONS_TABS -> {
                val repo = input as SectionsRepository
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }
            ApiEndpoint.ARTICLE_COLLECTION -> {
                val repo = input as ArticleDetailsRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.TOPIC_MATCHED_ARTICLES -> {
                val repo = input as TopicLandingRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.PUSH_TOKEN_SYNC -> {
                val repo = input as ArticleDetailsRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.REMOVE_PUSH_TOKEN -> {
                // Token removal is the one endpoint that expects a FollowItemsRepo.
                val repo = input as FollowItemsRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.TOPIC_DETAIL -> {
                val repo = input as TopicLandingRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            else -> null
        }

        // Cleared on every outcome, including an unmatched endpoint, and always before callback
        // runs.
        if (showLoading) viewModel.isLoading.value = false

        if (result is Success) {
            // requestLiveData is reset to an empty string only after callback returns, so a
            // callback that throws leaves the previous message in place.
            callback.invoke(result.data, true)
            viewModel.requestLiveData.value = ""
        } else if (result is Failure) {
            // LiveData may receive a null message, while callback gets an empty string in its
            // place.
            viewModel.requestLiveData.value = result.cause.message
            callback.invoke(result.cause.message.orEmpty(), false)
        }
    }
}
