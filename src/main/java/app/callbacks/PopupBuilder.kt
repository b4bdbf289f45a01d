package app.callbacks

import android.view.Gravity

/** A popup menu being built: its drop-down gravity and its sections. */
class PopupBuilder {
    var gravity: Int = Gravity.NO_GRAVITY
    val sections = ArrayList<SectionBuilder>()
}
