package app.article

import app.api.ApiEndpoint
import com.the.national.R

/** Loads the page's article: by id, or by URL for an inline link (INLINELINKS). */
class ArticleLoadRunnable(private val fragment: ArticleDetailsFragment) : Runnable {

    override fun run() {
        // The page may be gone by the time the delayed load runs.
        if (!fragment.isAdded || fragment.isArticleLoaded) return
        val args = fragment.arguments
        val id = args?.getString(fragment.getString(R.string.ARTICLE_ID)) ?: ""
        val url = args?.getString(fragment.getString(R.string.ARTICLE_URL)) ?: ""
        val from = args?.getString(fragment.getString(R.string.ARTICLE_FROM))
        val endpoint = if (from == "inline") ApiEndpoint.INLINELINKS else ApiEndpoint.ARTICLEDETAILS
        fragment.isArticleLoaded = true
        fragment.articleViewModel.fetchArticleDetails(id, url, endpoint)
    }
}
