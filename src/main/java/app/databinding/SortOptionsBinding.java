/*
 * Abstract data-binding holder for sort options: the main layout and the txtLatest and txtRelevent
 * labels, set once in the constructor with no observable fields tracked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SortOptionsBinding extends ViewDataBinding {

	public final ConstraintLayout layMain;
	public final AppCompatTextView txtLatest;
	public final AppCompatTextView txtRelevent;

	public SortOptionsBinding(Object dataBindingComponent, View view, ConstraintLayout layMain, AppCompatTextView txtLatest, AppCompatTextView txtRelevent) {
		super(dataBindingComponent, view, 0);
		this.layMain = layMain;
		this.txtLatest = txtLatest;
		this.txtRelevent = txtRelevent;
	}
}
