package mapping

import models.ListElement

/** Maps a list element for display; the element is shown as it comes. */
object DtoMapper {
    fun map(element: ListElement): Any = element
}
