/*
 * Builds a horizontal strip of audio controls (play, pause, close, a loading spinner, a time bar
 * and a title) from a data-binding layout, and drives the player manager returned by
 * getPlayerManager. Button clicks go through onClick to play or pause. play shows the loading
 * layout and asks the manager to play the service's current track or the playlist head.
 * onPlayerStateChanged, the listener callback, switches the buttons and posts ProgressUpdater
 * runnables that size and fill the time bar. Every visibility change is posted to the view's
 * queue, and the playlist itself lives in the manager, which setPlaylist, addToPlaylist,
 * getMyPlaylist and release all change.
 */
package app.audio.ui;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import app.article.binding.AudioPlayerBindingBase;
import app.articles.enums.LazyValue;
import app.audio.listener.InvalidPathListener;
import app.audio.model.AudioItem;
import app.audio.player.ErrorHandler;
import app.audio.player.PlayerManagerListener;
import app.audio.service.BoundServiceConnection;
import app.audio.service.PlayerListeners;
import app.audio.state.PlayerState;
import app.collections.CollectionHelper;
import app.home.ActionCallback;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mobile.imi.audioplayer.general.errors.AudioListNullPointerException;
import com.mobile.imi.audioplayer.service.AudioPlayerService;
import com.the.national.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AudioView extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, PlayerManagerListener {
    /**
     * getPlayerManager casts this value to ErrorHandler, and all playlist, service and listener
     * access in this class goes through it.
     */
    public final LazyValue playerManagerLazy;
    public ImageView closeIcon;
    public PlayerManagerListener playerListener;
    public AudioPlayerBindingBase binding;
    public static volatile WeakReference instanceRef;

    public AudioView(Context context) {
        super(context);
        this.playerManagerLazy = new LazyValue(new ActionCallback(this, 1));
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout; the
        // binding is null-checked here and again in every method before use.
        AudioPlayerBindingBase inflatedBinding = (AudioPlayerBindingBase) DataBindingUtil.inflate(LayoutInflater.from(this.getContext()), R.layout.audio_view, this, true, DataBindingUtil.getDefaultComponent());
        this.binding = inflatedBinding;
        this.closeIcon = inflatedBinding != null ? inflatedBinding.closeButton : null;
        if (inflatedBinding != null) {
            View playButton = inflatedBinding.playButton;
            if (playButton != null) {
                // One listener serves play, pause and close; onClick tells them apart by view id
                // and only acts on the btnPlay and btnPause ids.
                playButton.setOnClickListener(this);
            }
        }
        AudioPlayerBindingBase audioPlayerBindingBase = this.binding;
        if (audioPlayerBindingBase != null) {
            View pauseButton = audioPlayerBindingBase.pauseButton;
            if (pauseButton != null) {
                pauseButton.setOnClickListener(this);
            }
        }
        View closeView = this.closeIcon;
        if (closeView != null) {
            closeView.setOnClickListener(this);
        }
        // -1 is MATCH_PARENT for both width and height, and orientation 0 is HORIZONTAL.
        this.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        this.setOrientation(0);
    }

    /**
     * The change is posted instead of applied, so it runs on the view's UI thread in order with
     * the other posted changes in this class; a later posted VISIBLE for the same view wins.
     */
    public static void hideView(View view) {
        view.post(() -> view.setVisibility(View.GONE));
    }

    private final ErrorHandler getPlayerManager() {
        return (ErrorHandler) this.playerManagerLazy.getValue();
    }

    /**
     * The index is set to size + 1 before the duplicate check, so an item already in the list
     * still gets its index rewritten. For an empty list the item gets index 1 and goes to position
     * 0, the end of the list; duplicates are judged by List.contains.
     */
    public final void addToPlaylist(AudioItem audioItem) {
        List<AudioItem> playlist = getPlayerManager().playlist;
        int size = playlist.size();
        audioItem.index = size + 1;
        if (!playlist.contains(audioItem)) {
            playlist.add(size, audioItem);
        }
        Integer index = audioItem.index;
        index.intValue();
    }

    /**
     * Switches to the playing layout: spinner and play button hidden, time bar and pause button
     * shown; showLoading is its counterpart.
     */
    public final void resetProgressViews() {
        AudioPlayerBindingBase audioPlayerBindingBase = this.binding;
        if (audioPlayerBindingBase != null) {
            CircularProgressIndicator loadingIndicator = audioPlayerBindingBase.progressBar;
            if (loadingIndicator != null) {
                hideView(loadingIndicator);
            }
        }
        AudioPlayerBindingBase audioPlayerBindingBase2 = this.binding;
        if (audioPlayerBindingBase2 != null) {
            View progressBar = audioPlayerBindingBase2.timeProgressBar;
            if (progressBar != null) {
                progressBar.post(() -> progressBar.setVisibility(View.VISIBLE));
            }
        }
        AudioPlayerBindingBase audioPlayerBindingBase3 = this.binding;
        if (audioPlayerBindingBase3 != null) {
            AppCompatImageView playButton = audioPlayerBindingBase3.playButton;
            if (playButton != null) {
                hideView(playButton);
            }
        }
        AudioPlayerBindingBase audioPlayerBindingBase4 = this.binding;
        if (audioPlayerBindingBase4 != null) {
            View pauseButton = audioPlayerBindingBase4.pauseButton;
            if (pauseButton != null) {
                pauseButton.post(() -> pauseButton.setVisibility(View.VISIBLE));
            }
        }
    }

    public final void stop() {
        AudioPlayerBindingBase audioPlayerBindingBase = this.binding;
        if (audioPlayerBindingBase != null) {
            View progressBar = audioPlayerBindingBase.timeProgressBar;
            if (progressBar != null) {
                // The runnable reads this.binding again when it runs, so a binding replaced
                // through setBinding in the meantime is the one reset.
                progressBar.post(() -> {
                    AudioPlayerBindingBase currentBinding = this.binding;
                    if (currentBinding != null && currentBinding.timeProgressBar != null) {
                        currentBinding.timeProgressBar.setProgress(0);
                    }
                });
            }
        }
        // Any Exception from the manager's stop is printed and swallowed, so the view never passes
        // it to the caller.
        try {
            getPlayerManager().stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The service is marked PAUSE only when it exists and has a current track; the buttons flip to
     * show play either way.
     */
    public final void pause() {
        AudioPlayerService service = getPlayerManager().service;
        if (service != null) {
            AudioItem currentAudio;
            if (service != null) {
                currentAudio = service.currentAudio;
            } else {
                currentAudio = null;
            }
            if (currentAudio != null) {
                service.updateState(currentAudio, PlayerState.PAUSE);
                PlayerListeners playerListeners = service.playerListeners;
                if (playerListeners != null) {
                    // every registered listener is expected to be an AudioView
                    for (PlayerManagerListener listener : (CopyOnWriteArrayList<PlayerManagerListener>) ((ErrorHandler) playerListeners).listeners) {
                        ((AudioView) listener).getClass();
                    }
                }
            }
        }
        AudioPlayerBindingBase audioPlayerBindingBase = this.binding;
        if (audioPlayerBindingBase != null) {
            View playButton = audioPlayerBindingBase.playButton;
            if (playButton != null) {
                playButton.post(() -> playButton.setVisibility(View.VISIBLE));
            }
        }
        AudioPlayerBindingBase audioPlayerBindingBase2 = this.binding;
        if (audioPlayerBindingBase2 != null) {
            AppCompatImageView pauseButton = audioPlayerBindingBase2.pauseButton;
            if (pauseButton != null) {
                hideView(pauseButton);
            }
        }
    }

    /**
     * Only the spinner stays visible, so neither play nor pause can be pressed while a track is
     * loading.
     */
    public final void showLoading() {
        AudioPlayerBindingBase audioPlayerBindingBase = this.binding;
        if (audioPlayerBindingBase != null) {
            LinearProgressIndicator progressBar = audioPlayerBindingBase.timeProgressBar;
            if (progressBar != null) {
                hideView(progressBar);
            }
        }
        AudioPlayerBindingBase audioPlayerBindingBase2 = this.binding;
        if (audioPlayerBindingBase2 != null) {
            View loadingIndicator = audioPlayerBindingBase2.progressBar;
            if (loadingIndicator != null) {
                loadingIndicator.post(() -> loadingIndicator.setVisibility(View.VISIBLE));
            }
        }
        AudioPlayerBindingBase audioPlayerBindingBase3 = this.binding;
        if (audioPlayerBindingBase3 != null) {
            AppCompatImageView playButton = audioPlayerBindingBase3.playButton;
            if (playButton != null) {
                hideView(playButton);
            }
        }
        AudioPlayerBindingBase audioPlayerBindingBase4 = this.binding;
        if (audioPlayerBindingBase4 != null) {
            AppCompatImageView pauseButton = audioPlayerBindingBase4.pauseButton;
            if (pauseButton != null) {
                hideView(pauseButton);
            }
        }
    }

    public final AudioPlayerBindingBase getBinding() {
        return binding;
    }

    public final ImageView getCloseIcon() {
        return closeIcon;
    }

    /**
     * Returns null while no service is set on the manager.
     */
    public final AudioItem getCurrentAudio() {
        AudioItem audioItem;
        AudioPlayerService service = getPlayerManager().service;
        if (service != null) {
            audioItem = service.currentAudio;
        } else {
            audioItem = null;
        }
        return audioItem;
    }

    public final List<AudioItem> getMyPlaylist() {
        return getPlayerManager().playlist;
    }

    public final InvalidPathListener getOnInvalidPathListener() {
        return null;
    }

    public final PlayerManagerListener getPlayerManagerListener() {
        return this.playerListener;
    }

    /**
     * showLoading runs first, so the spinner is up before the manager is asked to play.
     */
    public final void play() {
        this.showLoading();
        try {
            ErrorHandler playerManager = this.getPlayerManager();
            if (playerManager.playlist.isEmpty()) {
                // This is caught below, which then hides the spinner and pause button and shows the
                // play button.
                throw new AudioListNullPointerException();
            }
            // The service's current track wins over the playlist head; after a pause, play resumes
            // that track instead of restarting at the first item.
            AudioPlayerService service = playerManager.service;
            AudioItem audioItem = null;
            if (service != null) {
                audioItem = service.currentAudio;
            }
            if (audioItem == null) {
                audioItem = (AudioItem) CollectionHelper.first(playerManager.playlist);
            }
            playerManager.playAudio(audioItem);
        } catch (AudioListNullPointerException e) {
            this.onPlayerStateChanged(null, PlayerState.PAUSE);
            e.printStackTrace();
        }
    }

    public final void setBinding(AudioPlayerBindingBase audioPlayerBindingBase) {
        this.binding = audioPlayerBindingBase;
    }

    public final void setCloseIcon(ImageView imageView) {
        this.closeIcon = imageView;
    }

    public final void setOnInvalidPathListener(InvalidPathListener invalidPathListener) {
    }

    /**
     * The listener is stored here and also registered with the manager, and setPlaylist and
     * showCurrent later register this view with the manager as well.
     */
    public final void setPlayerManagerListener(PlayerManagerListener playerManagerListener) {
        this.playerListener = playerManagerListener;
        this.getPlayerManager().setListener((PlayerManagerListener) playerManagerListener);
    }

    public final void setPlaylist(ArrayList<AudioItem> arrayList) {
        // Only the first item's index is checked: three items whose first index is -1 become 0, 1
        // and 2, while any other first index leaves all indices as given.
        Integer index;
        // an index of -1 on the first item means the items are numbered by their position
        if (!arrayList.isEmpty() && (index = arrayList.get(0).index) != null && index.intValue() == -1) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                arrayList.get(i).index = i;
            }
        }
        // An empty list is ignored and the existing playlist is kept.
        if (!arrayList.isEmpty()) {
            this.getPlayerManager().playlist.clear();
            this.getPlayerManager().playlist.addAll(arrayList);
            AudioPlayerService service = this.getPlayerManager().service;
            // With no service, or a service that is not playing, the view registers itself and
            // starts the new list; while a track plays the list is still replaced but playback and
            // the title are left alone.
            if (service != null ? !service.playing : true) {
                this.getPlayerManager().setListener((PlayerManagerListener) null);
                this.getPlayerManager().setListener((PlayerManagerListener) this);
                if (!arrayList.isEmpty()) {
                    String title = arrayList.get(0).title;
                    AudioPlayerBindingBase audioPlayerBindingBase = this.binding;
                    if (audioPlayerBindingBase != null) {
                        View titleView = audioPlayerBindingBase.audioTitleText;
                        if (titleView != null) {
                            // The two posts run in order, so the title is shown and then set to
                            // the first item's title.
                            titleView.post(() -> titleView.setVisibility(View.VISIBLE));
                            titleView.post(() -> ((TextView) titleView).setText(title));
                        }
                    }
                    AudioPlayerBindingBase audioPlayerBindingBase2 = this.binding;
                    if (audioPlayerBindingBase2 != null) {
                        View playButton = audioPlayerBindingBase2.playButton;
                        if (playButton != null) {
                            // performClick runs the click listener set in the constructor
                            // synchronously, so onClick calls play() when the button's id is
                            // btnPlay, before the posted title updates have run.
                            playButton.performClick();
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the playlist, then releases and stops the service, unbinds only a connection marked
     * bound, clears the manager's listeners and clears ErrorHandler.instanceRef.
     */
    public final void release() {
        this.getPlayerManager().playlist.clear();
        ErrorHandler playerManager = this.getPlayerManager();
        AudioPlayerService service = playerManager.service;
        if (service != null) {
            service.release();
            service.stopSelf();
            service.stopForeground(true);
        }
        BoundServiceConnection connection = playerManager.serviceConnection;
        if (connection.bound) {
            try {
                connection.context.unbindService(connection);
            } catch (IllegalArgumentException unused) {
                // the connection was not registered with this context
            }
        }
        playerManager.listeners.clear();
        ErrorHandler.instanceRef = null;
    }

    /** Shows the track already loaded (a screen showing the bar again while it plays). */
    public final void showCurrent() {
        // This view is registered as the manager's listener on each call; the title is filled only
        // when a track is current.
        AudioItem current = getCurrentAudio();
        getPlayerManager().setListener((PlayerManagerListener) this);
        if (current != null && this.binding != null && this.binding.audioTitleText != null) {
            View titleView = this.binding.audioTitleText;
            titleView.post(() -> titleView.setVisibility(View.VISIBLE));
            titleView.post(() -> ((TextView) titleView).setText(current.title));
        }
        // Switches to the playing layout only with a service that is not idle; with no service the
        // views stay as they are.
        if (!isIdle()) {
            resetProgressViews();
        }
    }

    /**
     * Follows the player: playing shows pause and the time bar (its maximum is the track's
     * duration); a pause, an end or a track that cannot be played shows play again.
     */
    @Override
    public void onPlayerStateChanged(AudioItem item, PlayerState state) {
        AudioPlayerService service = getPlayerManager().service;
        MediaPlayer mediaPlayer = service != null ? service.mediaPlayer : null;
        if (state == PlayerState.PLAY) {
            resetProgressViews();
            if (mediaPlayer != null) {
                // The duration runnable is posted first, so the maximum is set before the
                // progress. With a duration of 180000 ms and a position of 45000 ms the bar ends a
                // quarter full; progress is written once per PLAY callback here.
                post(new ProgressUpdater(this, mediaPlayer.getDuration(), 0));
                post(new ProgressUpdater(this, mediaPlayer.getCurrentPosition(), 1));
            }
        } else if (state == PlayerState.LOADING) {
            showLoading();
        } else {
            // Every other state, null included, lands here: spinner and pause hidden, play shown.
            AudioPlayerBindingBase b = this.binding;
            if (b != null) {
                if (b.progressBar != null) hideView(b.progressBar);
                if (b.pauseButton != null) hideView(b.pauseButton);
                View playButton = b.playButton;
                if (playButton != null) playButton.post(() -> playButton.setVisibility(View.VISIBLE));
            }
        }
    }

    /**
     * With no service this reports idle, which showCurrent and onStopTrackingTouch both rely on.
     */
    public final boolean isIdle() {
        AudioPlayerService service = getPlayerManager().service;
        if (service != null) {
            return service.idle;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // The id is compared, not the view; the play action also needs the binding's play button
        // field to be present.
        if (view.getId() == R.id.btnPlay) {
            AudioPlayerBindingBase audioPlayerBindingBase = this.binding;
            if (!(audioPlayerBindingBase == null || audioPlayerBindingBase.playButton == null)) {
                this.play();
            }
        } else if (view.getId() == R.id.btnPause) {
            AudioPlayerBindingBase audioPlayerBindingBase2 = this.binding;
            if (!(audioPlayerBindingBase2 == null || audioPlayerBindingBase2.pauseButton == null)) {
                this.pause();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ErrorHandler playerManager = this.getPlayerManager();
        // Only drags by the user seek; progress set from code arrives with fromUser false and is
        // ignored. MediaPlayer.seekTo takes milliseconds.
        if (fromUser) {
            AudioPlayerService service = playerManager.service;
            if (service != null) {
                MediaPlayer mediaPlayer = service.mediaPlayer;
                if (mediaPlayer != null) {
                    mediaPlayer.seekTo(progress);
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        AudioPlayerService service = this.getPlayerManager().service;
        // The loading layout is shown during a drag only when the service has a current track.
        if ((service != null ? service.currentAudio : null) != null) {
            this.showLoading();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // With an idle or absent service, the posted changes run in order: pause is first made
        // visible, then hidden, and play first hidden, then shown, so the bar ends with the time
        // bar and play showing and pause hidden.
        this.resetProgressViews();
        AudioPlayerService service = this.getPlayerManager().service;
        if (service != null ? service.idle : true) {
            AudioPlayerBindingBase audioPlayerBindingBase = this.binding;
            if (audioPlayerBindingBase != null) {
                View playButton = audioPlayerBindingBase.playButton;
                if (playButton != null) {
                    playButton.post(() -> playButton.setVisibility(View.VISIBLE));
                }
            }
            AudioPlayerBindingBase audioPlayerBindingBase2 = this.binding;
            if (audioPlayerBindingBase2 != null) {
                AppCompatImageView pauseButton = audioPlayerBindingBase2.pauseButton;
                if (pauseButton != null) {
                    hideView(pauseButton);
                }
            }
        }
    }
}
