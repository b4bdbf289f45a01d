package app.callbacks

import h1.PopupHolder

/** A built popup menu: its sections, the window once shown, and what runs when it is dismissed. */
class AnchorPopupHost(val gravity: Int, val sections: List<PopupSection>) {
    var popup: PopupHolder? = null
    var onDismiss: (() -> Unit)? = null
}
