/*
 * Sorts Doc items by matchDateTdt in ascending natural order; compareValues places a null date
 * before any non-null date.
 */
package com.lanvivex.ui.unitednowhighlights

import com.lanvivex.model.unitednow.Doc

import java.util.Comparator

import kotlin.comparisons.compareValues

class TemplateFilterUnitedNowUserBirthdayComingUpDataMatchDateComparator1<T> : Comparator<Doc> {
    override fun compare(lhs: Doc, rhs: Doc): Int {
        return compareValues(lhs.matchDateTdt, rhs.matchDateTdt)
    }

}
