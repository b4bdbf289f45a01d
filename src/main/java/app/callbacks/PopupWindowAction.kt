/*
 * Kind 0 dismisses the holder's popup window, clears its content view and returns Unit. Any other
 * kind returns the WindowManager from the holder's context.
 */
package app.callbacks

import android.content.Context
import android.view.WindowManager
import kotlin.jvm.internal.Lambda
import h1.PopupHolder

class PopupWindowAction(val holder: PopupHolder, val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> holder.popupWindow.run {
                dismiss()
                contentView = null
            }
            else -> holder.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
    }
}
