/*
 * A recommended-article entry that extends ListItemModel, so it can sit in lists typed to that
 * base class.
 */
package com.mobile.imi.data.responsemodels

import model.ListItemModel

/**
 * bookmarkStatus is the only var and starts false, so it can change after creation while every
 * other field stays fixed.
 */
data class RecommendedArticles(val headlines:SubHeadLines?, val subheadlines:SubHeadLines?,val credits:Credits?,val  promo_items:PromoItems?,val taxonomy:Taxonomy?,val publish_date:String, val label:LabelSection,val display_date:String,val _id: String,val type:String,val subtype:String,var bookmarkStatus : Boolean = false) :ListItemModel()
