/*
 * Holds direct references to the audio player's views and tracks rebind state, with no bound
 * variables. The constructor finds the views through viewIdMap, hands them to
 * AudioPlayerBindingBase and calls invalidateAll. executeBindings then only clears pendingFlags,
 * so a rebind sets no view values.
 */
package app.article.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.the.national.R;

public final class AudioPlayerBinding extends AudioPlayerBindingBase {
    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is left for the root
     * ConstraintLayout, which is why eight slots are requested.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1 so hasPendingBindings reports true before any binding has run; invalidateAll
     * sets it to 1 and executeBindings clears it to 0.
     */
    public long pendingFlags = -1L;

    static {
        SparseIntArray map = new SparseIntArray();
        viewIdMap = map;
        map.put(R.id.timeProgressBar, 1);
        map.put(R.id.progress_bar, 2);
        map.put(R.id.btnPlay, 3);
        map.put(R.id.btnPause, 4);
        map.put(R.id.txtNowPlaying, 5);
        map.put(R.id.txtAudioTitle, 6);
        map.put(R.id.btnClose, 7);
    }

    public AudioPlayerBinding(View view, DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private AudioPlayerBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots follow viewIdMap: for example, btnClose in slot 7 becomes closeButton and
        // timeProgressBar in slot 1 becomes timeProgressBar. Slot 5 (txtNowPlaying) is not passed
        // on.
        super(component, view, (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (CircularProgressIndicator) bindings[2], (ConstraintLayout) bindings[0], (LinearProgressIndicator) bindings[1], (AppCompatTextView) bindings[6]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
