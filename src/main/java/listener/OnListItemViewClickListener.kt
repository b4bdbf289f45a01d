package listener

import android.view.View

/** A click on a view inside a list row: the row's adapter position and the clicked view. */
interface OnListItemViewClickListener {
    fun onListItemViewClick(position: Int, view: View)
}
