/*
 * Routes link taps inside an article WebView. Every URL passes through shouldOverrideUrlLoading,
 * which always returns true, so the WebView loads only what this class hands to loadUrl. Links on
 * the listed portal hosts stay in the app, either loading in place or opening a new article
 * screen. Any other link is sent out as an ACTION_VIEW intent, first to the package held in
 * packageHolder and then to any app that can handle it. When a page finishes, the progress bar is
 * replaced by the WebView.
 */
package app.ui.list

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.mobile.imi.data.responsemodels.ArticleDetailsInput
import kotlin.jvm.internal.Ref
import app.navigation.Navigator
import java.util.ArrayList

/**
 * Opens empty links and links to the app's own sites within the app, all other links outside the
 * app.
 */
class ArticleWebViewClient(
    val webView: WebView,
    val progressBar: ProgressBar,
    val startUrl: String,
    val packageHolder: Ref.ObjectRef<String?>,
    val context: Context
) : WebViewClient() {

  /**
   * Runs for each finished page, including in-place loads after the first.
   */
  override fun onPageFinished(view: WebView?, url: String?) {
    webView.visibility = View.VISIBLE
    progressBar.visibility = View.GONE
  }

  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    super.onPageStarted(view, url, favicon)
  }

  override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
    // A null URL or a tap on the start page itself is swallowed: returning true stops the WebView
    // from loading it, and nothing else happens.
    if (url == null || url == startUrl) {
      return true
    }

    when {
      // The host prefixes are matched ignoring case.
      TextUtils.isEmpty(url) ||
          url.startsWith("https://www.portal-one.example", ignoreCase = true) ||
          url.startsWith("https://www.portal-two.example", ignoreCase = true) ||
          url.startsWith("https://sandbox.cdn.portal.example", ignoreCase = true) ||
          url.startsWith("https://staging.web.portal.example", ignoreCase = true) -> {
        val path = Uri.parse(url).path
        // Only the paths are compared, so query and fragment are ignored. With a start path of
        // /news/a, a link whose path is /news/a loads in place, while /news/b opens a new article
        // screen.
        if (path != null && path == (Uri.parse(startUrl).path ?: "")) {
          // Same screen, load the url normally
          view?.loadUrl(url)
        } else {
          // open another article
          val articleDetailsInputList: ArrayList<ArticleDetailsInput> = ArrayList()
          articleDetailsInputList.add(ArticleDetailsInput("", url, "inline"))
          Navigator.openArticle(context, url, articleDetailsInputList)
        }
      }
      else -> {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // setPackage restricts the intent to the package held in packageHolder at tap time; when
        // that element is null, no restriction applies.
        intent.setPackage(packageHolder.element)
        try {
          context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
          // Try with the default browser
          val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
          // The retry intent has no package set, so the system may resolve it to any app that
          // handles the URL.
          try {
            context.startActivity(i)
          } catch (e: ActivityNotFoundException) {
            // No installed app can open this link, so it is ignored.
          }
        }
      }
    }
    return true
  }
}
