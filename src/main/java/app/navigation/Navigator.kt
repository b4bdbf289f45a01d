/*
 * Builds the intent for each app screen and starts it through one private helper. Many public
 * methods are aliases that forward to a shared implementation, so article, section, tag, home and
 * newsletter openings each end in one place. Extra keys mix literal strings and string resources,
 * and each receiving activity must read the same keys. Several parameters, such as name,
 * description, source and toolBarTitle, are accepted but never put into an intent.
 */
package app.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity
import com.fentaria.tnn.ui.authorprofile.AuthorProfileActivity
import com.fentaria.tnn.ui.home.HomeActivity
import com.fentaria.tnn.ui.settings.NewslettersActivity
import com.fentaria.tnn.ui.taglanding.TagLandingActivity
import com.fentaria.tnn.ui.toplanding.EvneBexActivity
import com.fentaria.tnn.ui.toplanding.LivingInArticlesListActivity
import com.fentaria.tnn.ui.toplanding.LoadMoreArticlesListActivity
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import com.the.national.R

/** Opens the app's screens with the extras each one reads. */
object Navigator {

    /**
     * A non-Activity context, such as the application context, cannot start an activity without a
     * new task; an Activity context keeps its own task.
     */
    private fun start(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** The article pager on the article with this id or url, paging through articles. */
    @JvmStatic
    fun openArticle(context: Context, postId: String, articles: ArrayList<ArticleDetailsInput>) {
        // Matches by id or website url, so a link can serve as postId. With no match, opened is
        // null and the ARTICLE_FROM extra carries null.
        val opened = articles.firstOrNull { it.id == postId || it.website_url == postId }
        // The pager receives the whole list together with the chosen id.
        start(context, Intent(context, ArticleDetailsPagerActivity::class.java)
            .putExtra("article_id", postId)
            .putExtra("articles", articles)
            .putExtra(context.getString(R.string.ARTICLE_FROM), opened?.isInlineLink))
    }

    /** The article pager on one article. */
    @JvmStatic
    fun openArticle(context: Context, postId: String, toolBarTitle: String) =
        openArticle(context, postId, arrayListOf(ArticleDetailsInput(postId)))

    /**
     * Same as openArticle with a list; openArticles below forwards the same way.
     */
    @JvmStatic
    fun openArticleDetails(context: Context, postId: String, articles: ArrayList<ArticleDetailsInput>) =
        openArticle(context, postId, articles)

    @JvmStatic
    fun openArticles(context: Context, postId: String, articles: ArrayList<ArticleDetailsInput>) =
        openArticle(context, postId, articles)

    /** A section's landing: the section, the sub-section to show, and where it was opened from. */
    @JvmStatic
    @JvmOverloads
    fun openEvneBex(context: Context, sectionId: String, subSectionId: String, name: String, description: String,
                    selectedIndex: Int = 0, fromPage: String? = null) {
        // section_id falls back to sectionId when subSectionId is empty: sectionId "news" with
        // subSectionId "" sends "news". The key "from_page?" includes the question mark, so the
        // reader must use that exact string.
        start(context, Intent(context, EvneBexActivity::class.java)
            .putExtra(context.getString(R.string.TOPIC_SECTION_ID), sectionId)
            .putExtra(context.getString(R.string.TOPIC_SUB_SECTION_ID), subSectionId)
            .putExtra("section_id", subSectionId.ifEmpty { sectionId })
            .putExtra(context.getString(R.string.SELECTED_INDEX), selectedIndex)
            .putExtra("from_page?", fromPage))
    }

    @JvmStatic
    @JvmOverloads
    fun openSection(context: Context, sectionId: String, subSectionId: String, name: String, description: String,
                    selectedIndex: Int = 0, fromPage: String? = null) =
        openEvneBex(context, sectionId, subSectionId, name, description, selectedIndex, fromPage)

    @JvmStatic
    @JvmOverloads
    fun openTopic(context: Context, sectionId: String, subSectionId: String, name: String, description: String,
                  selectedIndex: Int = 0, fromPage: String? = null) =
        openEvneBex(context, sectionId, subSectionId, name, description, selectedIndex, fromPage)

    /**
     * Unlike the two-argument openLivingInArticles, this overload opens the section landing, not
     * the living-in list.
     */
    @JvmStatic
    fun openLivingInArticles(context: Context, sectionId: String, subSectionId: String, name: String, description: String,
                             selectedIndex: Int, fromPage: String?) =
        openEvneBex(context, sectionId, subSectionId, name, description, selectedIndex, fromPage)

    /** The living-in list of this section. */
    @JvmStatic
    fun openLivingInArticles(context: Context, sectionId: String) {
        // is_living_in_uae is always true on this path.
        start(context, Intent(context, LivingInArticlesListActivity::class.java)
            .putExtra("sectionId", sectionId)
            .putExtra("is_living_in_uae", true))
    }

    /**
     * Despite its name, this opens the living-in list for the section.
     */
    @JvmStatic
    fun openWebPage(context: Context, sectionId: String) = openLivingInArticles(context, sectionId)

    /** A tag's landing; the name is looked up when it is null. */
    @JvmStatic
    fun openTagLanding(context: Context, source: String, slug: String, name: String?) {
        // source is not sent, and a null name goes in as a null extra.
        start(context, Intent(context, TagLandingActivity::class.java)
            .putExtra(context.getString(R.string.TAG_SLUG), slug)
            .putExtra(context.getString(R.string.TAG_NAME), name))
    }

    @JvmStatic
    fun openTag(context: Context, source: String, slug: String, name: String?) = openTagLanding(context, source, slug, name)

    /**
     * Arguments map by position: viewType becomes source, fragment becomes the slug and data
     * becomes the name.
     */
    @JvmStatic
    fun openTagPage(context: Context, viewType: String, fragment: String, data: String?) =
        openTagLanding(context, viewType, fragment, data)

    /** The "see all" list of a section. */
    @JvmStatic
    fun openLoadMore(context: Context, sectionId: String, parentId: String) {
        // The key PARENT_id keeps its mixed case, so the receiver must read that exact string.
        start(context, Intent(context, LoadMoreArticlesListActivity::class.java)
            .putExtra("section_id", sectionId)
            .putExtra("PARENT_id", parentId))
    }

    /** Home on a bottom-navigation tab, without the splash; a negative index keeps the first tab. */
    @JvmStatic
    fun openHome(selectedIndex: Int, context: Context) {
        // CLEAR_TOP returns to an existing home activity in the task and closes the screens above
        // it instead of stacking a new one.
        val intent = Intent(context, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .putExtra("from", "navigator")
        // A negative index leaves the extra out: -1 sends no selectedIndex, while 0 sends 0.
        if (selectedIndex >= 0) intent.putExtra("selectedIndex", selectedIndex)
        start(context, intent)
    }

    @JvmStatic
    fun openMainScreen(selectedIndex: Int, context: Context) = openHome(selectedIndex, context)

    @JvmStatic
    fun navigate(selectedIndex: Int, context: Context) = openHome(selectedIndex, context)

    /** The newsletters page, or the newsletters link given. */
    @JvmStatic
    fun openNewsletters(context: Context, url: String?, from: String?) {
        // url and from may both be null and then go in as null extras.
        start(context, Intent(context, NewslettersActivity::class.java).putExtra("url", url).putExtra("from", from))
    }

    @JvmStatic
    fun open(context: Context, url: String?, from: String?) = openNewsletters(context, url, from)

    @JvmStatic
    fun openUrl(context: Context, url: String?, from: String?) = openNewsletters(context, url, from)

    /** An author's profile. */
    @JvmStatic
    fun openAuthor(context: Context, slug: String) {
        // The key is the literal upper-case SLUG, not a string resource as on the tag landing.
        start(context, Intent(context, AuthorProfileActivity::class.java).putExtra("SLUG", slug))
    }
}
