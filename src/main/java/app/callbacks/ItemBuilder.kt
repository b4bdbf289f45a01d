package app.callbacks

/** One custom item of a popup menu being built: the layout to inflate and what binds the inflated view. */
class ItemBuilder {
    var layoutRes: Int = 0
    var content: ((Any?) -> Unit)? = null
}
