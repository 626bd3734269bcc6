/*
 * Sorts Doc items by title_t in ascending natural order; compareValues places a null title before
 * any non-null title.
 */
package com.lanvivex.ui.unitednowhighlights

import com.lanvivex.model.unitednow.Doc

import java.util.Comparator

import kotlin.comparisons.compareValues

class TemplateFilterUnitedNowUserBirthdayComingUpDataTitleComparator<T> :
    Comparator<Doc> {
    override fun compare(lhs: Doc, rhs: Doc): Int {
        return compareValues(lhs.title_t, rhs.title_t)
    }
}
