package models

/** An element of a list that DtoMapper maps. */
interface ListElement
