package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import listener.OnListItemViewClickListener
import model.ListItemModel

/**
 * The one data-bound list adapter (also named ItemListAdapter, ItemAdapter, SectionAdapter, ItemProvider, ArticleAdapter):
 * every row is the layout given to the constructor, its binding gets the row's model as variable 1, and the model
 * carries its position and the click listener that the row's views call.
 */
open class ListItemAdapter(private val layoutRes: Int) : RecyclerView.Adapter<ListItemAdapter.RowHolder>() {

    class RowHolder(val binding: ViewDataBinding?, view: View) : RecyclerView.ViewHolder(view)

    /** The rows shown. */
    val items = ArrayList<ListItemModel>()

    /** Every row given to the adapter, including ones a filter may hide. */
    val allItems = ArrayList<ListItemModel>()

    /** The layout of each row, in the order of items. */
    val rowTypes = ArrayList<Int>()

    var clickListener: OnListItemViewClickListener? = null

    var itemClickListener: OnListItemViewClickListener?
        get() = clickListener
        set(value) { clickListener = value }
    var itemHandler: OnListItemViewClickListener?
        get() = clickListener
        set(value) { clickListener = value }
    var rowListener: OnListItemViewClickListener?
        get() = clickListener
        set(value) { clickListener = value }
    var rowClickListener: OnListItemViewClickListener?
        get() = clickListener
        set(value) { clickListener = value }
    var listener: OnListItemViewClickListener?
        get() = clickListener
        set(value) { clickListener = value }
    var onTopicClickListener: OnListItemViewClickListener?
        get() = clickListener
        set(value) { clickListener = value }

    fun getItem(position: Int): ListItemModel = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = rowTypes.getOrElse(position) { layoutRes }

    /** Appends rows. */
    fun addItems(items: List<ListItemModel>?) {
        if (items == null) return
        this.items.addAll(items)
        allItems.addAll(items)
        items.forEach { rowTypes.add(layoutRes) }
        notifyDataSetChanged()
    }

    /** Replaces the rows. */
    fun setItems(items: List<ListItemModel>?) {
        this.items.clear()
        allItems.clear()
        rowTypes.clear()
        addItems(items ?: emptyList())
    }

    fun updateItems(items: List<ListItemModel>?) = setItems(ArrayList(items ?: emptyList()))

    fun setTopics(items: List<ListItemModel>?) = setItems(items)

    fun submitItems(items: List<ListItemModel>?) = setItems(ArrayList(items ?: emptyList()))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, viewType, parent, false)
        return if (binding != null) RowHolder(binding, binding.root)
        else RowHolder(null, inflater.inflate(viewType, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        item.adapterPosition = holder.bindingAdapterPosition.takeIf { it >= 0 } ?: position
        item.onListItemViewClickListener = clickListener
        holder.binding?.apply {
            setVariable(1, item)
            executePendingBindings()
        }
    }
}
