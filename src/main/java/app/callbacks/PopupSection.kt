package app.callbacks

/** One section of a built popup menu. */
class PopupSection(val items: List<PopupMenuItem>)
