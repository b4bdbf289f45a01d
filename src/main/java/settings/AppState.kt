package settings

/** App-wide state read by CommonUtils: the text and view scale factor. */
object AppState {
    @JvmField
    var scale: Float = 1f
}
