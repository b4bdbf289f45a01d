package model

import listener.OnListItemViewClickListener
import java.io.Serializable

/** A row of a list: the adapter sets its position and click listener when it binds the row. */
abstract class ListItemModel : Serializable {
    @Transient
    var onListItemViewClickListener: OnListItemViewClickListener? = null
    var adapterPosition: Int = -1
}
