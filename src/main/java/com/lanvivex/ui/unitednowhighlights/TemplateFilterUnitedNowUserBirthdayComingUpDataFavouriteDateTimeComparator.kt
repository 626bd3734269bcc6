/*
 * Sorts Doc items in ascending order by a value that DateTimeUtility derives from each item's
 * matchDateTdt.
 */
package com.lanvivex.ui.unitednowhighlights

import com.lanvivex.model.unitednow.Doc
import com.lanvivex.utilities.DateTimeUtility

import java.util.Comparator

import kotlin.comparisons.compareValues

class TemplateFilterUnitedNowUserBirthdayComingUpDataFavouriteDateTimeComparator<T> : Comparator<Doc> {
    override fun compare(lhs: Doc, rhs: Doc): Int {
        // Both sides go through the same conversion before comparing, and compareValues places a
        // null result before any non-null one.
        return compareValues(
            DateTimeUtility.favouritePlayerChooseDateTime(lhs.matchDateTdt),
            DateTimeUtility.favouritePlayerChooseDateTime(rhs.matchDateTdt)
        )
    }
}
