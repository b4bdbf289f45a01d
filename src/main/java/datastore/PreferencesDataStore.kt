package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.data.store.PrefsCatchHandler
import app.prefs.PrefKeys
import androidx.datastore.preferences.core.edit
import com.onesignal.OneSignal
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The app's preference store (one per Application, made by DI). */
class PreferencesDataStore(context: Context) {
    val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        context.applicationContext.preferencesDataStoreFile("app_preferences")
    }
    val store: DataStore<Preferences> get() = dataStore

    suspend fun readAppVersion(): Int =
        dataStore.data.catch(PrefsCatchHandler()).map { it[PrefKeys.appVersionKey] ?: 0 }.first()

    suspend fun writeAppVersion(version: Int) {
        dataStore.edit { it[PrefKeys.appVersionKey] = version }
    }

    /** Hands the stored push choice (on unless turned off) to the push SDK and to [callback]. */
    suspend fun refreshPushSettings(callback: (Boolean) -> Unit) {
        val enabled = dataStore.data.catch(PrefsCatchHandler()).map { it[PrefKeys.enabledKey] ?: true }.first()
        OneSignal.disablePush(!enabled)
        callback(enabled)
    }

    /** The stored answer to the location question; allowed until refused. */
    suspend fun isLocationAllowed(): Boolean =
        dataStore.data.catch(PrefsCatchHandler()).map { it[PrefKeys.locationAllowedKey] ?: true }.first()

    /** The saved list's sort order (a BookMarkFilter name; "" until one is picked). */
    fun getBookmarkSortType(): kotlinx.coroutines.flow.Flow<String> =
        dataStore.data.catch(PrefsCatchHandler()).map { it[PrefKeys.bookmarkSortKey] ?: "" }

    suspend fun setLocationAllowed(allowed: Boolean) {
        dataStore.edit { it[PrefKeys.locationAllowedKey] = allowed }
    }
}
