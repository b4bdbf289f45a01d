package app.dispatch

/** An owner whose dispatcher thread is started on demand (ActionCallback's default kind). */
interface DispatcherHolder {
    val dispatcher: Thread
}
