/*
 * Abstract binding that exposes the back and logo image views of an inflated layout. TopicBinding
 * fills them from its mapped views, and the local field count of 0 means no observable fields are
 * tracked.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImagePairBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;

    public ImagePairBinding(Object bindingComponent, View view, androidx.appcompat.widget.AppCompatImageView ivBack, androidx.appcompat.widget.AppCompatImageView ivLogo) {
        super(bindingComponent, view, 0);
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
    }
}
