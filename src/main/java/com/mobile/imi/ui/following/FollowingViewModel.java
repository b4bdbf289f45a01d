/*
 * Holds the followed-topics state and loads articles for a set of followed topics.
 * fetchFollowedTopicArticles builds a single follow_sections query from the topic list and two
 * numbers. It then launches the FOLLOWEDTOPICARTICLES request through BaseViewModel using the
 * shared static parameter map.
 */
package com.mobile.imi.ui.following;

import app.api.ApiEndpoint;
import app.articles.enums.LazyValue;
import app.callbacks.LiveDataFactory;
import app.callbacks.ViewModelCallback;
import checks.NullChecks;

import com.mobile.imi.base.BaseViewModel;
import com.mobile.imi.utilities.Utils.CommonUtils;

import com.mobile.imi.data.repositories.FollowingRepository;

import app.api.RequestParamsHolder;

import java.util.ArrayList;
import java.util.HashMap;

public final class FollowingViewModel extends BaseViewModel {
    public final FollowingRepository mySummitRepo;
    public final LazyValue articlesLiveData;
    public final LazyValue followedTopicsLiveData;
    public final int pageSize;
    public int pageNumber;
    public int selectedIndex;
    public String selectedTopic;
    public ArrayList selectedTopics;
    public HashMap requestParams;
    public final ArrayList followedTopics;

    public FollowingViewModel(FollowingRepository mySummitRepo) {
        NullChecks.checkParameterNotNull(mySummitRepo, "mySummitRepo");
        this.mySummitRepo = mySummitRepo;
        this.followedTopicsLiveData = new LazyValue(LiveDataFactory.liveDataIndex13);
        // This instance map is separate from the static RequestParamsHolder map used by
        // fetchFollowedTopicArticles.
        this.requestParams = new HashMap();
        this.articlesLiveData = new LazyValue(LiveDataFactory.liveDataIndex12);
        // Ten per page.
        this.pageSize = 10;
        // Starts at -1, which no list position can equal, so no topic begins selected.
        this.selectedIndex = -1;
        this.selectedTopic = "";
        this.selectedTopics = new ArrayList();
        this.followedTopics = new ArrayList();
    }

    /**
     * list must not be null, and i and i2 go to createTopicFeedQuery unchanged; the map is cleared
     * first so that keys from earlier requests, such as _id or text, are not sent.
     */
    public final void fetchFollowedTopicArticles(ArrayList list, int i, int i2) {
        NullChecks.checkParameterNotNull(list, "list");
        HashMap queryParams = RequestParamsHolder.params;
        queryParams.clear();
        queryParams.put("follow_sections", CommonUtils.Companion.createTopicFeedQuery(list, i, i2));
        launchRequest(mySummitRepo, ApiEndpoint.FOLLOWEDTOPICARTICLES,
                queryParams, false, new ViewModelCallback(this, 2));
    }
}
