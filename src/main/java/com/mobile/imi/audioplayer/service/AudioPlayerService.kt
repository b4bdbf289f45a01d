/*
 * Runs one MediaPlayer at a time for the current AudioItem and reports each state change to the
 * attached PlayerListeners. play either resumes a prepared player for the same item or releases
 * the old one and prepares a new one asynchronously, and onPrepared then starts it. The playing
 * and idle flags follow the states passed to updateState, and release resets them along with
 * prepared. Clients reach the instance through the ServiceBinder from onBind.
 */
package com.mobile.imi.audioplayer.service

import android.app.Service
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.IBinder
import app.audio.model.AudioItem
import app.audio.service.PlayerListeners
import app.audio.state.PlayerState
import com.mobile.imi.audioplayer.general.errors.AudioUrlInvalidException

/** Plays the player's tracks on a MediaPlayer; the player manager binds it and listens to it. */
class AudioPlayerService : Service(), MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener {

    @JvmField var mediaPlayer: MediaPlayer? = null
    @JvmField var currentAudio: AudioItem? = null
    @JvmField var playing = false
    @JvmField var idle = true
    @JvmField var playerListeners: PlayerListeners? = null
    private var prepared = false
    private val binder = ServiceBinder(this)

    override fun onBind(intent: Intent?): IBinder = binder

    /** Plays the item: the current one resumes, another one is loaded from its URL. */
    fun play(item: AudioItem) {
        val player = mediaPlayer
        // Resumes only for the same item after a finished prepare; any other case rebuilds the
        // player from scratch.
        if (player != null && item == currentAudio && prepared) {
            player.start()
            updateState(item, PlayerState.PLAY)
            return
        }
        // release clears currentAudio, so the new item is assigned after it.
        release()
        currentAudio = item
        // Checked after release, so a non-http(s) URL leaves no player and throws to the caller
        // with no state reported.
        if (!item.url.startsWith("http://") && !item.url.startsWith("https://")) {
            throw AudioUrlInvalidException(item.url)
        }
        val newPlayer = MediaPlayer()
        mediaPlayer = newPlayer
        newPlayer.setAudioAttributes(
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA).build()
        )
        newPlayer.setOnPreparedListener(this)
        newPlayer.setOnCompletionListener(this)
        newPlayer.setOnErrorListener(this)
        updateState(item, PlayerState.LOADING)
        try {
            newPlayer.setDataSource(item.url)
            newPlayer.prepareAsync()
        } catch (e: Exception) {
            updateState(item, PlayerState.ERROR)
        }
    }

    /** Applies the state to the player and reports it. */
    fun updateState(item: AudioItem, state: PlayerState) {
        // PLAY and LOADING mark the service busy. Every other state, such as STOP, COMPLETED or
        // ERROR, sets playing false and idle true.
        when (state) {
            PlayerState.PLAY -> { playing = true; idle = false }
            PlayerState.PAUSE -> {
                if (playing) mediaPlayer?.pause()
                playing = false; idle = true
            }
            PlayerState.LOADING -> { idle = false }
            else -> { playing = false; idle = true }
        }
        playerListeners?.onStateChanged(item, state)
    }

    fun stop() {
        // Reports STOP before release clears currentAudio; with no current item nothing is
        // reported.
        currentAudio?.let { updateState(it, PlayerState.STOP) }
        release()
    }

    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        prepared = false
        currentAudio = null
        playing = false
        idle = true
    }

    override fun onPrepared(mp: MediaPlayer) {
        prepared = true
        mp.start()
        currentAudio?.let { updateState(it, PlayerState.PLAY) }
    }

    override fun onCompletion(mp: MediaPlayer) {
        currentAudio?.let { updateState(it, PlayerState.COMPLETED) }
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        prepared = false
        currentAudio?.let { updateState(it, PlayerState.ERROR) }
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true
    }

    override fun onDestroy() {
        release()
        super.onDestroy()
    }
}
