/*
 * Sorts ShopDoc items newest first by swapping the compareValues arguments.
 */
package com.lanvivex.ui.shop

import com.lanvivex.model.shop.ShopDoc

class ShopHerocardPublishedDateComparator<T : ShopDoc> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(o2.publisheddate, o1.publisheddate)
}
