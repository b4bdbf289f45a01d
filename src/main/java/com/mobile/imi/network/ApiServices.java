/*
 * Declares the Retrofit calls the app makes, each written as a Kotlin suspend function seen from
 * Java, so every method takes a trailing Continuation and returns Object. Every call receives its
 * full address through @Url, which takes the place of the client's base URL. Results come back
 * wrapped in retrofit2.Response, so an HTTP error status arrives as a response to be checked
 * rather than as a thrown exception. Most GET calls pass a JSONObject as the query parameter,
 * written into the URL as its text form, together with a _website parameter. The two POST calls
 * send a prepared body with an Authorization header.
 */
package com.mobile.imi.network;

import com.mobile.imi.data.responsemodels.ArticleDetailsResp;
import com.mobile.imi.data.responsemodels.ArticleSearchData;
import com.mobile.imi.data.responsemodels.AudioPlayerInputs;
import com.mobile.imi.data.responsemodels.AuthorArticlesResp;
import com.mobile.imi.data.responsemodels.AuthorDetailsResp;
import com.mobile.imi.data.responsemodels.ForceUpdateResponse;
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse;
import com.mobile.imi.data.responsemodels.HomeTabsResponse;
import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.data.responsemodels.NewsLetterResponse;
import com.mobile.imi.data.responsemodels.TagNameBySlugResp;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiServices {

    @GET
    Object forceUpdateApi(
            @Url String url,
            Continuation<? super Response<ForceUpdateResponse>> continuation
    );

    @GET
    Object homeLiveApi(
            @Url String url,
            Continuation<? super Response<ArrayList<HomeLiveApiResponse>>> continuation
    );

    @GET
    Object getRecommendedArticles(
            @Url String url,
            Continuation<? super Response<ArrayList<HomeLiveApiResponse>>> continuation
    );

    @GET
    Object livingInApi(
            @Url String url,
            Continuation<? super Response<ArrayList<HomeLiveApiResponse>>> continuation
    );

    /**
     * The JSON query text is inserted with encoded = true, so Retrofit does not percent-encode it;
     * braces, quotes and spaces must already be acceptable in a URL or be encoded by the caller.
     */
    @GET
    Object homeTabsAPI(
            @Url String url,
            @Query(
                    value = "query",
                    encoded = true
            ) JSONObject query,
            @Query("_website") String website,
            Continuation<? super Response<HomeTabsResponse>> continuation
    );

    /**
     * Same request shape as homeTabsAPI, including the unencoded query, and parsed into the same
     * HomeTabsResponse type.
     */
    @GET
    Object topicTabsAPI(
            @Url String url,
            @Query(
                    value = "query",
                    encoded = true
            ) JSONObject query,
            @Query("_website") String website,
            Continuation<? super Response<HomeTabsResponse>> continuation
    );

    /**
     * Here the query is not marked encoded, so Retrofit percent-encodes the JSON text before
     * sending it.
     */
    @GET
    Object getTagArticles(
            @Url String url,
            @Query("query") JSONObject query,
            @Query("_website") String website,
            Continuation<? super Response<AuthorArticlesResp>> continuation
    );

    @GET
    Object topicStoryApi(
            @Url String url,
            Continuation<? super Response<ArrayList<HomeLiveApiResponse>>> continuation
    );

    @GET
    Object getBriefArticles(
            @Url String url,
            @Query("query") JSONObject query,
            @Query("_website") String website,
            Continuation<? super Response<ArrayList<MainContentElement>>> continuation
    );

    @GET
    Object getArticleDetails(
            @Url String url,
            @Query("query") JSONObject query,
            @Query("_website") String website,
            Continuation<? super Response<ArticleDetailsResp>> continuation
    );

    @GET
    Object getInlineLinksData(
            @Url String url,
            @Query("query") JSONObject query,
            @Query("_website") String website,
            Continuation<? super Response<ArticleDetailsResp>> continuation
    );

    @GET
    Object getAuthorDetails(
            @Url String url,
            @Query("query") JSONObject query,
            @Query("_website") String website,
            Continuation<? super Response<AuthorDetailsResp>> continuation
    );

    @GET
    Object getAuthorArticles(
            @Url String url,
            @Query("query") JSONObject query,
            @Query("_website") String website,
            Continuation<? super Response<AuthorArticlesResp>> continuation
    );

    /**
     * Unlike its neighbours, this takes the query as a ready-made String rather than a JSONObject.
     */
    @GET
    Object getFollowedTopicArticles(
            @Url String url,
            @Query("query") String query,
            @Query("_website") String website,
            Continuation<? super Response<AuthorArticlesResp>> continuation
    );

    @GET
    Object getTagNameBySlug(
            @Url String url,
            @Query("query") JSONObject query,
            @Query("_website") String website,
            Continuation<? super Response<TagNameBySlugResp>> continuation
    );

    /**
     * Each map entry becomes its own query parameter, and Retrofit rejects a null key or value in
     * the map with an IllegalArgumentException.
     */
    @GET
    Object getArticleSearchByQueryly(
            @Url String url,
            @QueryMap HashMap<String, Object> requestParams,
            Continuation<? super Response<ArticleSearchData>> continuation
    );

    /**
     * The body is sent unchanged, so its media type comes from the RequestBody the caller builds;
     * a null apiKey makes Retrofit leave the Authorization header out.
     */
    @POST
    Object getSubscriptionForNewsLetter(
            @Url String url,
            @Header("Authorization") String apiKey,
            @Body RequestBody requestBody,
            Continuation<? super Response<NewsLetterResponse>> continuation
    );

    /**
     * Same header-and-body shape as the newsletter call, with the reply parsed into
     * AudioPlayerInputs.
     */
    @POST
    Object getAudioForText(
            @Url String url,
            @Header("Authorization") String apiKey,
            @Body RequestBody requestBody,
            Continuation<? super Response<AudioPlayerInputs>> continuation
    );
}
