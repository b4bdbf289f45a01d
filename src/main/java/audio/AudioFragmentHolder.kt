package audio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.audio.model.AudioItem
import app.audio.ui.AudioView
import app.ui.actions.ActionClickListener
import state.AppState
import java.lang.ref.WeakReference

/**
 * The player bar at the bottom of a screen (in layAudio, tag "AudioFragment"). Arguments: "data",
 * the playlist (empty to show the one already playing), and "isNewPlayer", to stop what plays first.
 */
class AudioFragmentHolder : Fragment() {
    var audioView: AudioView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = AudioView(requireContext())
        audioView = view
        AudioView.instanceRef = WeakReference(view)
        view.closeIcon?.setOnClickListener(ActionClickListener(this, 9))
        val items = arguments?.getParcelableArrayList<AudioItem>("data") ?: ArrayList()
        if (arguments?.getBoolean("isNewPlayer") == true) view.stop()
        AppState.isAudioPlayerVisible = true
        if (items.isNotEmpty()) {
            view.setPlaylist(items)
        } else {
            view.showCurrent()
        }
        return view
    }
}
