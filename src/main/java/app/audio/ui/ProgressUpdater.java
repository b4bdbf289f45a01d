/*
 * Carries an AudioView, a value and a mode, and when run writes the value into that view's time
 * bar. AudioView posts one runnable for the track's duration and one for its position.
 */
package app.audio.ui;

import android.widget.ProgressBar;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.article.binding.AudioPlayerBindingBase;

public final class ProgressUpdater implements Runnable {
    public final int mode;

    public ProgressUpdater(AudioView audioView, int value, int mode) {
        this.mode = mode;
        this.view = audioView;
        this.value = value;
    }

    // mode 0 sets the maximum of the time bar, any other mode its progress
    @Override
    public final void run() {
        ProgressBar progressBar;
        int mode = this.mode;
        int value = this.value;
        AudioView audioView = this.view;
        // The binding is read at run time rather than at construction, so a binding replaced or
        // cleared before the post runs is handled, and a missing binding or time bar means nothing
        // happens.
        switch (mode) {
            case 0:
                AudioPlayerBindingBase audioPlayerBindingBase = audioView.binding;
                if (audioPlayerBindingBase != null) {
                    progressBar = audioPlayerBindingBase.timeProgressBar;
                } else {
                    progressBar = null;
                }
                if (progressBar != null) {
                    progressBar.setMax(value);
                    return;
                }
                return;
            default:
                AudioPlayerBindingBase binding = audioView.binding;
                if (binding != null) {
                    LinearProgressIndicator linearProgressIndicator = binding.timeProgressBar;
                    if (linearProgressIndicator != null) {
                        // Passing true to setProgressCompat animates the bar from its current
                        // progress to the value.
                        linearProgressIndicator.setProgressCompat(value, true);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public final AudioView view;
    public final int value;
}
