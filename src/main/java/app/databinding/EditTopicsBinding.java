/*
 * Holds the close icon, the done text, two plain views and the LinearLayout that holds the topics,
 * all passed in by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/** Abstract holder for the views of activity_edit_topics; TopicsAudioBinding supplies the binding logic. */
public abstract class EditTopicsBinding extends ViewDataBinding {
    public final AppCompatImageView ivClose;
    public final LinearLayout llTopicsHolder;
    public final AppCompatTextView tvDone;
    public final View viewClose;
    public final View viewDone;

    public EditTopicsBinding(Object bindingComponent, View root, AppCompatImageView ivClose, LinearLayout llTopicsHolder, AppCompatTextView tvDone, View viewClose, View viewDone) {
        // 0: the binding observes no fields.
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.llTopicsHolder = llTopicsHolder;
        this.tvDone = tvDone;
        this.viewClose = viewClose;
        this.viewDone = viewDone;
    }
}
