package datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import app.data.store.PrefsCatchHandler
import app.prefs.PrefKeys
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
}
