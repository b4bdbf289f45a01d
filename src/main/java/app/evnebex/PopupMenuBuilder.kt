/*
 * Builds the dropdown menu popup with one class whose mode picks a level of a builder tree. Any
 * mode other than 0, 1 or 2 aligns a PopupBuilder to Gravity.END and adds a section built by mode
 * 2. Mode 2 adds one item built by mode 1, and mode 1 sets the dropdown layout and hands mode 0 as
 * the item's content. Mode 0 runs on the inflated View and fills rvMenuList, so every level passes
 * along the same host, menuRef and items.
 */
package app.evnebex

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ItemBuilder
import app.callbacks.PopupBuilder
import app.callbacks.SectionBuilder
import app.adapter.ListItemAdapter
import model.ListItemModel
import com.the.national.R
import kotlin.jvm.internal.Ref

internal class PopupMenuBuilder(
    private val host: EvneBexAdapter,
    private val menuRef: Ref.ObjectRef<ListItemAdapter>,
    private val items: ArrayList<ListItemModel>,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(context: Any?) {
        when (mode) {
            1 -> {
                val template = context as ItemBuilder
                template.layoutRes = R.layout.layout_dropdown_menu
                template.content = PopupMenuBuilder(host, menuRef, items, 0)
            }
            2 -> {
                val section = context as SectionBuilder
                val itemContent = PopupMenuBuilder(host, menuRef, items, 1)
                val item = ItemBuilder()
                itemContent.invoke(item)
                section.items.add(item)
            }
            0 -> {
                val popupView = context as View
                val menuList = popupView.findViewById<RecyclerView>(R.id.rvMenuList)
                menuList.layoutManager = LinearLayoutManager(host.context)
                val menuAdapter = menuRef.element
                // Both lists are emptied and the change is announced before addItems, so the
                // shared adapter shows only these items and none left from an earlier popup.
                menuAdapter.allItems.clear()
                menuAdapter.items.clear()
                menuAdapter.notifyDataSetChanged()
                menuRef.element.addItems(items)
                menuList.adapter = menuRef.element
            }
            else -> {
                val popup = context as PopupBuilder
                popup.gravity = Gravity.END
                val sectionContent = PopupMenuBuilder(host, menuRef, items, 2)
                val section = SectionBuilder()
                sectionContent.invoke(section)
                popup.sections.add(section)
            }
        }
    }
}
