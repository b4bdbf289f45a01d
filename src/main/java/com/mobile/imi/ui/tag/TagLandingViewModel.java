/*
 * Loads a tag's display name from its slug and pages through that tag's articles. Both requests go
 * through the repository with an observer bound to this view model. Both also reuse the shared
 * static parameter map, clearing it first so keys from one request are not sent with the other.
 * Lazily created holders back the primary state and live data, and two int fields track list
 * positions.
 */
package com.mobile.imi.ui.tag;

import androidx.lifecycle.MutableLiveData;

import app.articles.enums.LazyValue;

import app.api.ApiEndpoint;

import app.callbacks.LiveDataFactory;

import com.mobile.imi.base.BaseViewModel;

import datastore.PreferencesDataStore;

import java.util.HashMap;

import com.mobile.imi.data.repositories.ArticleDetailsRepo;

import app.api.RequestParamsHolder;

import tag.landing.TagLandingResultObserver;

public final class TagLandingViewModel extends BaseViewModel {
    public final ArticleDetailsRepo repository;
    public final LazyValue primaryState=new LazyValue(LiveDataFactory.TAG_PRIMARY_STATE);
    public final LazyValue liveData=new LazyValue(LiveDataFactory.TAG_LIVE_DATA);
    public final PreferencesDataStore preferences;
    public int feedPosition;
    /**
     * -1 marks that nothing is selected yet; feedPosition starts at 0.
     */
    public int selectedPosition = -1;


    public TagLandingViewModel(ArticleDetailsRepo articleDetailsRepo, PreferencesDataStore preferencesDataStore) {
        super();
        this.repository = articleDetailsRepo;
        this.preferences = preferencesDataStore;
    }

    public final void loadTagNameBySlug(String slug) {
        ArticleDetailsRepo articleDetailsRepo = this.repository;
        ApiEndpoint apiEndpoint = ApiEndpoint.TAGNAMEBYSLUG;
        RequestParamsHolder.params.clear();
        RequestParamsHolder.params.put("slug", slug);
        launchRequest(articleDetailsRepo, apiEndpoint, RequestParamsHolder.params, false, new TagLandingResultObserver(this, 1));
    }

    /**
     * The includeSections argument is sent as the tag slug. Each page asks for 5 articles from the
     * given offset, so stepping offset by 5 (0, 5, 10) walks the feed in order. feedSize goes out
     * as the string "5" while feedOffset stays an Integer.
     */
    public final void loadFeed(int offset, String includeSections) {
        ArticleDetailsRepo articleDetailsRepo = this.repository;
        ApiEndpoint apiEndpoint = ApiEndpoint.TAGARTICLES;
        HashMap<String, Object> nps = RequestParamsHolder.params;
        nps.clear();
        nps.put("tagSlug", includeSections);
        nps.put("feedSize", "5");
        nps.put("feedOffset", offset);
        // Unlike loadTagNameBySlug, this passes true as the fourth launchRequest argument.
        launchRequest(articleDetailsRepo, apiEndpoint, nps, true, new TagLandingResultObserver(this, 0));
    }

    public final MutableLiveData getLiveData() {
        return (MutableLiveData) this.liveData.getValue();
    }

    public final MutableLiveData getPrimaryState() {
        return (MutableLiveData) this.primaryState.getValue();
    }
}
