/*
 * Abstract binding exposing a progress bar, the LinearLayoutCompat that holds it and a progress
 * text view, each assigned once in the constructor. It watches no observable fields, because the
 * local field count passed to ViewDataBinding is 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final LinearLayoutCompat progressBarLayout;
    public final androidx.appcompat.widget.AppCompatTextView tvProgress;

    public LoadingBinding(Object bindingComponent, View view, ProgressBar progressBar, LinearLayoutCompat progressBarLayout, androidx.appcompat.widget.AppCompatTextView tvProgress) {
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.progressBarLayout = progressBarLayout;
        this.tvProgress = tvProgress;
    }
}
