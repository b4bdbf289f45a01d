package app.audio.player;

import app.audio.model.AudioItem;
import app.audio.state.PlayerState;

/** What the player manager reports to the player views. */
public interface PlayerManagerListener {
    default void onPlayerStateChanged(AudioItem item, PlayerState state) {
    }
}
