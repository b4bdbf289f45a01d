/*
 * Holds the state for a topic landing screen and starts its network requests. Tab loading and
 * section loading each send a parameter map to the repository, along with a callback bound to this
 * view model that receives the result. Lazily created holders back the screen's observable state.
 * Plain public fields carry screen settings such as section id, title, subscription flag and a
 * theme color string, and a helper shows a simple alert.
 */
package com.mobile.imi.ui.evnebex;

import app.articles.enums.LazyValue;

import app.api.ApiEndpoint;

import app.callbacks.LiveDataFactory;

import datastore.PreferencesDataStore;

import app.evnebex.DialogDismissClickListener;

import android.app.AlertDialog;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.mobile.imi.base.BaseViewModel;

import com.mobile.imi.data.repositories.TopicLandingRepository;

import topic.LoadMoreCallback;

import java.util.HashMap;

public final class EvneBexViewModel extends BaseViewModel {
    public final TopicLandingRepository repository;
    /**
     * Each LazyValue is built from a factory constant and hands out its value through getValue();
     * getLiveData casts that value to MutableLiveData.
     */
    public final LazyValue primaryState=new LazyValue(LiveDataFactory.TOPIC_PRIMARY_STATE);
    public final LazyValue liveData=new LazyValue(LiveDataFactory.TOPIC_LIVE_DATA);
    public final LazyValue tabsState=new LazyValue(LiveDataFactory.TOPIC_TABS_STATE);
    public String sectionId = "";
    public String title = "";
    public boolean isSubscribed;
    public String themeColor = "#0C1D2B";
    public final PreferencesDataStore preferences;

    public EvneBexViewModel(TopicLandingRepository evneBexRepo, PreferencesDataStore preferencesDataStore) {
        super();
        this.repository = evneBexRepo;
        this.preferences = preferencesDataStore;
    }


    /**
     * Builds a fresh map on every call instead of using the shared holder map, and goes through
     * requestWithProgress rather than launchRequest.
     */
    public final void loadTabs(String sectionId) {
        ApiEndpoint apiEndpoint = ApiEndpoint.TOPICTABSAPI;
        HashMap<String,Object> params = new HashMap<>();
        params.put("sectionId", sectionId);
       BaseViewModel.requestWithProgress(this,this.repository, apiEndpoint, params,new LoadMoreCallback(this,1));

    }

    public final void loadSection(String editionValue, boolean isLiving) {
        // When isLiving is true the LIVINGINAPI endpoint is used, otherwise TOPICSTORYAPI; both
        // send the edition value under the "section" key.
        ApiEndpoint apiEndpoint = isLiving ? ApiEndpoint.LIVINGINAPI : ApiEndpoint.TOPICSTORYAPI;
        TopicLandingRepository evneBexRepository = this.repository;
        HashMap<String, Object> params = new HashMap<>();
        params.put("section", editionValue);
        launchRequest(evneBexRepository, apiEndpoint, params, false, new LoadMoreCallback(this,2));
    }

    public final MutableLiveData getLiveData() {
        return (MutableLiveData) this.liveData.getValue();
    }

    public final void showDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogDismissClickListener(2));
        // Cancelable means the back key closes the dialog as well as the Ok button.
        builder.setCancelable(true);
        builder.show();
    }
}
