package app.audio.service;

import app.audio.model.AudioItem;
import app.audio.state.PlayerState;

/** What the audio service reports to the player manager. */
public interface PlayerListeners {
    void onStateChanged(AudioItem item, PlayerState state);
}
