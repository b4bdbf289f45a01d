/*
 * Plays a playlist through a bound AudioPlayerService and relays the service's state changes to
 * registered PlayerManagerListeners. playAudio plays at once when a service is held; otherwise
 * initialize binds the service and passes the binder on through ResponseHandler. attachItem
 * registers this object with the service before each play, so onStateChanged gets each reported
 * state and, on COMPLETED, starts the next playlist entry.
 */
package app.audio.player

import android.content.Context
import android.content.Intent
import app.article.ResponseHandler
import app.audio.model.AudioItem
import app.audio.service.BoundServiceConnection
import app.audio.service.PlayerListeners
import app.audio.state.PlayerState
import app.context.ContextHolder
import com.mobile.imi.audioplayer.general.errors.AudioUrlInvalidException
import com.mobile.imi.audioplayer.service.AudioPlayerService
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The player manager shared by the player views: the playlist, the bound AudioPlayerService and
 * the views listening to it. A finished track is followed by the next one of the playlist.
 */
class ErrorHandler(holder: ContextHolder) : PlayerListeners {
    var context: Context = holder.context
    @JvmField var playlist: MutableList<AudioItem> = ArrayList()
    var entries: MutableList<AudioItem>
        get() = playlist
        set(value) { playlist = value }
    @JvmField var service: AudioPlayerService? = null
    var audioService: AudioPlayerService?
        get() = service
        set(value) { service = value }
    /**
     * Bound from the application context, so the binding is not tied to one activity's lifetime.
     */
    @JvmField val serviceConnection = BoundServiceConnection(holder.context.applicationContext)
    /**
     * Copy-on-write: onStateChanged iterates a snapshot, so setListener may run during a
     * notification.
     */
    @JvmField val listeners = CopyOnWriteArrayList<PlayerManagerListener>()

    private var bindRequested = false

    /** Binds the service once (as the system does for one connection); the callback gets it once it is connected. */
    fun initialize(callback: ((AudioPlayerService?) -> Any?)?) {
        // Set on every call, so the latest callback replaces any earlier one even when the bind
        // below is skipped.
        serviceConnection.onConnected = { binder -> ResponseHandler(4, this, callback).invoke(binder) }
        val appContext = serviceConnection.context
        if (!bindRequested) bindRequested = true else return
        appContext.bindService(Intent(appContext, AudioPlayerService::class.java), serviceConnection, Context.BIND_AUTO_CREATE)
    }

    fun playAudio(item: AudioItem) {
        if (service != null) attachItem(item)
        else initialize { s -> ResponseHandler(5, this, item).invoke(s) }
    }

    fun attachItem(item: AudioItem) {
        val s = service ?: return
        s.playerListeners = this
        try {
            s.play(item)
        } catch (e: AudioUrlInvalidException) {
            // An invalid URL reaches the listeners as an ERROR state through the same
            // onStateChanged path.
            onStateChanged(item, PlayerState.ERROR)
        }
    }

    fun stop() {
        service?.stop()
    }

    fun setListener(listener: PlayerManagerListener?) {
        if (listener == null) listeners.clear()
        else if (!listeners.contains(listener)) listeners.add(listener)
    }

    override fun onStateChanged(item: AudioItem, state: PlayerState) {
        for (listener in listeners) listener.onPlayerStateChanged(item, state)
        if (state == PlayerState.COMPLETED) {
            // indexOf uses data-class equality. With three entries, completing entry 1 plays entry
            // 2. Completing entry 2 gives 3, which is out of range, so playback stops. An item not
            // in the list gives 0, which is also skipped.
            val next = playlist.indexOf(item) + 1
            if (next in 1 until playlist.size) playAudio(playlist[next])
        }
    }

    companion object {
        @JvmField var instanceRef: WeakReference<ErrorHandler>? = null
    }
}
