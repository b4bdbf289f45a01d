package app.article

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.fentaria.tnn.ui.articledetails.ArticleDetailsPagerActivity

/** Notes where a touch on the pager's pages starts; it never takes the touch itself. */
class TouchInterceptor(private val activity: ArticleDetailsPagerActivity) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) {
            activity.touchStartX = e.x
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
