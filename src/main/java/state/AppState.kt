package state

/** The app's global flags. */
object AppState {
    /** The article text scale. */
    @JvmField var textScale = 1f
}
