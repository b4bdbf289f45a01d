/*
 * Handles values emitted to an article details fragment, with kind choosing the reaction. Kinds 0
 * and 1 fill the fragment's relatedList or thumbnail RecyclerView from a list through a new
 * EvneBexAdapter. Kind 2 reruns the fragment's notification-origin handling once after an error
 * flag, and any other kind reruns it when a true value arrives while connected.
 */
package app.article

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContentBinding
import network.NetworkState
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse
import state.AppState
import app.evnebex.TopicDividerDecoration
import app.evnebex.EvneBexAdapter
import com.the.national.R

internal class TopicListBinder(
    private val kind: Int,
    private val fragment: ArticleDetailsFragment
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            // A null or non-list value makes this cast throw.
            0, 1 -> bindTopics(p1 as ArrayList<*>)
            2 -> {
                if (AppState.showingError) {
                    // The flag is cleared before handling, so later emissions skip it until the
                    // flag is set again; the emitted value itself is ignored.
                    AppState.showingError = false
                    ArticleDetailsFragment.handleNotificationOrigin(fragment)
                }
            }
            else -> {
                // A null or non-Boolean value throws here.
                val b = p1 as Boolean
                // Handling runs only for a true value while the device is online.
                if (b && NetworkState.isConnected) {
                    ArticleDetailsFragment.handleNotificationOrigin(fragment)
                }
            }
        }
    }

    private fun bindTopics(list: ArrayList<*>) {
        when (kind) {
            0 -> {
                // An empty list leaves the RecyclerView, its visibility and its previous adapter
                // unchanged.
                if (list.isNotEmpty()) {
                    val b = fragment.binding as ContentBinding
                    b.relatedList.visibility = View.VISIBLE
                    b.relatedList.layoutManager =
                        LinearLayoutManager(fragment.requireContext())
                    b.relatedList.setHasFixedSize(true)
                    // A new adapter is built for each non-empty list. The CardActionsAdapter
                    // argument 0 pairs it with this list, while 1 pairs it with the thumbnail
                    // list.
                    val a = EvneBexAdapter(fragment.requireContext(), CardActionsAdapter(fragment, 0))
                    fragment.primaryAdapter = a
                    val div = TopicDividerDecoration(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_line
                        )!!,
                        fragment.resources.getDimensionPixelSize(R.dimen._20dp)
                    )
                    // The count check adds the divider only once, so repeated emissions do not
                    // stack dividers; otherwise the new decoration is discarded.
                    if (b.relatedList.itemDecorationCount == 0) b.relatedList.addItemDecoration(div)
                    fragment.primaryAdapter?.let { it.items.clear(); it.notifyDataSetChanged() }
                    fragment.primaryAdapter?.addItems(list as ArrayList<HomeLiveApiResponse>)
                    // Attached after the items are added, replacing any adapter set by an earlier
                    // emission.
                    b.relatedList.adapter = fragment.primaryAdapter
                }
            }
            else -> {
                // Mirrors kind 0 for the thumbnail list and secondaryAdapter.
                if (list.isNotEmpty()) {
                    val b = fragment.binding as ContentBinding
                    b.thumbnail.visibility = View.VISIBLE
                    b.thumbnail.layoutManager =
                        LinearLayoutManager(fragment.requireContext())
                    b.thumbnail.setHasFixedSize(true)
                    val a = EvneBexAdapter(fragment.requireContext(), CardActionsAdapter(fragment, 1))
                    fragment.secondaryAdapter = a
                    val div = TopicDividerDecoration(
                        ContextCompat.getDrawable(
                            fragment.requireContext(),
                            R.drawable.ic_line
                        )!!,
                        fragment.resources.getDimensionPixelSize(R.dimen._20dp)
                    )
                    if (b.thumbnail.itemDecorationCount == 0) b.thumbnail.addItemDecoration(div)
                    fragment.secondaryAdapter?.let { it.items.clear(); it.notifyDataSetChanged() }
                    fragment.secondaryAdapter?.addItems(list as ArrayList<HomeLiveApiResponse>)
                    b.thumbnail.adapter = fragment.secondaryAdapter
                }
            }
        }
    }
}
