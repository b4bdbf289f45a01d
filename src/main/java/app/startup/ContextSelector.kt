/*
 * Hands a stored context to a two-argument callback, ignoring both arguments; the mode fixed at
 * construction decides whether it is returned as-is or cast to Application.
 */
package app.startup

import android.app.Application
import android.content.Context
import android.content.Context as AppContext
import params.CallbackEvent
import callbacks.BinaryFunction
import kotlin.jvm.internal.Lambda
import scope.CallbackReceiver

class ContextSelector(
    ctx: AppContext,
    @JvmField val mode: Int
) : Lambda<Any>(2), BinaryFunction<CallbackReceiver, CallbackEvent, Any> {

    @JvmField
    val context: Context = ctx

    // Mode 0 provides the plain context; any other mode provides it as the Application.
    override fun invoke(
        arg1: CallbackReceiver,
        arg2: CallbackEvent
    ): Any {
        // A nonzero mode with a context that is not an Application throws ClassCastException.
        return if (mode == 0)
            context
        else
            context as Application
    }
}
