/*
 * Keeps final references to the audio player's close, play and pause buttons, both progress
 * indicators, the root layout and the title text, each assigned once from the constructor
 * arguments.
 */
package app.article.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class AudioPlayerBindingBase extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView pauseButton;
    public final AppCompatImageView playButton;
    public final CircularProgressIndicator progressBar;
    public final ConstraintLayout rootLayout;
    public final LinearProgressIndicator timeProgressBar;
    public final AppCompatTextView audioTitleText;

    /**
     * The arguments arrive in the order AudioPlayerBinding casts its binding slots, so this
     * parameter order must match that constructor.
     */
    public AudioPlayerBindingBase(Object component, View root, AppCompatImageView closeButton, AppCompatImageView pauseButton, AppCompatImageView playButton, CircularProgressIndicator progressBar, ConstraintLayout rootLayout, LinearProgressIndicator timeProgressBar, AppCompatTextView audioTitleText) {
        // Passes 0 as the count of observed local fields, which matches
        // AudioPlayerBinding.onFieldChange reporting no changes.
        super(component, root, 0);
        this.closeButton = closeButton;
        this.pauseButton = pauseButton;
        this.playButton = playButton;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.timeProgressBar = timeProgressBar;
        this.audioTitleText = audioTitleText;
    }
}
