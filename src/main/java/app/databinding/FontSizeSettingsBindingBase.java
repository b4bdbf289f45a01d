/*
 * Holds the six font size settings views that its subclass passes in, as non-null public fields
 * that screen code can reach directly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

public abstract class FontSizeSettingsBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final AppCompatImageView followImage;
    @NonNull
    public final Slider slider;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView resetText;
    @NonNull
    public final AppCompatTextView travelText;

    public FontSizeSettingsBindingBase(Object _bindingComponent, View _root
        , LinearLayout container
        , AppCompatImageView followImage
        , Slider slider
        , Toolbar toolbar
        , AppCompatTextView resetText
        , AppCompatTextView travelText
    ) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.followImage = followImage;
        this.slider = slider;
        this.toolbar = toolbar;
        this.resetText = resetText;
        this.travelText = travelText;
    }
}
