package app.article.listeners

import android.widget.TextView

import com.mobile.imi.utilities.Utils.CommonUtils

import kotlin.jvm.internal.Ref

class ReadMoreRunnable(val captionView: Ref.ObjectRef<*>, val variant: Int) : Runnable {
    override fun run() {
        when (variant) {
            // The two branches differ only by a trailing space in the label. Both collapse the
            // caption to 3 lines. The ref must hold a TextView or null when this runs.
            DEFAULT_INDEX ->
                CommonUtils.makeTextViewResizable(
                    captionView.element as TextView?,
                    captionView.element as TextView?,
                    3,
                    "See More \u02c5",
                    true,
                    null
                )
            else ->
                CommonUtils.makeTextViewResizable(
                    captionView.element as TextView?,
                    captionView.element as TextView?,
                    3,
                    "See More \u02c5 ",
                    true,
                    null
                )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
