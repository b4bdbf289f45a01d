package app.article.listeners

import android.view.View

import androidx.viewpager2.widget.ViewPager2

class PageStepClickListener(val pager: ViewPager2, val step: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (step) {
            // Step 0 moves back one page and any other value moves forward one, so the size of
            // step is ignored. The pager is read at click time.
            DEFAULT_INDEX -> {
                val currentIndex: Int = pager.currentItem
                pager.currentItem = currentIndex - 1
            }
            else -> {
                val currentIndex: Int = pager.currentItem
                pager.currentItem = currentIndex + 1
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
