package scrolling

import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import com.fentaria.tnn.ui.authorprofile.AuthorProfileActivity

/** Pages the author's stories (kind 8): scrolling down to the end of the page loads the next page. */
class ScrollChangeListener(
    val kind: Int,
    val binding: ViewDataBinding,
    val activity: AuthorProfileActivity
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val content = v.getChildAt(v.childCount - 1) ?: return
        if (scrollY > oldScrollY && scrollY >= content.measuredHeight - v.measuredHeight) {
            activity.loadArticles()
        }
    }
}
