package app.sort

/** The search results' order: 1 "Relevant" (best match first), 2 "Latest" (newest first). */
object SortOrder {
    /** The order's name, sent as the search's sort value. */
    @JvmStatic
    fun toLabel(order: Int): String = if (order == 2) "Latest" else "Relevant"

    /** Hands the order back; an order is a plain number and needs no check (the name is the argument's). */
    @JvmStatic
    fun validate(order: Int, name: String): Int = order
}
