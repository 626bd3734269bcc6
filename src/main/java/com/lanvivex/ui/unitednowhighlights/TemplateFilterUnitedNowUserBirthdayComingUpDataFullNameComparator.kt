/*
 * Sorts Doc items by full name, built as first name, a space, then last name.
 */
package com.lanvivex.ui.unitednowhighlights

import com.lanvivex.model.unitednow.Doc

import java.util.Comparator

import kotlin.comparisons.compareValues

class TemplateFilterUnitedNowUserBirthdayComingUpDataFullNameComparator<T> : Comparator<Doc> {
    override fun compare(lhs: Doc, rhs: Doc): Int {
        // The joined strings are compared as plain case-sensitive strings, so a space (32) sorts
        // before letters and "Al Zed" comes before "Alan Bo".
        return compareValues(
            lhs.getmFirstName().plus(" ").plus(lhs.getmLastName()),
            rhs.getmFirstName().plus(" ").plus(rhs.getmLastName())
        )
    }
}
