/*
 * Acts on the result of an article or newsletter request, with kind, target and payload fixed at
 * construction and cast to whatever type each kind needs. invoke sends kinds 0 to 2 to
 * handleResponse. For kind 0 it updates article-detail live data and starts a preferences read.
 * For kinds 1 and 2 it maps a NewsLetterResponse to a success or error dialog. Any other kind
 * stores the second argument into an array slot and advances a shared index, so repeated calls
 * fill consecutive slots.
 */
package app.articles

import android.content.Context

import androidx.lifecycle.viewModelScope
import bookmarks.FollowedTopics

import com.mobile.imi.data.responsemodels.ArticleDetailsResp
import com.mobile.imi.data.responsemodels.ErrorClass
import com.mobile.imi.data.responsemodels.ImageAuth
import com.mobile.imi.data.responsemodels.ImageResults
import com.mobile.imi.data.responsemodels.NewsLetterResponse
import com.mobile.imi.ui.articledetails.ArticleDetailsFragmentViewModel
import com.mobile.imi.ui.evnebex.EvneBexViewModel

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Dispatches on kind. Kind 0 handles article details for ArticleDetailsFragmentViewModel. Kinds 1
 * and 2 show newsletter results on ArticleDetailsFragmentViewModel or EvneBexViewModel. Any
 * other kind fills a CoroutineContext array. The expected types of target and payload depend on
 * kind.
 */
class ArticleResponseHandler(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?
) : (Any?, Any?) -> Unit {

    override fun invoke(obj: Any?, obj2: Any?) {
        when (kind) {
            // Each of these kinds needs a non-null obj, and a null obj throws NullPointerException
            // here.
            0 -> handleResponse(obj!!)
            1 -> handleResponse(obj!!)
            2 -> handleResponse(obj!!)
            else -> {
                // Stores each context element into the array at the running index.
                val contextElement = obj2 as CoroutineContext.Element
                // The cast needs obj to be Unit, so any other first argument throws
                // ClassCastException before the array is written.
                val result = obj as Unit
                (target as Array<CoroutineContext>)[(payload as Ref.IntRef).element++] = contextElement
            }
        }
    }

    /** Handles article details (0) and newsletter subscription results (1, 2). */
    private fun handleResponse(obj: Any) {
        // handleResponse is only reached from invoke with kind 0, 1 or 2, so the final else branch
        // serves kind 2.
        when (kind) {
            0 -> {
                val vm = target as ArticleDetailsFragmentViewModel
                // Any other response type takes the else branch, which only sets resultLiveData to
                // true.
                if (obj is ArticleDetailsResp) {
                    val articleIdList = payload as String
                    // The preferences read runs asynchronously in viewModelScope, so the updates
                    // below happen without waiting for it.
                    vm.viewModelScope.launch {
                        CollectPreferencesCoroutine(vm, articleIdList).run()
                    }
                    vm.resultLiveData.value = false
                    var response = obj
                    response.promo_items
                    // Image data comes from promo_items.basic. A missing url becomes an empty
                    // string, while auth, resize parameters and focal point may stay null.
                    response.imageResults = ImageResults(
                        response.promo_items?.basic?.url ?: "",
                        ImageAuth(response.promo_items?.basic?.auth?.`1`),
                        response.promo_items?.basic?.resized_params,
                        "https://images.example/resizer/",
                        response.promo_items?.basic?.focal_point
                    )

                    // imageResults is set first, so observers of detailsLiveData receive it
                    // already filled.
                    vm.detailsLiveData.value = response

                    // This is null when the response has no taxonomy or primary section.
                    vm.pageLiveData.value =
                        response.taxonomy?.primary_section
                    // The follow sheet's topics: the section's sub-sections, from the section tree home loaded.
                    vm.selectedItems.run { clear(); addAll(FollowedTopics.sectionChildren[response.taxonomy?.primary_section?._id].orEmpty()) }
                } else {
                    vm.resultLiveData.value = true
                }
            }

            1 -> {
                // An empty string form of the result is treated as a failed request.
                val message = obj.toString()
                if (message.isEmpty()) {
                    val vm = target as ArticleDetailsFragmentViewModel
                    vm.showAlertDialog(
                        payload!! as Context, "Alert", "An error occurred, please try again later"
                    )
                } else {
                    // Any non-empty result must be a NewsLetterResponse, or this cast throws, and
                    // the !! checks below also throw when a member list is null.
                    val msg = obj as NewsLetterResponse
                    // Success means at least one new or updated member, and the errors decide the
                    // outcome only when both lists are empty. Example: new_members [] and
                    // updated_members [x] goes straight to the success dialog.
                    if (msg.new_members!!.isEmpty()) {
                        if (msg.updated_members!!.isEmpty()) {
                            if (msg.errors!!.isNotEmpty()) {
                                // Only the first error is shown.
                                val errorBody = msg.errors!![0 as Int] as ErrorClass
                                var message: String = ""
                                // INVALID and any unrecognised code share one message. Example:
                                // error_code GENERIC gives the generic retry message.
                                when (errorBody.error_code) {
                                    "GENERIC" -> {
                                        message = "An error occurred, please try again later"
                                    }
                                    "ERROR_GENERIC" -> {
                                        message = "Please check your email address"
                                    }
                                    "INVALID" -> {
                                        message = "Please enter a valid email address"
                                    }
                                    else -> {
                                        message = "Please enter a valid email address"
                                    }

                                }
                                val vm = target as ArticleDetailsFragmentViewModel
                                vm.showAlertDialog(
                                    payload!! as Context,
                                    "Alert",
                                    message
                                )
                            }
                            // This returns even when errors is empty, so in that case no dialog is
                            // shown at all, and the success dialog below is never reached.
                            return
                        }
                    }
                    val vm = target as ArticleDetailsFragmentViewModel
                    vm.showAlertDialog(
                        payload!! as Context, "Success", "You have been successfully subscribed!"
                    )
                }
            }

            else -> { val message = obj.toString()
                // This follows the same flow as kind 1, but dialogs go through
                // EvneBexViewModel.showDialog.
                if (message.isEmpty()) {
                    val vm = target as EvneBexViewModel
                    vm.showDialog(
                        payload!! as Context, "Alert", "An error occurred, please try again later"
                    )
                } else {
                    val msg = obj as NewsLetterResponse
                    if (msg.new_members!!.isEmpty()) {
                        if (msg.updated_members!!.isEmpty()) {
                            // As in kind 1, an empty errors list ends with no dialog.
                            if (msg.errors!!.isNotEmpty()) {
                                val errorBody = msg.errors!![0 as Int] as ErrorClass
                                var message: String = ""
                                when (errorBody.error_code) {
                                    "GENERIC" -> {
                                        message = "An error occurred, please try again later"
                                    }
                                    "ERROR_GENERIC" -> {
                                        message = "Please check your email address"
                                    }
                                    "INVALID" -> {
                                        message = "Please enter a valid email address"
                                    }
                                    else -> {
                                        message = "Please enter a valid email address"
                                    }

                                }
                                val vm = target as EvneBexViewModel
                                vm.showDialog(
                                    payload!! as Context,
                                    "Alert",
                                    message
                                )
                            }
                            return
                        }
                    }
                    // Reached when new_members or updated_members is non-empty.
                    val vm = target as EvneBexViewModel
                    vm.showDialog(
                        payload!! as Context, "Success", "You have been successfully subscribed!"
                    )
                }

            }
        }
    }
}
