/*
 * Marks the selected bookmark sort filter by setting the yellow tick drawable on the matching
 * icon. Icons are nullable and are skipped when null. It only sets a tick and never resets the
 * other three icons.
 */
package app.bookmark.ui

import androidx.appcompat.widget.AppCompatImageView
import com.mobile.imi.utilities.Utils.BookMarkFilter
import com.the.national.R

// Ticks the icon of the selected sort filter; an empty or unknown filter ticks "date newest".
class FilterTickUpdater(
    val dateNewestIcon: AppCompatImageView?,
    val dateOldestIcon: AppCompatImageView?,
    val publishNewestIcon: AppCompatImageView?,
    val publishOldestIcon: AppCompatImageView?
) : Function1<String, Unit> {
    override fun invoke(selected: String) {
        // The selection is compared with enum constant names, so it must match a name exactly,
        // including case; "date_newest" falls to the default branch.
        if (selected.isNotEmpty()) {
            when (selected) {
                BookMarkFilter.DATE_NEWEST.name -> dateNewestIcon?.setImageResource(R.drawable.ic_tick_yellow)
                BookMarkFilter.DATE_OLDEST.name -> dateOldestIcon?.setImageResource(R.drawable.ic_tick_yellow)
                BookMarkFilter.PUBLISH_NEWEST.name -> publishNewestIcon?.setImageResource(R.drawable.ic_tick_yellow)
                BookMarkFilter.PUBLISH_OLDEST.name -> publishOldestIcon?.setImageResource(R.drawable.ic_tick_yellow)
                else -> dateNewestIcon?.setImageResource(R.drawable.ic_tick_yellow)
            }
        } else {
            dateNewestIcon?.setImageResource(R.drawable.ic_tick_yellow)
        }
    }
}
