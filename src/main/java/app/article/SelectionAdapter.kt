/*
 * Builds each thumbnail as a plain image view sized in code, loads its URL with Glide, and dims
 * every thumbnail except selectedPosition. Each bound view gets a ClickHandler created with kind
 * 3, this adapter and its holder, and onItemSelected forwards a position to the callback given at
 * construction.
 */
package app.article

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.popup.ClickHandler
import com.bumptech.glide.Glide
import com.the.national.R

/** The gallery's thumbnail grid; the selected thumbnail is shown at full opacity. */
class SelectionAdapter(
    private val context: Context,
    private val thumbnails: List<String?>,
    private val onSelected: (Int) -> Unit
) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * A plain field: changing it does not redraw rows, so the new alpha appears only when rows are
     * bound again.
     */
    var selectedPosition = 0

    fun onItemSelected(position: Int) = onSelected(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val image = AppCompatImageView(context)
        val size = context.resources.getDimensionPixelSize(R.dimen._90dp)
        // Full width and a fixed height from the _90dp dimension, with CENTER_CROP filling that
        // box.
        image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size)
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        return ItemViewHolder(image)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.image.alpha = if (position == selectedPosition) 1f else 0.5f
        holder.image.tag = thumbnails[position]
        Glide.with(context).load(thumbnails[position]).into(holder.image)
        // A new handler is set on each bind, so a recycled view never keeps the handler of its
        // previous position.
        holder.image.setOnClickListener(ClickHandler(3, this, holder))
    }

    override fun getItemCount(): Int = thumbnails.size
}

class ItemViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)
