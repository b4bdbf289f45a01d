/*
 * Six nullable string fields describing one item, from title to guid.
 */
package com.mobile.imi.data.responsemodels

import model.ListItemModel

/**
 * As a ListItemModel, it fits any list typed by that base.
 */
data class SearchItemsData(val title: String?,
                           val pubdate: String?,
                           val creator: String?,
                           val section: String?,
                           val promo_image: String?,
                           val guid: String?
) : ListItemModel()
