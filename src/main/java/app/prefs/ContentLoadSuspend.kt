/*
 * Runs one request for the given endpoint. It casts the untyped input to the repository type that
 * the endpoint expects, then passes that repository's context and apiServices, with the endpoint
 * and params, to WebViewApiHelper.fetchApiData. When the fetch returns, it clears the view model's
 * loading flag if showLoading is set. It then reports the outcome both to the callback and to the
 * view model's requestLiveData. As a suspend operator, it is called like a function from a
 * coroutine.
 */
package app.prefs

import app.api.ApiEndpoint
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.data.repositories.ArticleDetailsRepo
import com.mobile.imi.data.repositories.AuthorProfileRepo
import com.mobile.imi.data.repositories.FollowingRepository
import com.mobile.imi.data.repositories.HomeLiveRepository
import com.mobile.imi.data.repositories.SearchRepository
import com.mobile.imi.data.repositories.SectionsRepository
import com.mobile.imi.data.repositories.TopicLandingRepository
import app.articles.enums.WebViewApiHelper

/**
 * Input must be the repository instance that matches the endpoint, or the cast throws a
 * ClassCastException before any fetch or callback. Params are forwarded unchanged and may be null.
 * The callback gets (data, true) on success or (message, false) on failure.
 */
class ContentLoadSuspend(
    private val endpoint: ApiEndpoint,
    private val input: Any?,
    private val params: Map<String, *>?,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val callback: (Any?, Boolean) -> Unit
) {
    /**
     * For an endpoint not listed here, the when yields null, so neither the callback nor
     * requestLiveData is touched and only isLoading may change.
     */
    suspend operator fun invoke() {
        // Each endpoint is fetched through the repository type that serves it.
        val result: Result? = when (endpoint) {
            // FORCEUPATEAPI, HOMELIVEAPI and HOMETABSAPI all expect a HomeLiveRepository.
            ApiEndpoint.FORCEUPATEAPI -> {
                val repo = input as HomeLiveRepository
                WebViewApiHelper.fetchApiData(
                    repo.context,
                    repo.apiServices,
                    endpoint,
                    params
                )
            }

            ApiEndpoint.HOMELIVEAPI -> {
                val repo = input as HomeLiveRepository
                WebViewApiHelper.fetchApiData(
                    repo.context,
                    repo.apiServices,
                    endpoint,
                    params
                )
            }

            ApiEndpoint.HOMETABSAPI -> {
                val repo = input as HomeLiveRepository
                WebViewApiHelper.fetchApiData(
                    repo.context,
                    repo.apiServices,
                    endpoint,
                    params
                )
            }

            // TOPICSTORYAPI, LIVINGINAPI, TOPICTABSAPI, LOADMOREARTICLES and
            // SUBSCRIPTIONFORNEWSLETTER all expect a TopicLandingRepository.
            ApiEndpoint.TOPICSTORYAPI -> {
                val repo = input as TopicLandingRepository
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.LIVINGINAPI -> {
                val repo = input as TopicLandingRepository
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.TOPICTABSAPI -> {
                val repo = input as TopicLandingRepository
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            // ARTICLEDETAILS, INLINELINKS, RECOMMENDEDARTICLES, TEXTTOSPEECH, TAGARTICLES and
            // TAGNAMEBYSLUG all expect an ArticleDetailsRepo.
            ApiEndpoint.ARTICLEDETAILS -> {
                val repo = input as ArticleDetailsRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.INLINELINKS -> {
                // Inline links are fetched through ArticleDetailsRepo, like the article itself.
                val repo = input as ArticleDetailsRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.RECOMMENDEDARTICLES -> {
                val repo = input as ArticleDetailsRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            // AUTHORDETAILS and AUTHORARTICLES both expect an AuthorProfileRepo.
            ApiEndpoint.AUTHORDETAILS -> {
                val repo = input as AuthorProfileRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }
            ApiEndpoint.AUTHORARTICLES -> {
                val repo = input as AuthorProfileRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }
            // The query search is the only endpoint that expects a SearchRepository.
            ApiEndpoint.ARTICLESEARCHBYQUERYLY -> {
                val repo = input as SearchRepository
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }
            ApiEndpoint.TEXTTOSPEECH -> {
                val repo = input as ArticleDetailsRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }
            // SECTIONSBYEDITION is the only endpoint that expects a SectionsRepository.
            ApiEndpoint.SECTIONSBYEDITION -> {
                val repo = input as SectionsRepository
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }
            ApiEndpoint.TAGARTICLES -> {
                val repo = input as ArticleDetailsRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.LOADMOREARTICLES -> {
                val repo = input as TopicLandingRepository
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.TAGNAMEBYSLUG -> {
                val repo = input as ArticleDetailsRepo
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.FOLLOWEDTOPICARTICLES -> {
                // Followed-topic articles are the one endpoint that expects a FollowingRepository.
                val repo = input as FollowingRepository
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            ApiEndpoint.SUBSCRIPTIONFORNEWSLETTER -> {
                val repo = input as TopicLandingRepository
                WebViewApiHelper.fetchApiData(
                    repo.context, repo.apiServices, endpoint, params
                )
            }

            else -> null
        }

        // The flag is cleared before any result handling, even when the result is null. Callers
        // that passed showLoading false keep control of isLoading themselves.
        if (showLoading) viewModel.isLoading.value = false

        // On success the callback runs before requestLiveData is reset to an empty string. On
        // failure the order is reversed, so observers of requestLiveData see the error before the
        // callback runs.
        if (result is Success) {
            callback.invoke(result.successData, true)
            viewModel.requestLiveData.value = ""
        } else if (result is Failure) {
            // The exception message may be null. In that case requestLiveData receives null, while
            // the callback receives an empty string through orEmpty.
            viewModel.requestLiveData.value = result.exception.message
            callback.invoke(result.exception.message.orEmpty(), false)
        }
    }
}
