package app.access

/** The reader's access: this app has no subscription, so every reader counts as unpaid; only a test sets it to paid. */
object AccessState {
    @JvmField var isSubscribed = false
}
