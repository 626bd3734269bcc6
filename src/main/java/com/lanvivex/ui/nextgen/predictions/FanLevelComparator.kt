/*
 * Orders FanLevels items ascending by their level; both arguments are cast, so any other type
 * throws ClassCastException.
 */
package com.lanvivex.ui.nextgen.predictions

import com.lanvivex.model.config.FanLevels
import kotlin.comparisons.compareValues

class FanLevelComparator<T> : Comparator<Any?> {

    override fun compare(s1: Any?, s2: Any?): Int {
        val item1 = s1 as FanLevels
        val item2 = s2 as FanLevels
        return compareValues(item1.level, item2.level)
    }
}
