package bookmarks

import com.mobile.imi.data.responsemodels.BookmarkContentElement

/** The bookmarked articles in memory; the preference store keeps the saved copy. */
object BookmarkStore {
    @JvmField var bookmarks: ArrayList<BookmarkContentElement> = ArrayList()
}
