package app.article

import callback.ClickCallback
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity

/**
 * Every kind runs the same retry. receiver must be an ArticleDetailsPagerActivity, or the cast
 * throws.
 */
class RetryClickReference(
	private val receiver: Any,
	val kind: Int
) : ClickCallback
{
	
	
	fun retry()
	{
		when (kind)
		{
			0 -> (receiver as ArticleDetailsPagerActivity).apply {
				onBtnRetryClick()
			}
			else -> (receiver as ArticleDetailsPagerActivity).apply {
				onBtnRetryClick()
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
