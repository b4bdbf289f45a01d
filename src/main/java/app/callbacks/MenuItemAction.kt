package app.callbacks

/** A popup menu item's click: the action run, and whether the popup closes after it. */
open class MenuItemAction(val action: () -> Unit, val closeAfter: Boolean)
