/*
 * Holds the state for an article details screen and starts its requests: fetchArticleDetails loads
 * an article by id or by web address, and requestTextToSpeech asks for audio of the given text.
 * Both refill the static map in RequestParamsHolder and pass it to launchRequest from
 * BaseViewModel, along with a repository, an endpoint and a response handler. FollowingViewModel
 * fills the same map, so its contents last only until the next request from either class. The
 * LiveData fields are LazyValue wrappers that are read through getValue, as getDetailsLiveData
 * shows.
 */
package com.mobile.imi.ui.articledetails;

import app.api.ApiEndpoint;
import app.articles.ArticleDetailsObserver;
import app.articles.ArticleResponseHandler;
import app.articles.enums.LazyValue;
import app.callbacks.LiveDataFactory;
import datastore.PreferencesDataStore;
import checks.NullChecks;
import app.evnebex.DialogDismissClickListener;

import android.app.AlertDialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.mobile.imi.base.BaseViewModel;

import com.mobile.imi.data.repositories.ArticleDetailsRepo;
import com.mobile.imi.data.repositories.TopicLandingRepository;

import app.api.RequestParamsHolder;

import java.util.ArrayList;
import java.util.HashMap;

public final class ArticleDetailsFragmentViewModel extends BaseViewModel {
    public final ArticleDetailsRepo articleDetailsRepo;
    public final TopicLandingRepository evneBexRepo;
    public final PreferencesDataStore preferencesDataStore;
    public final LazyValue detailsLiveData;
    public final LazyValue pageLiveData;
    public final LazyValue contentLiveData;
    public final LazyValue errorLiveData;
    public final LazyValue loadingLiveData;
    public final LazyValue audioLiveData;
    public String articleId;
    public String websiteUrl;
    public String backgroundColor;
    public String searchQuery;
    public int pageIndex;
    public boolean isAudioRequested;
    public boolean isFollowing;
    public String parentId = "";
    public boolean isSpeechPlaying;
    public final ArrayList selectedItems;
    public final androidx.lifecycle.MutableLiveData resultLiveData;

    /**
     * Each dependency is checked for null before it is stored. The LazyValue fields only receive
     * their factories here. The string fields start empty rather than null, so calling length on
     * them does not hit a null.
     */
    public ArticleDetailsFragmentViewModel(ArticleDetailsRepo articleDetailsRepo, TopicLandingRepository evneBexRepo, PreferencesDataStore preferencesDataStore) {
        NullChecks.checkParameterNotNull(articleDetailsRepo, "articleDetailsRepo");
        NullChecks.checkParameterNotNull(evneBexRepo, "evneBexRepo");
        NullChecks.checkParameterNotNull(preferencesDataStore, "preferencesDataStore");
        this.articleDetailsRepo = articleDetailsRepo;
        this.evneBexRepo = evneBexRepo;
        this.preferencesDataStore = preferencesDataStore;
        this.detailsLiveData = new LazyValue(LiveDataFactory.liveDataIndex4);
        this.pageLiveData = new LazyValue(LiveDataFactory.liveDataIndex6);
        this.contentLiveData = new LazyValue(LiveDataFactory.liveDataIndex2);
        this.audioLiveData = new LazyValue(LiveDataFactory.liveDataIndex7);
        this.errorLiveData = new LazyValue(LiveDataFactory.liveDataIndex8);
        this.loadingLiveData = new LazyValue(LiveDataFactory.liveDataIndex3);
        this.articleId = "";
        this.websiteUrl = "";
        this.backgroundColor = "#0C1D2B";
        this.searchQuery = "";
        this.selectedItems = new ArrayList();
        this.resultLiveData = new MutableLiveData();
    }

    /**
     * articleId must not be null, since its length is read; websiteUrl is used only when articleId
     * is empty. For example, articleId "abc" gives {_id=abc, schema=FULL}, and the websiteUrl is
     * ignored.
     */
    public final void fetchArticleDetails(String articleId, String websiteUrl, ApiEndpoint apiEnum) {
        NullChecks.checkParameterNotNull(apiEnum, "apiEnum");
        ArticleDetailsRepo repository = articleDetailsRepo;
        HashMap queryParams = RequestParamsHolder.params;
        // Clearing first drops keys that an earlier request left on the shared map, such as text
        // or follow_sections.
        queryParams.clear();
        // Look the article up by id when one is given, otherwise by its URL
        if (articleId.length() > 0) {
            queryParams.put("_id", articleId);
        } else {
            queryParams.put("website_url", websiteUrl);
        }
        queryParams.put("schema", "FULL");
        // The flag is always false here, whereas requestTextToSpeech forwards its caller's value;
        // the handler receives the code 0, this view model and the article id.
        launchRequest(repository, apiEnum, queryParams, false, new ArticleResponseHandler(0, this, articleId));
    }

    /**
     * The list is stored as the value of text without being joined. English is fixed as the target
     * language, audio is set to true, and z is handed to launchRequest unchanged.
     */
    public final void requestTextToSpeech(ArrayList text, boolean z) {
        HashMap queryParams = RequestParamsHolder.params;
        queryParams.clear();
        queryParams.put("text", text);
        queryParams.put("targetLanguage", "en");
        queryParams.put("audio", Boolean.TRUE);
        launchRequest(articleDetailsRepo, ApiEndpoint.TEXTTOSPEECH, queryParams, z, new ArticleDetailsObserver(this, 0));
    }

    /**
     * Returns the detailsLiveData value cast to MutableLiveData, so the factory behind it must
     * produce one.
     */
    public final MutableLiveData getDetailsLiveData() {
        return (MutableLiveData) this.detailsLiveData.getValue();
    }

    /**
     * The dialog is shown at once with a single Ok button and can also be dismissed with back; the
     * context must be able to host a window, such as an Activity, for show to succeed.
     */
    public final void showAlertDialog(Context context, String str, String str2) {
        NullChecks.checkParameterNotNull(context, "context");
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(str);
        builder.setMessage(str2);
        builder.setPositiveButton("Ok", new DialogDismissClickListener(1));
        builder.setCancelable(true);
        builder.show();
    }
}
