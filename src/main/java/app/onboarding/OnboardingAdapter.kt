/*
 * Supplies the onboarding pager's pages, binding each position's title and message from two
 * parallel string arrays into an inflated intro layout. The page count comes from the title array
 * alone, so the two arrays must stay the same length. Otherwise binding a page past the shorter
 * one throws.
 */
package app.onboarding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IntroItemBinding
import com.the.national.R

/** The introduction's slides (fragment_intro): one title and message per page. */
class OnboardingAdapter(private val activity: Activity) : RecyclerView.Adapter<OnboardingAdapter.PageHolder>() {
    /**
     * Parallel to messages: index i of both arrays is page i.
     */
    private val titles = intArrayOf(R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3)
    private val messages = intArrayOf(R.string.intro_msg_1, R.string.intro_msg_2, R.string.intro_msg_3)
    @JvmField val pageCount = titles.size

    class PageHolder(val binding: IntroItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_intro, parent, false))

    /**
     * position indexes both arrays directly and stays below pageCount because getItemCount returns
     * it.
     */
    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.binding.tvTitle.setText(titles[position])
        holder.binding.tvMsg.setText(messages[position])
    }

    override fun getItemCount(): Int = pageCount
}
