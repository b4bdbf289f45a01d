/*
 * Defines thirteen fixed action constants for article items, from opening details to swipes,
 * scroll position and subscription; it holds no data or behavior.
 */
package com.mobile.imi.utilities.Utils;

public enum ArticleActions {
    DETAILS,
    TOPIC,
    SHARE,
    SEE_ALL,
    LISTEN,
    BOOKMARK,
    CAROUSEL_SWIPE,
    LOAD_MORE,
    GRID_ITEM,
    JOIN_NOW,
    SCROLL_POSITION,
    SUBSCRIBE,
    ANCHOR_ITEM
}
