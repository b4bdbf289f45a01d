/*
 * Binds a MainContentElement into a card and forwards taps on three views to the element's click
 * listener along with its adapter position. Its promo text, blurb image URL and widget heading are
 * pushed into three of the inherited views. Bit 1 of dirtyFlags marks a new item and bit 2 a full
 * rebind. executeBindings snapshots and clears these bits under the lock, rebinds the data on
 * either bit and attaches the listeners only on bit 2. The email field and the privacy text are
 * located by resource id, and the rest by binding tags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mobile.imi.data.responsemodels.MainContentElement;
import com.mobile.imi.utilities.Utils.BindingAdapters;
import com.the.national.R;

import listener.OnListItemViewClickListener;

public final class EmailSignupBindingImpl extends BaseItemBinding implements callback.ClickHandler {

	/**
	 * Every bit stays set until the constructor's invalidateAll replaces the value with 2.
	 */
	public long dirtyFlags = -1L;

	/**
	 * Maps the two views that have no binding tags to slots 6 and 7 of the eight-entry array
	 * filled by mapBindings.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	static {
		viewIdMap.put(R.id.et_email_id, 6);
		viewIdMap.put(R.id.tv_privacy_text, 7);
	}

	public final callback.ClickListener imageClickCallback;
	public final callback.ClickListener actionClickCallback;
	public final callback.ClickListener textClickCallback;

	public EmailSignupBindingImpl(View view, DataBindingComponent dataBindingComponent) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIdMap));
	}

	private EmailSignupBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
		super(dataBindingComponent, view
				, (TextView) bindings[2]
				, (EditText) bindings[6]
				, (ImageView) bindings[3]
				, (ConstraintLayout) bindings[0]
				, (TextView) bindings[5]
				, (TextView) bindings[1]
				, (AppCompatTextView) bindings[4]
				, (AppCompatTextView) bindings[7]);

		this.container.setTag((String) null);
		this.dateText.setTag((String) null);
		this.label.setTag((String) null);
		this.thumbnail.setTag((String) null);
		this.badge.setTag((String) null);
		this.headlineText.setTag((String) null);
		setRootTag(view);

		// Ids 1 to 3 come back as the first argument of onViewClick and select its case.
		this.imageClickCallback = new callback.ClickListener(1, 0, this);
		this.actionClickCallback = new callback.ClickListener(2, 0, this);
		this.textClickCallback = new callback.ClickListener(3, 0, this);

		invalidateAll();
	}

	@Override
	public final void onViewClick(final int noUseIntVar, View v) {
		// All three cases behave alike: nothing happens without a bound item or its listener, and
		// otherwise the listener gets the adapter position and the tapped view. An id outside 1 to
		// 3 is ignored.
		switch (noUseIntVar) {
			case 1:
				MainContentElement mainContentElement1 = (MainContentElement) this.item;
				boolean isItemNotNull = mainContentElement1 != null;
				if (isItemNotNull) {
					OnListItemViewClickListener onListItemViewClickListener = mainContentElement1.getOnListItemViewClickListener();
					if (onListItemViewClickListener == null) {
						isItemNotNull = false;
					}
					if (isItemNotNull) {
						onListItemViewClickListener.onListItemViewClick(mainContentElement1.getAdapterPosition(), v);
					}
				}
				return;
			case 2:
				MainContentElement mainContentElement2 = (MainContentElement) this.item;
				boolean isItemNotNull2 = mainContentElement2 != null;
				if (isItemNotNull2) {
					OnListItemViewClickListener onListItemViewClickListener = mainContentElement2.getOnListItemViewClickListener();
					if (onListItemViewClickListener == null) {
						isItemNotNull2 = false;
					}
					if (isItemNotNull2) {
						onListItemViewClickListener.onListItemViewClick(mainContentElement2.getAdapterPosition(), v);
					}
				}
				return;
			case 3:
				MainContentElement mainContentElement3 = (MainContentElement) this.item;
				boolean isItemNotNull3 = mainContentElement3 != null;
				if (isItemNotNull3) {
					OnListItemViewClickListener onListItemViewClickListener = mainContentElement3.getOnListItemViewClickListener();
					if (onListItemViewClickListener == null) {
						isItemNotNull3 = false;
					}
					if (isItemNotNull3) {
						onListItemViewClickListener.onListItemViewClick(mainContentElement3.getAdapterPosition(), v);
					}
				}
				return;
			default:
		}
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		MainContentElement mainContentElement = (MainContentElement) this.item;
		String text = null;
		String backgroundUrl = null;
		String badgeText = null;

		// Mask 3 is true when the item changed (bit 1) or a full rebind is pending (bit 2).
		boolean isItemNotNull = ((3 & j) != 0);
		if (isItemNotNull) {
			// With a null item all three values stay null, and null is passed to each setter
			// below.
			if (mainContentElement != null) {
				text = mainContentElement.getWidgetHeading();
				backgroundUrl = mainContentElement.getImageBlurb();
				badgeText = mainContentElement.getPromoText();
			}
			if (isItemNotNull) {
				// Promo text goes to container, the blurb image URL to dateText and the widget
				// heading to badge; the casts throw ClassCastException if the views in those
				// fields are of other types.
				TextViewBindingAdapter.setText((TextView) this.container, badgeText);

				BindingAdapters.setImageUrl((ImageView) this.dateText, backgroundUrl);

				TextViewBindingAdapter.setText((TextView) this.badge, text);
			}
		}
		// Listeners are attached only on a full rebind (bit 2). dateText reports id 1, headlineText
		// id 2 and thumbnail id 3.
		if ((2 & j) != 0) {
			this.dateText.setOnClickListener(this.imageClickCallback);
			this.thumbnail.setOnClickListener(this.textClickCallback);
			this.headlineText.setOnClickListener(this.actionClickCallback);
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
			this.dirtyFlags = 2;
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
		// Only variable id 1 is accepted: it stores the item, sets bit 1 and requests a rebind.
		// Any other id returns false and stores nothing.
		if (1 == variableId) {
			this.item = (MainContentElement) variable;
			synchronized (this) {
				this.dirtyFlags |= 1;
			}
			notifyPropertyChanged(1);
			super.requestRebind();
		} else {
			variableSet = false;
		}
		return variableSet;
	}
}
