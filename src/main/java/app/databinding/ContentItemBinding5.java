/*
 * Abstract data-binding holder for an item view: the icon, the name label and the enclosing
 * layout, plus the element currently bound, which subclasses read when binding and when handling
 * clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.mobile.imi.data.responsemodels.MainContentElement;

public abstract class ContentItemBinding5 extends ViewDataBinding {

	public final ImageView imgIcon;
	public final TextView txtName;
	public final LinearLayout wholeView;

	public MainContentElement item;

	public ContentItemBinding5(Object dataBindingComponent, View view,
							   ImageView imgIcon,
							   TextView txtName,
							   LinearLayout wholeView) {
		super(dataBindingComponent, view, 0);
		this.imgIcon = imgIcon;
		this.txtName = txtName;
		this.wholeView = wholeView;
	}

	/**
	 * Takes the same three views with the layout first; ContentItemBindingImpl2 uses this order
	 * when unpacking its mapped views.
	 */
	public ContentItemBinding5(Object dataBindingComponent, View view,
							   LinearLayout wholeView, ImageView ivIcon, TextView txtText) {
		super(dataBindingComponent, view, 0);
		this.wholeView = wholeView;
		this.imgIcon = ivIcon;
		this.txtName = txtText;
	}
}
