package app.popup

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.PopupMenuItem
import app.callbacks.PopupSection

/** The rows of a popup menu: every item of every section, each inflated from its layout and bound by its binder. */
class MenuPopup(val sections: List<PopupSection>, val onDismiss: () -> Any) : RecyclerView.Adapter<MenuPopup.ItemHolder>() {

    class ItemHolder(view: View) : RecyclerView.ViewHolder(view)

    private val rows = ArrayList<PopupMenuItem>()

    /** Lays the sections' items out as rows. */
    fun setupIndices() {
        rows.clear()
        sections.forEach { rows.addAll(it.items) }
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(LayoutInflater.from(parent.context).inflate(rows[viewType].layoutRes, parent, false))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = rows[position]
        item.binder(holder.itemView)
        holder.itemView.setOnClickListener(ClickHandler(0, item, this))
    }
}
