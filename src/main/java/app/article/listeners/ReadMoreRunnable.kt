package app.article.listeners

import android.widget.TextView

import com.mobile.imi.utilities.Utils.CommonUtils

class ReadMoreRunnable(val captionView: TextView?, val variant: Int) : Runnable {
    override fun run() {
        when (variant) {
            // The two branches differ only by a trailing space in the label. Both collapse the
            // caption to 3 lines. A null caption view is skipped.
            DEFAULT_INDEX ->
                with(CommonUtils) {
                    captionView?.makeTextViewResizable(captionView, 3, "See More \u02c5", true)
                }
            else ->
                with(CommonUtils) {
                    captionView?.makeTextViewResizable(captionView, 3, "See More \u02c5 ", true)
                }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
