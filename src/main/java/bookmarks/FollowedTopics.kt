package bookmarks

/** The followed topic ids in memory, and the section tree they are picked from. */
object FollowedTopics {
    @JvmField var topics: ArrayList<String> = ArrayList()
    @JvmField var sectionChildren: Map<String, ArrayList<com.mobile.imi.data.responsemodels.TabSection>> = emptyMap()
    @JvmField var sectionNames: Map<String, String> = emptyMap()
}
