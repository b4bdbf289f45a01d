package state

/** The app's global flags. */
object AppState {
    /** The article text scale. */
    @JvmField var textScale = 1f
    /** The audio player is playing, so a screen shows it again when it resumes. */
    @JvmField var isAudioPlaying = false

    /** The stored bookmarks changed; the saved list reloads on its next resume. */
    @JvmField var bookmarksChanged = false

    /** The followed topics changed; the section landing refreshes its follow icon on resume. */
    @JvmField var followStateChanged = false
    var dirty: Boolean
        get() = followStateChanged
        set(value) { followStateChanged = value }
    var hasChanges: Boolean
        get() = followStateChanged
        set(value) { followStateChanged = value }

    /** A story changed its bookmark elsewhere; a section list rebinds its rows on resume. */
    @JvmField var dataChanged = false
    var topicsChanged: Boolean
        get() = dataChanged
        set(value) { dataChanged = value }

    var audioPlayerChanged: Boolean
        get() = isAudioPlaying
        set(value) { isAudioPlaying = value }
    var playerActive: Boolean
        get() = isAudioPlaying
        set(value) { isAudioPlaying = value }
}
