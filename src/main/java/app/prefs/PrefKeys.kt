package app.prefs

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the app's preference store. Where two names stand for one setting they share one key. */
object PrefKeys {
    /** The followed topics, as JSON. */
    @JvmField val DEFAULT = stringPreferencesKey("followed_topics_json")
    /** Push notifications on or off. */
    @JvmField val FLAG = booleanPreferencesKey("push_notifications")
    @JvmField val enabledKey = FLAG
    @JvmField val keyTopicsSync = FLAG
    @JvmField val SECOND_BOOL = booleanPreferencesKey("second_flag")
    /** The article text scale. */
    @JvmField val floatKey = floatPreferencesKey("text_scale")
    @JvmField val THIRD_BOOL = floatKey
    /** The edition picked from the device's location. */
    @JvmField val ALIAS = stringPreferencesKey("location_edition")
    @JvmField val BOOL = booleanPreferencesKey("flag")
    /** How many times the feedback popup was counted. */
    @JvmField val INT = intPreferencesKey("popup_count")
    /** The force-update popup settings, as JSON. */
    @JvmField val SECONDARY = stringPreferencesKey("force_update_config")
    /** The bookmarked articles, as JSON. */
    @JvmField val keyValue = stringPreferencesKey("bookmarks")
    /** The ids of the followed topics, comma-separated. */
    @JvmField val keyFollowedTopics = stringPreferencesKey("followed_topic_ids")
    /** The ids of the opened articles, comma-separated. */
    @JvmField val articleIdsKey = stringPreferencesKey("opened_article_ids")
    /** The last opened article id. */
    @JvmField val valueKey = stringPreferencesKey("last_article_id")
    /** The saved list's sort order (BookMarkFilter name), apart from the last opened article id. */
    @JvmField val bookmarkSortKey = stringPreferencesKey("bookmark_sort")
    @JvmField val nameKey = stringPreferencesKey("name")
    @JvmField val optionKey = stringPreferencesKey("option")
    @JvmField val settingKey = stringPreferencesKey("setting")
    @JvmField val sourceKey = stringPreferencesKey("source")
    /** The app version the server reports (force update). */
    @JvmField val appVersionKey = intPreferencesKey("app_version")
    /** The answer to the location question. */
    @JvmField val locationAllowedKey = booleanPreferencesKey("location_allowed")
}
