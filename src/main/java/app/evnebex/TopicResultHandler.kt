/*
 * Applies a loaded list of feed blocks to the fragment's adapter and the view model's live data.
 * Mode 0 handles a full load: it ends the loading indicators, records lastLoadTime and replaces
 * the adapter contents, adding load_more rows. Any other mode handles a next page: it appends
 * stories to a block or removes the row at selectedTab when the feed runs out. Both paths clear
 * loadRequested.
 */
package app.evnebex

import android.view.View
import app.databinding.ArticleListBinding
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse
import com.mobile.imi.ui.evnebex.EvneBexViewModel

internal class TopicResultHandler(
    private val owner: EvneBexFragment,
    private val viewModel: EvneBexViewModel,
    private val mode: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(items: Any?) {
        onItemsLoaded(items as ArrayList<HomeLiveApiResponse>)
    }

    private fun onItemsLoaded(items: ArrayList<HomeLiveApiResponse>) {
        when {
            mode != 0 -> {
                owner.loadRequested = false
                // The next page comes as feed blocks; their stories are what is appended.
                val stories = items.flatMap { it.result.orEmpty() }
                if (stories.isNotEmpty()) {
                    val currentList = viewModel.getLiveData().value as ArrayList<HomeLiveApiResponse>?
                    if (!currentList.isNullOrEmpty()) {
                        // Stories go to the block just before selectedTab. If fewer than 10
                        // arrive, say 7, the entry at selectedTab is removed from both the live
                        // data list and the adapter's items.
                        currentList[owner.selectedTab - 1].result?.addAll(stories)
                        if (stories.size < 10) {
                            currentList.removeAt(owner.selectedTab)
                            owner.adapter?.items?.removeAt(owner.selectedTab)
                        }
                        owner.adapter?.notifyDataSetChanged()
                    }
                } else {
                    // An empty page removes the entry at selectedTab from both lists in the same
                    // way.
                    val currentList = viewModel.getLiveData().value as ArrayList<HomeLiveApiResponse>?
                    if (!currentList.isNullOrEmpty()) {
                        currentList.removeAt(owner.selectedTab)
                        owner.adapter?.items?.removeAt(owner.selectedTab)
                        owner.adapter?.notifyDataSetChanged()
                    }
                }
            }
            else -> {
                owner.loadRequested = false
                owner.lastLoadTime = System.currentTimeMillis()
                (owner.binding as ArticleListBinding).progressBar.visibility = View.GONE
                if (viewModel.isLoading.value == true) {
                    viewModel.isLoading.value = false
                }
                if ((owner.binding as ArticleListBinding).swipeRefresh.isRefreshing) {
                    (owner.binding as ArticleListBinding).swipeRefresh.isRefreshing = false
                }
                if (items.isNotEmpty()) {
                    val loadMoreItems = ArrayList<HomeLiveApiResponse>()
                    items.forEach {
                        if (it.options?.loadMoreEnabled == true) {
                            loadMoreItems.add(it)
                        }
                    }
                    // A full page of 10 results gets a "load_more" row right after it.
                    loadMoreItems.forEach {
                        // The index is looked up anew for each block, so each insertion lands
                        // right after its own block; with full blocks at 0 and 1, rows go in at 1
                        // and then at 3.
                        if (it.result?.size == 10) {
                            items.add(
                                items.indexOf(it) + 1, HomeLiveApiResponse(
                                    null, null, null, null, "load_more", null, null, null, null, null
                                )
                            )
                        }
                    }
                    // The adapter is cleared and notified before the new list is added; an empty
                    // result leaves the old contents in place.
                    owner.adapter?.items?.clear()
                    owner.adapter?.notifyDataSetChanged()
                    owner.adapter?.addItems(items)
                }
            }
        }
    }
}
