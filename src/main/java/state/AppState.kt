package state

/** The app's global flags. */
object AppState {
    /** The article text scale. */
    @JvmField var textScale = 1f
    /** The audio player bar is up (an article is being listened to); screens show it again on resume. */
    @JvmField var isAudioPlayerVisible = false
    var isAudioPlaying: Boolean
        get() = isAudioPlayerVisible
        set(value) { isAudioPlayerVisible = value }
    var audioPlayerChanged: Boolean
        get() = isAudioPlayerVisible
        set(value) { isAudioPlayerVisible = value }

    /** The stored bookmarks changed; the saved list reloads on its next resume. */
    @JvmField var bookmarksChanged = false

    /** The followed topics changed; the section landing refreshes its follow icon on resume. */
    @JvmField var followStateChanged = false
    var dirty: Boolean
        get() = followStateChanged
        set(value) { followStateChanged = value }
    var needsRefresh: Boolean
        get() = followStateChanged
        set(value) { followStateChanged = value }

    /** A story changed its bookmark elsewhere; a section list rebinds its rows on resume. */
    @JvmField var dataChanged = false
    var topicsChanged: Boolean
        get() = dataChanged
        set(value) { dataChanged = value }
    @JvmField var articlesChanged = false
    /** Set while an article screen is open. */
    @JvmField var isInArticleDetails = false
    /** A request failed and its error is to be shown. */
    @JvmField var showingError = false
}
