/*
 * Bottom sheet offering two sort orders for search. It puts a check icon on the current order (1
 * marks Relevant, any other value marks Latest) and gives each row a SortOptionClickListener. That
 * listener writes the chosen order back to the SearchFragment reached through listener.fragment.
 * Screen tracking runs from onCreateView to onDestroy.
 */
package app.home2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.the.national.R;

import app.databinding.SortOptionsBinding;
import kotlin.jvm.internal.Intrinsics;
import app.sort.SortOrder;
import analytics.AnalyticsTracker;

public final class SortFilterDialog extends BottomSheetDialogFragment {
    public SearchQueryListener listener;
    public int filterValue;

    /** The form the FragmentManager uses to show the sheet again after a restore; onCreateView then takes both from the parent SearchFragment. */
    public SortFilterDialog() {
    }

    public SortFilterDialog(SearchQueryListener listener, int filterValue) {
        // The value is validated before it is stored.
        SortOrder.validate(filterValue, "filterValue");
        this.listener = listener;
        this.filterValue = filterValue;
    }

    @Override
    public final int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        if (this.listener == null) {
            // Throws IllegalStateException if there is no parent fragment, and ClassCastException
            // if the parent is not a SearchFragment.
            this.listener = new SearchQueryListener((SearchFragment) requireParentFragment());
            this.filterValue = this.listener.fragment.sortOrder;
        }
        AnalyticsTracker instance = AnalyticsTracker.instance;
        instance.startScreen("SearchSortPage");

        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.dialog_search_filter, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo…filter, container, false)");
        SortOptionsBinding sortOptionsBinding = (SortOptionsBinding) inflate;
        int i = this.filterValue;
        // Any value other than 1, such as 2, puts the check on Latest.
        if (i == 1) {
            sortOptionsBinding.txtRelevent.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_follow_done_24, 0);
        } else {
            sortOptionsBinding.txtLatest.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_follow_done_24, 0);
        }

        AppCompatTextView appCompatTextView = sortOptionsBinding.txtRelevent;
        // Index 0 takes the Relevant branch of SortOptionClickListener; index 1 falls to its
        // default branch, Latest.
        appCompatTextView.setOnClickListener(new SortOptionClickListener(this, inflate, 0));
        AppCompatTextView appCompatTextView2 = sortOptionsBinding.txtLatest;
        appCompatTextView2.setOnClickListener(new SortOptionClickListener(this, inflate, 1));
        return sortOptionsBinding.layMain;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        AnalyticsTracker instance = AnalyticsTracker.instance;
        instance.endScreen();
    }
}
