package app.access

/** Whether the reader has a paid subscription; the app has no purchase flow, so it answers unpaid. */
object AccessState {
    @JvmField var isSubscribed = false
}
