/*
 * View-tree helpers for the article tests. texts and views walk a view and its descendants depth
 * first. tap uses views to find a TextView by its label, then clicks it or its nearest ancestor
 * that has a click listener.
 */
package article

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.TestServer

/** View helpers of the article tests. */
object Server {

    fun texts(view: View): List<String> = when {
        view is TextView -> listOfNotNull(view.text?.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** Taps the nearest clickable view holding the text. */
    fun tap(root: View, text: String) {
        // first throws when no TextView carries the label, and the !! below throws when no
        // ancestor is clickable.
        var v: View? = views(root).filterIsInstance<TextView>().first { it.text?.toString() == text }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }
}
