/*
 * Binds a card whose icon view forwards taps to the bound MainContentElement's click listener
 * along with the element's adapter position. The item and payload are held by the base class.
 * Setting the item sets bit 1 and requests a rebind, but executeBindings acts only on bit 4, which
 * invalidateAll sets, and there it attaches the click listener. So the item is read only when a
 * tap arrives: a newly set item takes effect on the next tap without any view being redrawn.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.data.responsemodels.MainOptions;
import com.the.national.R;

import listener.OnListItemViewClickListener;

public final class LivingInBindingImpl extends CardBaseBinding implements callback.ClickHandler {

	public long dirtyFlags = -1L;

	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		// The two inner layouts are found by resource id, and the root and the icon, slots 0 and
		// 1, by binding tags.
		viewIdMap.put(R.id.livingInParentView, 2);
		viewIdMap.put(R.id.livingInUAE, 3);
	}

	public LivingInBindingImpl(View view, DataBindingComponent dataBindingComponent) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIdMap));
	}

	private LivingInBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view
				, (ConstraintLayout) bindings[0]
				, (LinearLayout) bindings[2]
				, (LinearLayout) bindings[3]
				, (AppCompatImageView) bindings[1]);

		this.rootLayout.setTag((String) null);
		this.iconView.setTag((String) null);
		setRootTag(view);

		// Handler id 1 is ignored by onViewClick because this binding has a single tap target.
		this.clickCallback = new callback.ClickListener(1, 0, this);
		invalidateAll();
	}

	public final callback.ClickListener clickCallback;

	@Override
	public final void onViewClick(int noUseIntVar, View v) {
		MainContentElement mainContentElement = (MainContentElement) this.item;
		// Does nothing when no item is bound or the item has no listener.
		boolean isCallbackDefined = mainContentElement != null;
		if (isCallbackDefined) {
			OnListItemViewClickListener onListItemViewClickListener = mainContentElement.getOnListItemViewClickListener();
			if (onListItemViewClickListener == null) {
				isCallbackDefined = false;
			}
			if (isCallbackDefined) {
				onListItemViewClickListener.onListItemViewClick(mainContentElement.getAdapterPosition(), v);
			}
		}
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((j & 4) != 0) {
			this.iconView.setOnClickListener(this.clickCallback);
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
			this.dirtyFlags = 4;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object others, int fieldId) {
		return false;
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			this.item = (MainContentElement) variable;
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			notifyPropertyChanged(1);
			super.requestRebind();
		} else if (2 == variableId) {
			// The payload is stored without setting a flag or requesting a rebind, and
			// executeBindings here does not read it.
			this.payload = (MainOptions) variable;
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
