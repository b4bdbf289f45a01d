package app.callbacks

import android.view.View

/** A popup menu item shown as a custom layout; binder is called with the inflated view. */
class PopupMenuItem(val layoutRes: Int, val binder: (View) -> Unit) : MenuItemAction({}, true)
