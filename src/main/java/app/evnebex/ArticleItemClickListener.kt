/*
 * Routes taps on the child views of an article list row to tracking calls on the host's listener.
 * Each branch reads the tapped row's MainContentElement from the adapter by position and passes an
 * action name plus fixed empty or zero arguments. View ids without a branch are ignored.
 */
package app.evnebex

import android.view.View
import android.widget.ImageView
import app.adapter.ListItemAdapter
import listener.OnListItemViewClickListener
import com.mobile.imi.data.responsemodels.MainContentElement
import com.mobile.imi.utilities.Utils.ArticleActions
import com.the.national.R

internal class ArticleItemClickListener(
    private val viewType: Int,
    private val adapter: ListItemAdapter,
    private val host: EvneBexAdapter
) : OnListItemViewClickListener {
    override fun onListItemViewClick(position: Int, view: View) {
        when (view.id) {
            R.id.iv_save -> {
                val item = adapter.getItem(position) as MainContentElement
                // The flag is flipped before the icon is set, so ic_bookmark_add shows the new
                // bookmarked state and the track call receives the already toggled item.
                item.isBookmarked = !item.isBookmarked
                if (view is ImageView) {
                    if (item.isBookmarked) {
                        view.setImageResource(R.drawable.ic_bookmark_add)
                    } else {
                        view.setImageResource(R.drawable.ic_bookmark)
                    }
                }

                host.listener.track(item, 0, ArticleActions.BOOKMARK.name, "", "", "", false, 0)
            }
            R.id.iv_share -> {
                val item = adapter.getItem(position) as MainContentElement

                host.listener.track(item, 0, ArticleActions.SHARE.name, "", "", "", false, 0)
            }
            R.id.join_now_button -> {
                val item = adapter.getItem(position) as MainContentElement

                // Join now tracks no element; the item's buttonURL goes in the fourth argument and
                // must be non-null, or the !! throws.
                host.listener.track(null, 0, ArticleActions.JOIN_NOW.name, item.buttonURL!!, "", "", false, 0)
            }
            R.id.sc_tag -> {
                val item = adapter.getItem(position) as MainContentElement

                host.listener.track(item, 0, ArticleActions.TOPIC.name, "", "", "", false, 0)
            }
            // Taps on the body of an item_short_story row track nothing.
            R.id.parent_layout -> if (viewType != R.layout.item_short_story) {
                val item = adapter.getItem(position) as MainContentElement

                host.listener.track(item, 0, ArticleActions.DETAILS.name, "", "", "", false, 0)
            }
        }
    }
}
