package app.callbacks

/** One section of a popup menu being built. */
class SectionBuilder {
    val items = ArrayList<ItemBuilder>()
}
