/*
 * Four bookmark sort orders: newest or oldest by date, and oldest or newest by publish time.
 */
package com.mobile.imi.utilities.Utils;

public enum BookMarkFilter {
    DATE_NEWEST,
    DATE_OLDEST,
    PUBLISH_OLDEST,
    PUBLISH_NEWEST
}
