/*
 * Applies one of four sort orders to the saved list when a sort option is tapped, with the order
 * chosen by mode: 0 is date added newest, 1 date added oldest, 2 date published oldest, and any
 * other value date published newest. Each branch logs the choice, puts the yellow tick on tick1
 * and clears the other three, sorts the fragment's items in place with a SortCommand, gives them
 * to the adapter, saves the matching BookMarkFilter name and cancels the dialog.
 */
package app.bookmark.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.adapter.ListItemAdapter;
import app.collection.ListSorter;
import app.sort.SortCommand;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mobile.imi.ui.home.HomeViewModel;
import com.mobile.imi.utilities.Utils.BookMarkFilter;
import com.the.national.R;

import java.util.ArrayList;

public final class SortOptionClickListener implements View.OnClickListener {

    public final SavedFragment fragment;
    public final HomeViewModel viewModel;
    public final BottomSheetDialog dialog;
    /**
     * In every mode this first view gets the yellow tick, so callers pass the chosen option's tick
     * here and the other three after it.
     */
    public final AppCompatImageView tick1;
    public final AppCompatImageView tick2;
    public final AppCompatImageView tick3;
    public final AppCompatImageView tick4;
    /**
     * 0, 1 and 2 pick their own branches; any other value takes the date published newest branch.
     */
    public final int mode;

    public SortOptionClickListener(
        SavedFragment savedFragment,
        AppCompatImageView appCompatImageView1,
        AppCompatImageView appCompatImageView2,
        AppCompatImageView appCompatImageView3,
        AppCompatImageView appCompatImageView4,
        HomeViewModel homeViewModel,
        BottomSheetDialog bottomSheetDialog, int i
                                 ) {
        // The four tick views keep their argument order; that order decides which one is shown as
        // selected.
        this.mode = i;
        this.fragment = savedFragment;
        this.tick1 = appCompatImageView1;
        this.tick2 = appCompatImageView2;
        this.tick3 = appCompatImageView3;
        this.tick4 = appCompatImageView4;
        this.viewModel = homeViewModel;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = SavedFragment.tabIndex;
                AppCompatImageView appCompatImageView = this.tick1;
                AppCompatImageView appCompatImageView2 = this.tick2;
                AppCompatImageView appCompatImageView3 = this.tick3;
                AppCompatImageView appCompatImageView4 = this.tick4;
                HomeViewModel homeViewModel = this.viewModel;
                BottomSheetDialog bottomSheetDialog = this.dialog;
                SavedFragment invoke = this.fragment;
                // The category is shared by all four branches; only the label differs, and the
                // class's simple name is sent as the third value.
                invoke.logValueSelected("Sort by (saved)", "Date Added Newest", SavedFragment.class.getSimpleName());
                // Each tick view is null-checked on its own, so a missing view skips only its own
                // update.
                if (appCompatImageView != null)
                    appCompatImageView.setImageResource(R.drawable.ic_tick_yellow);
                if (appCompatImageView2 != null)
                    appCompatImageView2.setImageResource(android.R.color.transparent);
                if (appCompatImageView3 != null)
                    appCompatImageView3.setImageResource(android.R.color.transparent);
                if (appCompatImageView4 != null)
                    appCompatImageView4.setImageResource(android.R.color.transparent);
                ArrayList savedItems = invoke.items;
                // Sorts the fragment's own list in place, so the fragment keeps the new order
                // after the sheet closes.
                ListSorter.sortWith(savedItems, new SortCommand(5));
                ListItemAdapter newestAdapter = invoke.bookMarkAdapter;
                // The adapter receives the same list instance that was just sorted.
                newestAdapter.updateItems(savedItems);
                HomeViewModel savedVM = (HomeViewModel) invoke.getViewModel();
                String newestDate = BookMarkFilter.DATE_NEWEST.name();
                // The enum constant's name is the stored value. The call goes to the fragment's
                // view model, but with the preferencesDataStore of the view model given at
                // construction.
                savedVM.saveFilterName(homeViewModel.preferencesDataStore, newestDate);
                // Dialog.cancel also dismisses the dialog, so any dismiss listener on it, such as
                // DismissListener, still runs.
                bottomSheetDialog.cancel();
                break;
            case 1:
                int i1 = SavedFragment.tabIndex;
                AppCompatImageView appCompatImageView11 = this.tick1;
                AppCompatImageView appCompatImageView12 = this.tick2;
                AppCompatImageView appCompatImageView13 = this.tick3;
                AppCompatImageView appCompatImageView14 = this.tick4;
                HomeViewModel homeViewModel1 = this.viewModel;
                BottomSheetDialog bottomSheetDialog1 = this.dialog;
                SavedFragment invoke1 = this.fragment;
                // Same steps as mode 0, with the oldest-added label, sort command and filter name.
                invoke1.logValueSelected("Sort by (saved)", "Date Added Oldest", SavedFragment.class.getSimpleName());
                if (appCompatImageView11 != null)
                    appCompatImageView11.setImageResource(R.drawable.ic_tick_yellow);
                if (appCompatImageView12 != null)
                    appCompatImageView12.setImageResource(android.R.color.transparent);
                if (appCompatImageView13 != null)
                    appCompatImageView13.setImageResource(android.R.color.transparent);
                if (appCompatImageView14 != null)
                    appCompatImageView14.setImageResource(android.R.color.transparent);
                ArrayList savedItems1 = invoke1.items;
                // The sort command value is the only difference from mode 0 in the sorting step.
                ListSorter.sortWith(savedItems1, new SortCommand(6));
                ListItemAdapter oldItemAdapter = invoke1.bookMarkAdapter;
                oldItemAdapter.updateItems(savedItems1);

                HomeViewModel savedvm = (HomeViewModel) invoke1.getViewModel();
                String oldestDate = BookMarkFilter.DATE_OLDEST.name();
                // Stores DATE_OLDEST, so the saved filter matches the order just applied.
                savedvm.saveFilterName(homeViewModel1.preferencesDataStore, oldestDate);
                bottomSheetDialog1.cancel();
                break;
            case 2:
                int i3 = SavedFragment.tabIndex;
                AppCompatImageView appCompatImageView31 = this.tick1;
                AppCompatImageView appCompatImageView32 = this.tick2;
                AppCompatImageView appCompatImageView33 = this.tick3;
                AppCompatImageView appCompatImageView34 = this.tick4;
                HomeViewModel homeViewModel3 = this.viewModel;
                BottomSheetDialog bottomSheetDialog3 = this.dialog;
                SavedFragment invoke3 = this.fragment;
                // Same steps again, with the oldest-published label, sort command and filter name.
                invoke3.logValueSelected("Sort by (saved)", "Date Published Oldest", SavedFragment.class.getSimpleName());
                if (appCompatImageView31 != null)
                    appCompatImageView31.setImageResource(R.drawable.ic_tick_yellow);
                if (appCompatImageView32 != null)
                    appCompatImageView32.setImageResource(android.R.color.transparent);
                if (appCompatImageView33 != null)
                    appCompatImageView33.setImageResource(android.R.color.transparent);
                if (appCompatImageView34 != null)
                    appCompatImageView34.setImageResource(android.R.color.transparent);
                ArrayList savedItems3 = invoke3.items;
                ListSorter.sortWith(savedItems3, new SortCommand(7));
                // Reads this.fragment directly; it is the same object as invoke3, so the adapter
                // and view model are the fragment's own.
                ListItemAdapter newItemAdapter = this.fragment.bookMarkAdapter;
                newItemAdapter.updateItems(savedItems3);
                HomeViewModel savedVm = (HomeViewModel) this.fragment.getViewModel();
                String old = BookMarkFilter.PUBLISH_OLDEST.name();
                // Stores PUBLISH_OLDEST through the constructor view model's data store.
                savedVm.saveFilterName(homeViewModel3.preferencesDataStore, old);
                bottomSheetDialog3.cancel();

                break;
            // Every mode other than 0, 1 and 2 lands here and applies the newest-published order.
            default:
                int i2 = SavedFragment.tabIndex;
                AppCompatImageView appCompatImageView21 = this.tick1;
                AppCompatImageView appCompatImageView22 = this.tick2;
                AppCompatImageView appCompatImageView23 = this.tick3;
                AppCompatImageView appCompatImageView24 = this.tick4;
                HomeViewModel homeViewModel2 = this.viewModel;
                BottomSheetDialog bottomSheetDialog2 = this.dialog;
                SavedFragment invoke2 = this.fragment;
                invoke2.logValueSelected("Sort by (saved)", "Date Published Newest", SavedFragment.class.getSimpleName());
                if (appCompatImageView21 != null)
                    appCompatImageView21.setImageResource(R.drawable.ic_tick_yellow);
                if (appCompatImageView22 != null)
                    appCompatImageView22.setImageResource(android.R.color.transparent);
                if (appCompatImageView23 != null)
                    appCompatImageView23.setImageResource(android.R.color.transparent);
                if (appCompatImageView24 != null)
                    appCompatImageView24.setImageResource(android.R.color.transparent);
                ArrayList updated = invoke2.items;
                // Sorted in place like the other branches, with its own sort command.
                ListSorter.sortWith(updated, new SortCommand(4));
                ListItemAdapter published = invoke2.bookMarkAdapter;
                published.updateItems(updated);
                HomeViewModel savedviewmodel = (HomeViewModel) invoke2.getViewModel();
                String newest = BookMarkFilter.PUBLISH_NEWEST.name();
                // Stores PUBLISH_NEWEST, so the saved filter matches this order.
                savedviewmodel.saveFilterName(homeViewModel2.preferencesDataStore, newest);
                bottomSheetDialog2.cancel();
                break;
        }
    }

}
