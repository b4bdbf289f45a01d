/*
 * Holds home-screen state: the last loaded stories as LiveData, whether the introduction was seen,
 * a stored app version, and content elements kept in four orderings. onForceUpdateResponse stores
 * a digits-only version in PreferencesDataStore, and checkAppVersion later reads it back and
 * compares it with a fixed version string. distributeElements fills the four private lists, each
 * ordered by its own position key.
 */
package com.mobile.imi.ui.home

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mobile.imi.base.BaseViewModel
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse
import com.mobile.imi.data.responsemodels.MainContentElement
import datastore.PreferencesDataStore
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.callbacks.DiModuleLambda
import app.prefs.ObserveDefaultStringPref
import com.mobile.imi.data.responsemodels.ForceUpdateResponse
import com.mobile.imi.data.repositories.HomeLiveRepository

class HomeViewModel(val homeLiveRepository: HomeLiveRepository, @JvmField val preferencesDataStore: PreferencesDataStore) : BaseViewModel() {
    /** The home stories of the last load (despite its name): the list of HomeLiveApiResponse. */
    @get:JvmName("introStatusLiveDataLazy")
    private val introStatusLiveData by lazy { MutableLiveData<ArrayList<HomeLiveApiResponse>>() }
    /**
     * Returns the same lazily created instance on every call.
     */
    fun getIntroStatusLiveData(): MutableLiveData<ArrayList<HomeLiveApiResponse>> {
        return introStatusLiveData
    }

    /**
     * Function to get introduction status locally
     *
     * @return introduction has been seen already or not
     */
    fun hasSeenIntroduction(context: Context) =
        context.getSharedPreferences("introduction", Context.MODE_PRIVATE).getBoolean(introStatusKey, false)

    private val introStatusState by lazy { MutableLiveData<Boolean>() }
    private val introStatusFlagA by lazy { MutableLiveData<Boolean>() }

    val introStatusFlagB by lazy { MutableLiveData<Boolean>() }


    fun checkAppVersion(): Boolean {
        val splitAppVersion = "5.9.7".split(".")
        val listAppVersion = splitAppVersion.filter { it.isNotBlank() }
        // The string "5.9.7" splits into 5, 9 and 7, which join to 597. Any non-digit characters
        // are dropped first.
        val remoteAppVersion = listAppVersion.joinToString("") { it.filter { s -> s.isDigit() } }.toInt()
        var isNewerVersion = false
        val onCachedAppVersion: (Int) -> Unit = { cachedAppVersion ->
            isNewerVersion = cachedAppVersion > remoteAppVersion
        }
        // The server's version is read before answering, so the result is the real one.
        runBlocking {
            // runBlocking stalls the calling thread until the stored value is read.
            onCachedAppVersion(preferencesDataStore.readAppVersion())
        }
        return isNewerVersion
    }

    /** Stores the version the server reports (FORCEUPATEAPI), as digits, for [checkAppVersion]. */
    fun onForceUpdateResponse(data: Any?) {
        // Stores nothing when data is not a ForceUpdateResponse or the version is null.
        val version = (data as? ForceUpdateResponse)?.updates?.android_version ?: return
        // For example, "5.10.1" becomes 5101. A version with no digits gives null from
        // toIntOrNull, so nothing is written.
        val digits = version.split(".").joinToString("") { it.filter { c -> c.isDigit() } }.toIntOrNull() ?: return
        // The write runs asynchronously, so a checkAppVersion call made right away may still read
        // the old value.
        viewModelScope.launch { preferencesDataStore.writeAppVersion(digits) }
    }

    /** Loads the stored bookmarks and followed topics into the in-memory stores. */
    fun syncUserData(context: Context) {
        fetchPreferences(preferencesDataStore, DiModuleLambda.primaryListSetter)
        viewModelScope.launch { ObserveDefaultStringPref(preferencesDataStore, DiModuleLambda.tertiaryListSetter) }
    }

    /**
     * The lists are never cleared, so calling this again appends every element a second time.
     */
    fun distributeElements(list: ArrayList<MainContentElement>) {
        for (element in list) {
            sortedElementsA.add(element)
            sortedElementsB.add(element)
            sortedElementsC.add(element)
            sortedElementsD.add(element)
        }

        // Each sort is stable, so elements with equal keys keep their input order.
        sortedElementsB.sortWith(compareBy { it.featuredPosition })
        sortedElementsA.sortWith(compareBy { it.position })
        sortedElementsC.sortWith(compareBy { it.listPosition })
        sortedElementsD.sortWith(compareBy { it.bottomPosition })

    }


    /**
     * All four lists hold the same element objects and differ only in order.
     */
    private val sortedElementsA = arrayListOf<MainContentElement>()
    private val sortedElementsB = arrayListOf<MainContentElement>()
    private val sortedElementsC = arrayListOf<MainContentElement>()
    private val sortedElementsD = arrayListOf<MainContentElement>()


    /**
     * This is the key hasSeenIntroduction reads in the "introduction" preferences, which gives
     * false until true is stored under it.
     */
    val introStatusKey = "introStatus"
}
