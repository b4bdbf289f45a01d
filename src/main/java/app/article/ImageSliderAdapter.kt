/*
 * Shows one image URL per page: each page inflates the given layout, and Glide loads the URL into
 * that layout's first child.
 */
package app.article

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/** Pages of images for a ViewPager2: the in-article carousel and the photo gallery. */
class ImageSliderAdapter(
    private val context: Context,
    private val layoutRes: Int,
    private val urls: List<String?>
) : RecyclerView.Adapter<ImageSliderAdapter.PageHolder>() {

    class PageHolder(val root: ViewGroup) : RecyclerView.ViewHolder(root) {
        /**
         * The layout must be a ViewGroup whose child 0 is an ImageView; otherwise these casts
         * throw when the page is created.
         */
        val image: ImageView = root.getChildAt(0) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder =
        PageHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false) as ViewGroup)

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.image.tag = urls[position]
        Glide.with(context).load(urls[position]).into(holder.image)
    }

    override fun getItemCount(): Int = urls.size
}
