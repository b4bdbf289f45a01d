/*
 * Feeds a callback result into ArticleDetailsFragmentViewModel live data according to the kind
 * fixed at construction, and ignores the success flag. Kind 0 publishes audio player inputs. Any
 * other kind splits a list of home items, gathering the top-placed items before the list is
 * filtered in place.
 */
package app.articles

import app.callbacks.DiModuleLambda

import app.home2.PredicateAdapter

import com.mobile.imi.data.responsemodels.AudioPlayerInputs
import com.mobile.imi.data.responsemodels.HomeLiveApiResponse
import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel

class ArticleDetailsObserver(private val viewModel: ArticleDetailsFragmentViewModel, private val kind: Int) : (Any, Boolean) -> Unit {

    override fun invoke(obj: Any, isSuccess: Boolean) {
        handleResult(obj)
    }

    fun handleResult(obj: Any) {
        when(kind) {
            0 -> {
                if (obj is AudioPlayerInputs) {
                 viewModel.loadingLiveData.value = obj
                }
            }
            else -> {
                // Results of any other type are dropped, and the element cast below is unchecked.
                if (obj is ArrayList<*>) {
                    val list = obj as ArrayList<HomeLiveApiResponse>
                    var toList = ArrayList<HomeLiveApiResponse>()
                    val it = list.iterator()

                    // Items placed at the top are published separately.
                    while (it.hasNext()) {
                        var element = it.next()

                        if (element.options?.placement== "top") {
                            toList.add(element)
                        }
                    }
                    // This runs after the scan, so toList is taken from the unfiltered list, and
                    // removeIf changes the passed-in list itself.
                    list.removeIf(PredicateAdapter(DiModuleLambda.homePlacementCheck, 1))
                    // Empty lists are not posted, so observers keep their previous value.
                    if (list.isNotEmpty()) {
                        viewModel.audioLiveData.value = list
                        viewModel.contentLiveData.value = list
                    }
                    if (toList.isNotEmpty()) {
                        viewModel.errorLiveData.value = toList
                    }
                }
            }
        }
    }
}
