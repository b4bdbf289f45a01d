/*
 * Dispatches a click to one of ten actions chosen by an integer code, and each action casts the
 * shared target to the one type it needs. Codes 0 to 8 each have their own branch, and any other
 * value falls through to the audio-removal branch. The code and the target's type must therefore
 * be chosen together, or the cast throws ClassCastException. Several branches log an analytics
 * event before acting. The sort branch builds a bottom sheet, ties a stored preference flow to its
 * tick icons while the sheet is open, and attaches one sort-option listener to each row.
 */
package app.ui.actions

import analytics.AnalyticsTracker
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope
import audio.AudioFragmentHolder
import app.bookmark.ui.BottomSheetStateCallback
import app.bookmark.ui.DismissListener
import app.bookmark.ui.FilterTickUpdater
import app.home2.MenuFragment
import app.bookmark.ui.SavedFragment
import app.bookmark.ui.SortOptionClickListener
import k9.ClickCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fentaria.tnn.ui.edittopics.EditTopicsActivity
import com.fentaria.tnn.ui.settings.TextSizeChangeActivity
import com.mobile.imi.ui.home.HomeViewModel
import com.the.national.R
import kotlinx.coroutines.launch
import app.navigation.Navigator
import app.databinding.FontSizeSettingsBindingBase
import app.home2.SearchFragment
import app.home2.SearchQueryListener
import app.home2.SortFilterDialog
import state.AppState
import app.evnebex.DetailViewHolder

/**
 * View.OnClickListener that runs one of several click actions on its target, the action being
 * chosen by [actionId].
 *
 * @param target The object the action works on
 * @param actionId Which action to run
 */
class ActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
  /**
   * Receives a call from OnClickListener when a view has been clicked.
   *
   * @param view The view that was clicked.
   */
  override fun onClick(view: View) {
    // Nothing checks the target against actionId when the listener is built, so a mismatched pair
    // only fails when the view is clicked.
    when (actionId) {
      0 -> {
        val activity = target as EditTopicsActivity
        activity.finish()
      }
      // Forwards the click to the box, so it toggles and runs its own listeners as if the box
      // itself had been tapped.
      1 -> {
        (target as CheckBox).performClick()
      }
      2 -> {
        (target as ClickCallback).invoke()
      }
      3 -> {
        val fragment = target as SearchFragment
        fragment.trackEvent(
            "Sort_by(search)", "Sort_by(search)", SearchFragment::class.java.simpleName)
        // The dialog gets the fragment's current sortOrder and a SearchQueryListener wrapping the
        // fragment. Showing it through childFragmentManager ties its lifetime to the search
        // fragment rather than the activity.
        SortFilterDialog(SearchQueryListener(fragment), fragment.sortOrder)
            .show(fragment.childFragmentManager, "SearchFiler")
      }
      4 -> {
        val fragment = target as MenuFragment
        fragment.trackEvent("Edit_Topics", "Edit Topics", MenuFragment::class.java.simpleName)
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click arrives.
        val context = fragment.requireContext()
        context.startActivity(Intent(context, EditTopicsActivity::class.java))
      }
      5 -> {
        val fragment = target as SavedFragment
        fragment.trackEvent("Sort_by(saved)", "Sort by (saved)", SavedFragment::class.java.simpleName)
        AnalyticsTracker.instance.trackScreen("ModalPage")
        val dialog = BottomSheetDialog(fragment.requireContext(), R.style.BottomSheetDialogTheme)
        dialog.setContentView(
            fragment.layoutInflater.inflate(R.layout.bottom_sheet_bookmark_filter, null))
        // findViewById on the dialog returns null when the inflated layout lacks that id, so every
        // row and tick is nullable and the rows get their listeners through safe calls; a missing
        // row simply gets no listener.
        val dateNewest: AppCompatTextView? = dialog.findViewById(R.id.tv_date_newest)
        val dateOldest: AppCompatTextView? = dialog.findViewById(R.id.tv_date_oldest)
        val publishOldest: AppCompatTextView? = dialog.findViewById(R.id.tv_publish_oldest)
        val publishNewest: AppCompatTextView? = dialog.findViewById(R.id.tv_publish_newest)
        val tickDateNewest: AppCompatImageView? = dialog.findViewById(R.id.iv_tick_date_newest)
        val tickDateOldest: AppCompatImageView? = dialog.findViewById(R.id.iv_tick_date_oldest)
        val tickPublishOldest: AppCompatImageView? =
            dialog.findViewById(R.id.iv_tick_publish_oldest)
        val tickPublishNewest: AppCompatImageView? =
            dialog.findViewById(R.id.iv_tick_publish_newest)
        val dismissListener = DismissListener(fragment, 0)
        dialog.behavior.addBottomSheetCallback(BottomSheetStateCallback(fragment, 0))
        val homeViewModel: HomeViewModel = fragment.getViewModel()
        val preferencesDataStore = fragment.preferences
        // One updater holds all four ticks and serves as the collector of the stored sort type
        // below.
        val tickUpdater =
            FilterTickUpdater(tickDateNewest, tickDateOldest, tickPublishNewest, tickPublishOldest)
        // Shows the tick of the stored sort order
        val sortJob = homeViewModel.viewModelScope.launch {
          preferencesDataStore.getBookmarkSortType().collect(tickUpdater)
        }
        // viewModelScope outlives the dialog, so the collecting job is cancelled on dismiss;
        // otherwise it would keep updating the ticks of a closed sheet. The DismissListener then
        // runs with the same dialog.
        dialog.setOnDismissListener {
          sortJob.cancel()
          dismissListener.onDismiss(it)
        }
        val sortViewModel: HomeViewModel = fragment.getViewModel()
        // Each row passes its own tick first and the other three after it, then the view model,
        // the dialog and the row's index: 0 date newest, 1 date oldest, 2 publish oldest, 3
        // publish newest.
        dateNewest?.setOnClickListener(
            SortOptionClickListener(
                fragment,
                tickDateNewest,
                tickDateOldest,
                tickPublishOldest,
                tickPublishNewest,
                sortViewModel,
                dialog,
                0))
        dateOldest?.setOnClickListener(
            SortOptionClickListener(
                fragment,
                tickDateOldest,
                tickDateNewest,
                tickPublishOldest,
                tickPublishNewest,
                sortViewModel,
                dialog,
                1))
        publishOldest?.setOnClickListener(
            SortOptionClickListener(
                fragment,
                tickPublishOldest,
                tickDateNewest,
                tickDateOldest,
                tickPublishNewest,
                sortViewModel,
                dialog,
                2))
        publishNewest?.setOnClickListener(
            SortOptionClickListener(
                fragment,
                tickPublishNewest,
                tickDateNewest,
                tickDateOldest,
                tickPublishOldest,
                sortViewModel,
                dialog,
                3))
        dialog.show()
      }
      6 -> {
        (target as View).performClick()
      }
      7 -> {
        val activity = target as TextSizeChangeActivity
        activity.logEvent("Article_text_size", "Reset to default", "TextSizeChangeActivity")
        // Resets the slider to its default position, 3.0f; the slider's listener applies the size.
        (activity.binding as FontSizeSettingsBindingBase).slider.value = 3.0f
      }
      8 -> {
        val holder = target as DetailViewHolder
        Navigator.openNewsletters(holder.itemView.context, null, null)
      }
      else -> {
        // Reached for every actionId outside 0 to 8, negatives included.
        val fragment = target as AudioFragmentHolder
        // When audioView is null the release is skipped, but the flag is still cleared and the
        // fragment is still removed.
        fragment.audioView?.release()
        AppState.isAudioPlayerVisible = false
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, but the removal can then be lost if that saved state is restored.
        fragment
            .requireActivity()
            .supportFragmentManager
            .beginTransaction()
            .remove(fragment)
            .commitAllowingStateLoss()
      }
    }
  }
}
