package web

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fentaria.tnn.ui.settings.NewslettersActivity

/** The web client of the newsletters page (kind 1): its spinner shows while a page loads. */
class ArcWebViewClient(private val owner: Any, private val kind: Int) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        (owner as NewslettersActivity).binding.subscribeProgress.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        (owner as NewslettersActivity).binding.subscribeProgress.visibility = View.GONE
    }
}
