/*
 * Orders timestamp strings like 2020-01-02T03:04:05 chronologically by parsing both with one
 * shared formatter; an unparseable string makes compare throw IllegalArgumentException wrapping
 * the ParseException.
 */
package com.lanvivex.utilities

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat

internal class DateStringComparator : Comparator<String> {
    var f: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

    override fun compare(o1: String, o2: String): Int {
        return try {
            f.parse(o1).compareTo(f.parse(o2))
        } catch (e: ParseException) {
            throw IllegalArgumentException(e)
        }
    }
}
