/*
 * Binds a MainContentElement to an item view and forwards a tap to the element's own click
 * listener along with its adapter position. The row background and the label's visibility follow
 * the element's selected state, and the icon and label come from its icon URL and text.
 * setVariable and invalidateAll record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and redraws only what they
 * cover: bit 2 means a new item, and bit 4 means a full rebind that also attaches the click
 * listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.data.responsemodels.MainOptions;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.the.national.R;

import listener.OnListItemViewClickListener;

public final class ContentItemBindingImpl2 extends ContentItemBinding5 implements callback.ClickHandler {

	/**
	 * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
	 * narrows it to 4.
	 */
	public long dirtyFlags = -1L;

	public ContentItemBindingImpl2(View view, DataBindingComponent dataBindingComponent) {
		// No id map is passed, so all three views are collected by their binding tags: index 0 is
		// the layout, 1 the icon and 2 the label.
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
	}

	private ContentItemBindingImpl2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view
				, (LinearLayout) bindings[0]
				, (ImageView) bindings[1]
				, (TextView) bindings[2]);

		this.wholeView.setTag((String) null);
		this.imgIcon.setTag((String) null);
		this.txtName.setTag((String) null);
		setRootTag(view);

		// Handler id 1 comes back as the first argument of onViewClick, which ignores it because
		// this binding has a single tap target.
		this.clickCallback = new callback.ClickListener(1, 0, this);
		invalidateAll();
	}

	public final callback.ClickListener clickCallback;

	@Override
	public final void onViewClick(int noUseIntVar, View v) {
		MainContentElement mainContentElement = this.item;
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

		MainContentElement mainContentElement = this.item;
		int selectedInt = 0;
		int visibleGone = 0;
		String selectedUrl = null;

		boolean selectedOrBlank = false;
		Drawable itemBg = null;
		String selectedText = null;

		// Mask 6 covers bit 2 (new item) and bit 4 (full rebind). For example, after construction
		// and a first setVariable the flags are 4|2 = 6, so both the data and the click listener
		// are bound; a later item change gives 2, which rebinds the data only.
		boolean isItemNotNull = ((6 & j) != 0);
		if (isItemNotNull) {
			// With a null item every value keeps its default: unselected background, visible
			// label, and a null icon URL and text.
			if (mainContentElement != null) {
				selectedOrBlank = mainContentElement.isSelected();
				selectedUrl = mainContentElement.getIcon();
				selectedText = mainContentElement.getText();
			}
			if (isItemNotNull) {
				if (selectedOrBlank) {
					j |= 0x10L;
					j |= 0x40L;
				} else {
					j |= 8L;
					j |= 0x20L;
				}
			}
			// Example: a selected element gets the _sel background, a hidden label and true for
			// the icon's selected argument, while an unselected one gets the plain background and
			// a visible label.
			selectedInt = selectedOrBlank?1:0;
			itemBg = AppCompatResources.getDrawable(this.wholeView.getContext(), selectedOrBlank ? R.drawable.bg_living_in_grid_item_sel :  R.drawable.bg_living_in_grid_item);
			visibleGone = selectedOrBlank ? android.view.View.GONE :  android.view.View.VISIBLE;
		}
		if ((4 & j) != 0) {
			this.wholeView.setOnClickListener(this.clickCallback);
		}
		if ((j & 6) != 0) {
			ViewBindingAdapter.setBackground(this.wholeView, itemBg);
			BindingAdapters.setLivingInIcon(this.imgIcon, selectedUrl, selectedInt != 0, Boolean.FALSE);
			TextViewBindingAdapter.setText(this.txtName, selectedText);
			this.txtName.setVisibility(visibleGone);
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
		if (2 == variableId) {
			MainOptions payload = (MainOptions) variable;
		} else if (1 == variableId) {
			this.item = (MainContentElement) variable;
			synchronized (this) {
				this.dirtyFlags |= 2;
			}
			notifyPropertyChanged(1);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
