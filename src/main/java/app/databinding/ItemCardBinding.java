/*
 * Abstract binding holding one image view and two text views for an intro card. IntroItemBinding
 * supplies them in the order image, message, title, and the local field count of 0 means no
 * observable fields are watched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView ivIntroImage;
    public final androidx.appcompat.widget.AppCompatTextView tvMsg;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public ItemCardBinding(Object bindingComponent, View view, androidx.appcompat.widget.AppCompatImageView ivIntroImage, androidx.appcompat.widget.AppCompatTextView tvMsg, androidx.appcompat.widget.AppCompatTextView tvTitle) {
        super(bindingComponent, view, 0);
        this.ivIntroImage = ivIntroImage;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }
}
