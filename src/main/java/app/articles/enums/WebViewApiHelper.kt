/*
 * Holds two separate tools. fetchApiData turns an endpoint and a parameter map into one
 * ApiServices call and wraps the outcome in a Result, and createEmbeddedViewWithDefaults builds a
 * web view for an embed's HTML. fetchApiData is a suspend function, so it runs from a coroutine;
 * its failures, including thrown exceptions, come back as Failure values rather than escaping.
 */
package app.articles.enums

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.activity.ActivityHandler
import app.api.ApiEndpoint
import app.prefs.Failure
import app.prefs.Result
import app.prefs.Success
import com.google.gson.Gson
import com.mobile.imi.network.ApiServices
import com.mobile.imi.utilities.Utils.APIError
import com.mobile.imi.utilities.Utils.EmbeddedTypes
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.net.URLEncoder

/** The request engine: sends one endpoint's request through ApiServices and wraps the answer. */
object WebViewApiHelper {

    suspend fun fetchApiData(context: Context, apiServices: ApiServices, endpoint: ApiEndpoint, params: Map<String, *>?): Result {
        // A null map is treated as empty, so every request can still be built.
        val p = params ?: emptyMap<String, Any?>()
        // query and encodedQuery hold the same parameters; only encodedQuery's toString output
        // differs.
        val query = JSONObject(p)
        // The tabs requests send the query as it is, so it goes URL-encoded.
        val encodedQuery = object : JSONObject(p) {
            override fun toString() = URLEncoder.encode(super.toString(), "UTF-8")
        }
        return try {
            // The feed endpoints put the parameters in the path as a query string, most others
            // pass the JSON object, and text to speech and newsletter send it as a JSON request
            // body.
            val response: Response<*> = when (endpoint) {
                ApiEndpoint.FORCEUPATEAPI -> apiServices.forceUpdateApi("force-update")
                ApiEndpoint.HOMELIVEAPI -> apiServices.homeLiveApi("feed/home" + queryString(p))
                ApiEndpoint.HOMETABSAPI -> apiServices.homeTabsAPI("sections", encodedQuery, null)
                ApiEndpoint.TOPICSTORYAPI -> apiServices.topicStoryApi("feed/section" + queryString(p))
                ApiEndpoint.LIVINGINAPI -> apiServices.livingInApi("feed/living-in" + queryString(p))
                ApiEndpoint.TOPICTABSAPI -> apiServices.topicTabsAPI("sections", encodedQuery, null)
                ApiEndpoint.ARTICLEDETAILS -> apiServices.getArticleDetails("article", query, null)
                ApiEndpoint.INLINELINKS -> apiServices.getInlineLinksData("article", query, null)
                ApiEndpoint.RECOMMENDEDARTICLES -> apiServices.getRecommendedArticles("feed/related" + queryString(p))
                ApiEndpoint.AUTHORDETAILS -> apiServices.getAuthorDetails("author", query, null)
                ApiEndpoint.AUTHORARTICLES -> apiServices.getAuthorArticles("author/articles", query, null)
                // Null values are dropped first, because the search call takes a map of non-null
                // values.
                ApiEndpoint.ARTICLESEARCHBYQUERYLY -> apiServices.getArticleSearchByQueryly("search", HashMap<String, Any>(p.filterValues { v -> v != null }.mapValues { e -> e.value!! }))
                ApiEndpoint.TEXTTOSPEECH -> apiServices.getAudioForText("tts", null, jsonBody(query))
                ApiEndpoint.SECTIONSBYEDITION -> apiServices.homeTabsAPI("sections", encodedQuery, null)
                ApiEndpoint.TAGARTICLES -> apiServices.getTagArticles("tag/articles", query, null)
                // The url parameter is the path itself and the rest becomes its query, so
                // {url=feed/x, page=2} requests feed/x?page=2.
                ApiEndpoint.LOADMOREARTICLES -> apiServices.homeLiveApi(p["url"].toString() + queryString(p - "url"))
                ApiEndpoint.TAGNAMEBYSLUG -> apiServices.getTagNameBySlug("tag", query, null)
                ApiEndpoint.FOLLOWEDTOPICARTICLES -> apiServices.getFollowedTopicArticles("followed/articles", query.toString(), null)
                ApiEndpoint.SUBSCRIPTIONFORNEWSLETTER -> apiServices.getSubscriptionForNewsLetter("newsletter", null, jsonBody(query))
            }
            val body = response.body()
            // A successful status without a body still counts as a failure.
            if (response.isSuccessful && body != null) {
                Success(body)
            } else {
                // The message field of the error body's JSON is preferred; when that body cannot
                // be read or parsed, the HTTP status message is used.
                val message = try {
                    Gson().fromJson(response.errorBody()?.string(), APIError::class.java)?.message
                } catch (e: Exception) {
                    null
                }
                Failure(Exception(message ?: response.message()))
            }
        } catch (e: Exception) {
            Failure(e)
        }
    }

    /**
     * An empty map gives no '?'. Otherwise keys and values are URL-encoded and null values become
     * empty, so {q=a b, n=null} gives ?q=a+b&n=.
     */
    private fun queryString(params: Map<String, *>): String =
        if (params.isEmpty()) "" else params.entries.joinToString("&", "?") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value?.toString() ?: "", "UTF-8")
        }

    private fun jsonBody(json: JSONObject) = json.toString().toRequestBody("application/json".toMediaType())

    /** A web view showing one embed (oembed, raw HTML, video, social posts) inside an article or a card. */
    @SuppressLint("SetJavaScriptEnabled")
    fun createEmbeddedViewWithDefaults(context: Context, html: String, baseUrl: String, type: EmbeddedTypes, handler: ActivityHandler): View {
        val webView = WebView(context)
        webView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Playback without a tap is allowed only for VIDEO embeds.
        webView.settings.mediaPlaybackRequiresUserGesture = type != EmbeddedTypes.VIDEO
        webView.webViewClient = WebViewClient()
        webView.isVerticalScrollBarEnabled = false
        // An empty baseUrl is passed as null, so the HTML loads without a base address.
        webView.loadDataWithBaseURL(baseUrl.ifEmpty { null }, html, "text/html", "utf-8", null)
        return webView
    }
}
