package app.access

/** The reader's access: this app has no subscription, so every reader counts as unpaid. */
object AccessState {
    @JvmField val isSubscribed = false
}
