/*
 * Hands the bound service's binder to onConnected, and records in bound whether the connection is
 * up.
 */
package app.audio.service

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder
import com.mobile.imi.audioplayer.service.ServiceBinder

/** The player manager's connection to the audio service; onConnected gets the service binder. */
class BoundServiceConnection(@JvmField val context: Context) : ServiceConnection {
    @JvmField var bound = false
    var onConnected: ((ServiceBinder?) -> Any?)? = null

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        bound = true
        // A binder that is not a ServiceBinder arrives as null.
        onConnected?.invoke(service as? ServiceBinder)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        bound = false
    }
}
