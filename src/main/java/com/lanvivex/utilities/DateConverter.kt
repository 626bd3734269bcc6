/*
 * Converts between Date and GMT timestamps in the "yyyy-MM-dd'T'HH:mm:ss" form, sharing one
 * SimpleDateFormat for both directions.
 */
package com.lanvivex.utilities

import android.util.Log

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateConverter {
    internal var df: DateFormat =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }
    fun timeToDate(value: String?): Date? {
        if (value == null || value.isBlank()) {
            return null
        }

        return try {
            // Strings shorter than the 19 characters the pattern needs return null without an
            // attempt to parse.
            if(value.length<19){
                null
            }else {
                // Strict parsing rejects out-of-range fields such as month 13. Trailing text after
                // the seconds, such as a zone suffix, is ignored because parse need not consume
                // the whole string.
                df.isLenient = false
                df.parse(value)
            }
        } catch (e: ParseException) {
            Log.e("DateConverter", "Failed to parse date string: $value", e)
            null
        } catch (e: Exception) {
             Log.e("DateConverter", "An unexpected error occurred parsing date: $value", e)
            null
        }
    }

    fun dateToTime(value: Date?): String? {
        return value?.let {
            df.format(it)
        }
    }
}
