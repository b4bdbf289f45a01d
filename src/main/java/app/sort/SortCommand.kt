package app.sort

import com.mobile.imi.data.responsemodels.MainContentElement

/**
 * The saved list's order. The sort sheet passes 5 (date added, newest first), 6 (date added, oldest first),
 * 7 (published, oldest first) and 4 (published, newest first); the stored choice is restored with 10, 8, 9 and 11
 * for the same four orders.
 */
class SortCommand(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int {
        val x = a as MainContentElement
        val y = b as MainContentElement
        return when (kind) {
            5, 10 -> compareValues(y.bookmarkDate, x.bookmarkDate)
            6, 8 -> compareValues(x.bookmarkDate, y.bookmarkDate)
            7, 9 -> compareValues(x.publish_date, y.publish_date)
            else -> compareValues(y.publish_date, x.publish_date)
        }
    }
}
