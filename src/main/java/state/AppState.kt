package state

/** The app's global flags. */
object AppState {
    /** The article text scale. */
    @JvmField var textScale = 1f
    /** The audio player is playing, so a screen shows it again when it resumes. */
    @JvmField var isAudioPlaying = false
}
