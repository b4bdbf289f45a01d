/*
 * Handles a tap on one sort row of SortFilterDialog. sortIndex 0 chooses Relevant (sort value 1);
 * any other index chooses Latest (sort value 2). Each tap logs a sort event and moves the check
 * icon to the tapped row, clearing the other. It then writes the value to the SearchFragment's
 * sortOrder, reruns the search from the first result through refreshSearch, and dismisses the
 * dialog.
 */
package app.home2;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.the.national.R;

import app.databinding.SortOptionsBinding;
import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import app.sort.SortOrder;

public final class SortOptionClickListener implements View.OnClickListener {
    public final int sortIndex;
    public final SortFilterDialog owner;
    public final ViewDataBinding viewBinding;

    public SortOptionClickListener(SortFilterDialog searchFilterDialog, ViewDataBinding viewDataBinding, int i) {
        this.sortIndex = i;
        this.owner = searchFilterDialog;
        this.viewBinding = viewDataBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.sortIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                Context requireContext = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The dialog's class name is sent as the screen parameter of the sort event.
                String simpleName = SortFilterDialog.class.getSimpleName();
                AnalyticsTracker.logSortEvent(requireContext, "Sort_by(search)", "Relevant", simpleName);

                ((SortOptionsBinding) viewBinding).txtRelevent.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_follow_done_24, 0);
                ((SortOptionsBinding) viewBinding).txtLatest.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                // Throws NullPointerException if the dialog has no listener.
                owner.listener.getClass();
                SortOrder.validate(1, "sortValue");
                SearchFragment searchFragment = owner.listener.fragment;
                searchFragment.getClass();
                // Must be set before refreshSearch, which reads sortOrder to build the request.
                searchFragment.sortOrder = 1;
                SearchFragment.refreshSearch(searchFragment);
                // Unlike dismiss, this does not throw when the fragment state has already been
                // saved.
                owner.dismissAllowingStateLoss();
                return;
            default:
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                Context requireContext2 = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                String simpleName2 = SortFilterDialog.class.getSimpleName();
                AnalyticsTracker.logSortEvent(requireContext2, "Sort_by(search)", "Latest", simpleName2);

                ((SortOptionsBinding) viewBinding).txtLatest.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_follow_done_24, 0);
                ((SortOptionsBinding) viewBinding).txtRelevent.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

                owner.listener.getClass();
                SortOrder.validate(2, "sortValue");
                SearchFragment searchFragment2 = owner.listener.fragment;
                searchFragment2.getClass();
                // Set before refreshSearch, so the new request sorts by Latest.
                searchFragment2.sortOrder = 2;
                SearchFragment.refreshSearch(searchFragment2);
                owner.dismissAllowingStateLoss();
        }
    }
}
