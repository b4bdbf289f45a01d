package app.article.listeners

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import kotlin.jvm.internal.Ref

class PageStepClickListener(val pager: Ref.ObjectRef<*>, val step: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (step) {
            // Step 0 moves back one page and any other value moves forward one, so the size of
            // step is ignored. The ref is read at click time and must hold a ViewPager2.
            DEFAULT_INDEX -> {
                val currentIndex: Int = (pager.element as ViewPager2).currentItem
                (pager.element as ViewPager2).currentItem = currentIndex - 1
            }
            else -> {
                val currentIndex: Int = (pager.element as ViewPager2).currentItem
                (pager.element as ViewPager2).currentItem = currentIndex + 1
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
