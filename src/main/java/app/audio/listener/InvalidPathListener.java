package app.audio.listener;

import app.audio.model.AudioItem;

/** Told when a track's URL cannot be played. */
public interface InvalidPathListener {
    void onInvalidPath(AudioItem item);
}
