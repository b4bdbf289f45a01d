/*
 * Abstract data-binding base for an item layout with two image views, a caption text view and a
 * RecyclerView. Each view is exposed as a final field that the constructor assigns once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemBinding2 extends ViewDataBinding {
    public final AppCompatImageView primaryImage;
    public final AppCompatTextView captionText;
    public final AppCompatImageView secondaryImage;
    public final RecyclerView recyclerList;

    public BaseItemBinding2(Object component, View element, AppCompatImageView primaryImage, AppCompatImageView secondaryImage, RecyclerView recyclerList, AppCompatTextView captionText) {
        // Zero tells ViewDataBinding that this binding tracks no observable local fields.
        super(component, element, 0);
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.recyclerList = recyclerList;
        this.captionText = captionText;
    }
}
