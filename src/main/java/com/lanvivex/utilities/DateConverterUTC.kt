/*
 * Parses and formats UTC timestamps that end in a literal 'Z'. Each thread gets its own formatter,
 * because SimpleDateFormat keeps mutable state between calls.
 */
package com.lanvivex.utilities

import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Converts between Date and UTC date strings, with one formatter per thread.
 */
class DateConverterUTC {
    private val df: ThreadLocal<SimpleDateFormat> = ThreadLocal.withInitial {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    fun timeToDate(value: String?): Date? {
        return if (value != null && value.isNotEmpty()) {
            try {
                // Lenient by default, unlike DateConverter. Only ParseException is caught, so
                // other failures reach the caller.
                df.get()!!.parse(value)
            } catch (e: ParseException) {
                Log.e(DateTimeUtility.TAG, e.message!!)
                null
            }

        } else {
            null
        }
    }

    /**
     * The output always ends in the literal Z and is in UTC, whatever the device zone.
     */
    fun dateToTime(value: Date?): String? {
        return value?.let {
            df.get()!!.format(it)
        }
    }
}
