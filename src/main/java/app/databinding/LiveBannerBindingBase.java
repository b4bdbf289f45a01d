/*
 * Holds the four live banner views and the response they show; the subclass fills the views in its
 * constructor and keeps mitem current through setVariable.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mobile.imi.data.responsemodels.HomeLiveApiResponse;

public abstract class LiveBannerBindingBase extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView linkTextView;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Null until setVariable is called with id 1; executeBindings then passes null to every view.
     */
    public HomeLiveApiResponse mitem;

    public LiveBannerBindingBase(Object _bindingComponent, View _root
        , AppCompatImageView imageView
        , ConstraintLayout container
        , AppCompatTextView linkTextView
        , AppCompatTextView titleView
    ) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.container = container;
        this.linkTextView = linkTextView;
        this.titleView = titleView;
    }
}
