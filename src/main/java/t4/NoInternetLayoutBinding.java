/*
 * Holds typed references to the no-internet layout's root and its retry button. bind receives the
 * already inflated root and finds the button by id, and getRoot returns that same root.
 */
package t4;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.the.national.R;

/** View binding of the included no-internet layout (layout_no_internet): its root and retry button. */
public final class NoInternetLayoutBinding implements ViewBinding {
    public final ConstraintLayout clNoInternet;
    public final AppCompatButton btRetry;

    private NoInternetLayoutBinding(ConstraintLayout clNoInternet, AppCompatButton btRetry) {
        this.clNoInternet = clNoInternet;
        this.btRetry = btRetry;
    }

    @Override
    public ConstraintLayout getRoot() {
        return clNoInternet;
    }

    public static NoInternetLayoutBinding bind(View view) {
        // The view passed in must itself be the root ConstraintLayout, or the cast throws. A
        // missing button leaves btRetry null instead of failing.
        return new NoInternetLayoutBinding((ConstraintLayout) view, view.findViewById(R.id.bt_retry));
    }
}
