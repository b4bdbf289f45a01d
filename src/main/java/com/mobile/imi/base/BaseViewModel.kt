/*
 * Base ViewModel that starts network requests and reads and writes preferences inside
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. A request goes through
 * launchRequest, which may first set isLoading to true and then runs a ContentLoadSuspend with
 * this ViewModel and the caller's callback. The save methods turn lists into JSON with Gson on the
 * calling thread and write them from a coroutine, so callers return before the write completes.
 */
package com.mobile.imi.base

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiEndpoint
import datastore.PreferencesDataStore as PreferencesStore
import app.prefs.ContentLoadSuspend
import app.data.store.PrefsCatchHandler
import app.prefs.PrefKeys
import app.prefs.PreferenceFlow
import app.prefs.ResponseCollector
import kotlinx.coroutines.flow.catch
import app.prefs.SaveBooleanPref
import app.prefs.savePreferenceSuspend
import app.prefs.savePreferenceSuspend2
import app.prefs.WriteDefaultStringPref
import bookmarks.BookmarkStore
import callbacks.BinaryFunction
import callbacks.UnaryFunction
import com.google.gson.Gson
import com.mobile.imi.data.responsemodels.BookmarkContentElement
import kotlinx.coroutines.launch
import livedata.ObserverGate

open class BaseViewModel : ViewModel() {

    val isLoading = ObserverGate<Boolean>()

    val requestLiveData = ObserverGate<Any>()


    companion object {
        // Static entry point for Java callers that always passes showLoader as true.
        @JvmStatic
        fun requestWithProgress(
            baseViewModel: BaseViewModel,
            apiManager: Any,
            apiEnums: ApiEndpoint,
            subUrl: Map<String, *>?,
            callback: BinaryFunction<Nothing, Nothing, Any?>?
        ) {
            baseViewModel.launchRequest(apiManager, apiEnums, subUrl, true, callback)
        }
    }

    fun launchRequest(
        repository: Any,
        apiEnums: ApiEndpoint,
        subUrl: Map<String, *>?,
        showLoader: Boolean,
        callback: BinaryFunction<Nothing, Nothing, Any?>?
    ) {
        val loader = isLoading

        if (showLoader) {
            // Set before the coroutine launches, so the flag is already true when this method
            // returns.
            loader.value = true
        }

        viewModelScope.launch() {
            // The callback is wrapped in a lambda that forwards both arguments unchanged, and a
            // null callback makes the forward do nothing.
            ContentLoadSuspend(
                endpoint = apiEnums,
                input = repository,
                params = subUrl,
                showLoading = showLoader,
                viewModel = this@BaseViewModel,
                callback = { data, ok -> (callback as BinaryFunction<Any?, Any?, Any?>?)?.invoke(data, ok) }
            )()


        }
    }

    /** Hands the stored bookmarks (PrefKeys.keyValue, as saved by [saveBookmarks]) to the callback. */
    fun fetchPreferences(
        preferencesDataStore: PreferencesStore,
        callback: UnaryFunction<ArrayList<BookmarkContentElement>, Any?>?,
    ) {
        viewModelScope.launch {
            // Errors raised upstream of catch go to PrefsCatchHandler, and collection lasts as
            // long as viewModelScope.
            PreferenceFlow(preferencesDataStore.dataStore.data.catch(PrefsCatchHandler()), PrefKeys.keyValue, 0).collect(ResponseCollector(callback, 0))
        }
    }

    fun setPreferenceFlag(preferencesDataStore: PreferencesStore, value: Boolean) {
        viewModelScope.launch {
            SaveBooleanPref(preferencesDataStore, value).run()
        }
    }
 fun saveBookmarks(preferencesDataStore: PreferencesStore,bookmarkList:ArrayList<BookmarkContentElement>) {
     val mainlist = BookmarkStore.bookmarks
     // The in-memory list is replaced before the asynchronous write, so BookmarkStore readers see
     // the new list even if saving has not finished.
     BookmarkStore.bookmarks=bookmarkList
     var listString=Gson().toJson(bookmarkList).toString()
      viewModelScope.launch {
            savePreferenceSuspend(preferencesDataStore,listString)
        }
    }
    fun saveTopics(preferencesDataStore: PreferencesStore,topicsList:ArrayList<String>) {
        // The list is stored as a compact JSON array, so a, b becomes ["a","b"].
        var listString=Gson().toJson(topicsList).toString()
        viewModelScope.launch {
            WriteDefaultStringPref(preferencesDataStore, listString)
        }
    }

    fun saveFilterName(preferencesDataStore: PreferencesStore, filterName: String) {
        viewModelScope.launch {
            // Under its own key, apart from the last opened article id.
            preferencesDataStore.dataStore.edit { it[PrefKeys.bookmarkSortKey] = filterName }
        }
    }


}
