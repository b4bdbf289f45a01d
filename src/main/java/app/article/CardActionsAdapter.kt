package app.article

import com.mobile.imi.data.responsemodels.MainContentElement

/**
 * Adapter to connect card item actions with [ArticleDetailsFragment.onArticleAction]
 * @property owner ArticleDetailsFragment to consume adapter actions
 */
class CardActionsAdapter(private val owner: ArticleDetailsFragment, val variant: Int) :
    (MainContentElement?, Int, String, String, String?, String?, Boolean, Int) -> Unit {
    /**
     * Forwards a card action to [owner]; the last value is not passed on
     */
    override operator fun invoke(
        mainContent: MainContentElement?,
        position: Int,
        action: String,
        id: String,
        category: String?,
        label: String?,
        isLiked: Boolean,
        sthId: Int
    ) {
        // Each branch forwards only the first seven values. sthId is never passed to
        // onArticleAction, and any variant other than 0 takes the else branch.
        when (variant) {
            0 -> ArticleDetailsFragment.onArticleAction(owner, mainContent, position, action, id, category ?: "", label ?: "", isLiked)
            else -> ArticleDetailsFragment.onArticleAction(owner, mainContent, position, action, id, category ?: "", label ?: "", isLiked)
        }
    }
}
