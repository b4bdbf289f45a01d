/*
 * Binds the sort-options layout, which has no variables or expressions, so executeBindings only
 * clears the pending flag and setVariable reports every id as set. Four child views are found by
 * resource id and the root by its binding tag. The root and two of the labels are handed to the
 * base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.the.national.R;

public final class SortOptionsBindingImpl extends SortOptionsBinding {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(R.id.txtSort, 1);
		viewIdMap.put(R.id.txtRelevent, 2);
		viewIdMap.put(R.id.viewLine, 3);
		viewIdMap.put(R.id.txtLatest, 4);
	}

	public SortOptionsBindingImpl(View view, DataBindingComponent dataBindingComponent) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIdMap));
	}

	private SortOptionsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		// Slot 0 is the root; slot 4 holds txtLatest and slot 2 holds txtRelevent, as placed by
		// viewIdMap.
		super(dataBindingComponent, view
				, (ConstraintLayout) bindings[0]
				, (AppCompatTextView) bindings[4]
				, (AppCompatTextView) bindings[2]);

		AppCompatTextView txtSort = (AppCompatTextView) bindings[1];
		View viewLine = (View) bindings[3];

		this.layMain.setTag((String) null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 1 marks a pending rebind; the constructor's invalidateAll sets it so that one
			// pass runs.
			this.dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object others, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		return true;
	}

}
