package app.callbacks

import android.view.View

/** An owner that takes a view handed back by ViewModelCallback kind 0. */
interface ViewCallbackHolder {
    fun callback(view: View)
}
