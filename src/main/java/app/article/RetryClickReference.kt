/*
 * Reloads articles on an ArticleDetailsPagerActivity receiver; invoke and retry both call
 * loadArticles whatever the kind, and another receiver type throws.
 */
package app.article

import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity

class RetryClickReference(
	private val receiver: Any,
	val kind: Int
) : () -> Unit
{
	
	
	fun retry()
	{
		when (kind)
		{
			0 -> (receiver as ArticleDetailsPagerActivity).apply {
				loadArticles()
			}
			else -> (receiver as ArticleDetailsPagerActivity).apply {
				loadArticles()
			}
		}
	}
	
	override fun invoke()
	{
		when (kind)
		{
			0 -> retry()
			else -> retry()
		}
	}
}
