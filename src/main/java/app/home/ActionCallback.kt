/*
 * Bundles several zero-argument actions into one callable, with the integer kind fixed at
 * construction choosing the action and deciding which type the untyped owner is cast to. Kind 0
 * applies the international edition on a HomeActivity. Kind 1 returns a shared ErrorHandler, built
 * lazily for an AudioView's context. Kind 3 returns the owner itself. Any other kind starts the
 * owner's dispatcher.
 */
package app.home

import app.audio.ui.AudioView
import app.context.ContextHolder
import app.dispatch.DispatcherHolder
import editions.Edition
import app.audio.player.ErrorHandler
import com.fentaria.tnn.ui.home.HomeActivity
import java.lang.ref.WeakReference

class ActionCallback(private val owner: Any?, private val kind: Int) :
    () -> Any? {
    fun runAction() {
        when (kind) {
            0 -> {
                val activity = owner as HomeActivity
                activity.applyDefaultEdition(Edition.INTERNATIONAL)
            }
            else -> {
                (owner as DispatcherHolder).dispatcher.start()
            }
        }
    }

    override fun invoke(): Any?  = when (kind) {
        0 -> runAction()
        1 -> {
            val context = (owner as AudioView).getContext()
            // The shared handler is created on first use and kept only through a weak reference
            var reference = ErrorHandler.instanceRef
            // A missing reference, or one whose handler was collected, leads to creation.
            if (reference?.get() == null) {
                val handler = ErrorHandler(ContextHolder(context))
                handler.context = context
                handler.entries = ArrayList()
                handler.initialize(null)
                ErrorHandler.instanceRef = WeakReference(handler)
                reference = ErrorHandler.instanceRef
            }
            reference!!.get()!!
        }
        // Kind 3 hands back the owner unchanged, so the callable acts as a plain supplier of that
        // object.
        3 -> {
            owner
        }
        else -> runAction()
    }
}
