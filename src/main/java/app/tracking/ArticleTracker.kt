/*
 * Wraps one eight-argument function so that card code can report an article action under any of
 * four method names. Each entry point reaches the wrapped function through track, with every
 * argument in the same order.
 */
package app.tracking

import com.mobile.imi.data.responsemodels.MainContentElement

/**
 * The card-action callback of a story list (HomeCardActions, TopicCardActionHandler): the cards call it under
 * several names, all of which hand the action to the same function.
 */
class ArticleTracker(private val action: (MainContentElement?, Int, String, String, String?, String?, Boolean, Int) -> Unit) {
    /**
     * This is the only place the constructor's function is invoked. this.action is needed because
     * the String parameter named action shadows the property.
     */
    fun track(element: MainContentElement?, scrollPosition: Int, action: String, value: String, sectionId: String?, sectionName: String?, isInnerCard: Boolean, position: Int) =
        this.action(element, scrollPosition, action, value, sectionId, sectionName, isInnerCard, position)

    /**
     * Alias of track with identical arguments and result, as are the next two methods.
     */
    fun onArticleAction(element: MainContentElement?, scrollPosition: Int, action: String, value: String, sectionId: String?, sectionName: String?, isInnerCard: Boolean, position: Int) =
        track(element, scrollPosition, action, value, sectionId, sectionName, isInnerCard, position)

    fun onAction(element: MainContentElement?, scrollPosition: Int, action: String, value: String, sectionId: String?, sectionName: String?, isInnerCard: Boolean, position: Int) =
        track(element, scrollPosition, action, value, sectionId, sectionName, isInnerCard, position)

    fun trackArticleClick(element: MainContentElement?, scrollPosition: Int, action: String, value: String, sectionId: String?, sectionName: String?, isInnerCard: Boolean, position: Int) =
        track(element, scrollPosition, action, value, sectionId, sectionName, isInnerCard, position)
}
