/*
 * Builds the detail page for a position on demand from the article list. The page gets the
 * article's id, website URL and origin marker under string-resource keys, plus its own position
 * and the tapped position.
 */
package app.article

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.the.national.R

/** One ArticleDetailsFragment per article of the list the pager was opened with. */
class ArticlesPagerAdapter(
    private val activity: FragmentActivity,
    owner: FragmentActivity,
    private val articles: ArrayList<ArticleDetailsInput>,
    private val clickedPosition: Int
) : FragmentStateAdapter(owner) {

    override fun getItemCount(): Int = articles.size

    override fun createFragment(position: Int): Fragment {
        val input = articles[position]
        val fragment = ArticleDetailsFragment()
        fragment.arguments = Bundle().apply {
            // The keys are resolved through the activity's string resources and must match the
            // ones the page reads back when it loads.
            putString(activity.getString(R.string.ARTICLE_ID), input.id)
            putString(activity.getString(R.string.ARTICLE_URL), input.website_url)
            // The origin marker ("inline", "notification" or empty) travels with each article.
            putString(activity.getString(R.string.ARTICLE_FROM), input.isInlineLink)
            putInt("position", position)
            putInt("clicked_position", clickedPosition)
        }
        return fragment
    }
}
