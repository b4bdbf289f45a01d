/*
 * Task listener that treats failure and cancellation alike: either one runs the stored callback if
 * there is one. The exception is only checked for null and is never inspected or passed on.
 */
package app.home;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.fentaria.tnn.ui.home.HomeActivity;

import checks.NullChecks;
import kotlin.jvm.functions.Function0;

public final class FailureHandler implements OnFailureListener, OnCanceledListener {
    public final Function0 callback;

    /**
     * The ActionCallback is stored as a Function0, so it has to be one; a null callback turns both
     * events into no-ops.
     */
    public FailureHandler(ActionCallback action) {
        this.callback = action;
    }

    @Override
    public final void onFailure(Exception exc) {
        int marker = HomeActivity.initMarker;
        NullChecks.checkParameterNotNull(exc, "it");
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final void onCanceled() {
        int marker = HomeActivity.initMarker;
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
