package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The values of one key as the preferences change. */
fun PreferenceValueFlow(source: Flow<Preferences>, key: Preferences.Key<*>, mode: Int): Flow<Any?> = source.map { it[key] }
