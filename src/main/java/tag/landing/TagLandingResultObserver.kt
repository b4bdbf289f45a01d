/*
 * Stores a result in the view model by mode: nonzero modes set live data to a TagNameBySlugResp,
 * and mode 0 sets the primary state to an AuthorArticlesResp. Other result types and the loading
 * flag are ignored.
 */
package tag.landing

import com.mobile.imi.data.responsemodels.AuthorArticlesResp
import com.mobile.imi.data.responsemodels.TagNameBySlugResp
import com.mobile.imi.ui.tag.TagLandingViewModel

internal class TagLandingResultObserver(
    private val viewModel: TagLandingViewModel,
    private val mode: Int
) : (Any, Boolean) -> Unit {
    override fun invoke(result: Any, loading: Boolean) {
        when {
            mode != 0 -> if (result is TagNameBySlugResp) viewModel.getLiveData().value = result
            else -> if (result is AuthorArticlesResp) {
                viewModel.getPrimaryState().value = result
            }
        }
    }
}
