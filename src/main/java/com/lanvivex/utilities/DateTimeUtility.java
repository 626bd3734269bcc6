/*
 * Parses timestamp strings, mostly the server form "yyyy-MM-dd'T'HH:mm:ss'Z'" read in GMT or UTC,
 * and turns them into display text in the device locale and zone, ages, day or hour gaps from now,
 * relative "time ago" labels, countdown timers and yes/no decisions about fixture cards. Every
 * formatter is created inside the call that uses it, so no formatter is shared between calls or
 * threads. Most parsers catch the ParseException and return "", null, 0, -1 or a fixed boolean, so
 * callers must treat those values as failure. abandonedFixtureCardSetup chains through
 * getMatchTimeInHrsNMins and getKickOffandplusminutes, which in turn use currentTime, currentDate
 * and matchDate. countDownTimer returns a timer that the caller has to start, and it reports
 * through SpotlightCountdownTimerCallback.
 */
package com.lanvivex.utilities;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.lanvivex.R;
import com.lanvivex.application.ManUApplication;
import com.lanvivex.customviews.ManuTextView;
import com.lanvivex.model.unitednow.Doc;
import com.lanvivex.preferences.Preferences;
import com.lanvivex.ui.webview.UserInfoConstants;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Static-only holder of date helpers; the private constructor below stops instances from being
 * made.
 */
public final class DateTimeUtility {

    /**
     * Tag passed to LoggerUtils.e when a formatter call fails in the helpers that log.
     */
    public static final String TAG = DateTimeUtility.class.getName();

    /**
     * Result codes of compareDatesWithTodaysDate: the parsed date is after now, before now, or
     * exactly equal to now.
     */
    public static final int DATE_IS_GREATER = 0;
    public static final int DATE_IS_SMALL = 1;
    public static final int DATE_IS_EQUAL = 2;

    public static int counter;

    private DateTimeUtility() {

    }

    /**
     * Patterns passed to SimpleDateFormat. In the ones ending in 'Z', the quoted Z is matched as a
     * plain letter and not read as a zone, so the zone always comes from setTimeZone on the
     * formatter, or from the device when none is set.
     */
    public static final String FORMAT_Y_M_D_H_M_SS = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String FORMAT_DATE_TIME = "EEE MMM dd HH:mm:ss zzzz yyyy";
    public static final String FORMAT_Y_M_D_H_M_S = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * Same as the 'Z' form with milliseconds; convertTo_Y_M_D_H_M_S_SS_Date writes it.
     */
    public static final String FORMAT_Y_M_D_H_M_S_SS = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String FORMAT_Y_M_D__H_M_S = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_Y_M_D = "yyyy-MM-dd";
    public static final String FORMAT_HEADER_DATE = "EEE, dd MMM yyyy HH:mm:ss";
    public static final String FORMAT_H_M_A = "h:mm a";
    public static final String FORMAT_D = "d";
    public static final String FORMAT_D_EEE = "EEE d";
    /**
     * The two month-year patterns differ only by the space; getTimeInterval picks the spaced one
     * when isSearch is true.
     */
    public static final String FORMAT_M_Y = "MMMyy";
    public static final String SEARCH_FORMAT_M_Y = "MMM yy";
    public static final String FORMAT_D_M_Y_H_M_S = "dd-MM-yyyy HH:mm:ss";
    public static final String FORMAT_D_M_Y = "d MMM yyyy";
    public static final String FORMAT_D_MON_Y = "dd MMM yyyy";
    public static final String TWENTY_FOUR_FORMAT_H_M = "HH:mm";
    /**
     * Two-digit year form read by getReadableDateFormat.
     */
    public static final String FORMAT_PROFILE_DATES = "dd.MM.yy";


    /**
     * Get current date in Date format
     *
     * @return Date
     */
    public static Date getCurrentDateInDateFormat() {
        // The current instant; a Date carries no zone, so this equals new Date() and the zone only
        // matters when it is formatted.
        return Calendar.getInstance().getTime();
    }

    /**
     * Builds "weekday day month" for today in the device locale and zone, such as "Saturday 05
     * March" in English; the day keeps its leading zero here.
     */
    public static String getCurrentDayWithMonth() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        String dayOfTheWeek = simpleDateFormat.format(c.getTime());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MMMM", Locale.getDefault());
        String mon = simpleDateFormat1.format(c.getTime());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd", Locale.getDefault());
        String dd = simpleDateFormat2.format(c.getTime());
        return dayOfTheWeek + " " + dd + " "+mon;
    }

    /**
     * Short form of the same, such as "Sat 05 Mar" in English.
     */
    public static String getUserDayWithMonth() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EE", Locale.getDefault());
        String dayOfTheWeek = simpleDateFormat.format(c.getTime());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MMM", Locale.getDefault());
        String mon = simpleDateFormat1.format(c.getTime());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd", Locale.getDefault());
        String dd = simpleDateFormat2.format(c.getTime());
        return dayOfTheWeek + " " + dd + " "+mon;
    }
    /**
     * Returns only the zero-padded day and short month of today, such as "05 Mar".
     */
    public static String getUserMatchAge() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EE", Locale.getDefault());
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("MMM", Locale.getDefault());
        String mon = simpleDateFormat1.format(c.getTime());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd", Locale.getDefault());
        String dd = simpleDateFormat2.format(c.getTime());
        return dd + " "+mon;
    }
    /**
     * awsDate must be a non-empty string in the 'Z' form; getManUDateFormat returns null otherwise
     * and formatting a null Date throws. The instant is read in GMT but written in the device
     * zone, so a late GMT kickoff can show the next day on a device east of GMT.
     */
    public static String getMatchListingDateForTablet(String awsDate) {

        Date date = getManUDateFormat(awsDate);

        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("EEEE ", Locale.getDefault());
        String dayOfTheWeek=simpleDateFormat.format(date);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd", Locale.getDefault());
        String dd=simpleDateFormat2.format(date);
        // Parsing the padded day to an int drops its leading zero, so "05" gives 5 and the result
        // reads "Tuesday 5 March".
        int date1= Integer.parseInt(dd);
        SimpleDateFormat simpleDateFormat1= new SimpleDateFormat(" MMMM", Locale.getDefault());
        String mon = simpleDateFormat1.format(date);
        return dayOfTheWeek+date1+mon;

    }

    /**
     * Get current date in String format
     *
     * @return String
     */
    public static String getCurrentDateInDateFormat(String dateFormat) {
        // An invalid pattern makes the constructor throw; that is caught, logged, and turned into
        // "".
        SimpleDateFormat sdf = null;

        try {
            sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
            return sdf.format(Calendar.getInstance().getTime());
        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
        }

        return "";
    }

    /**
     * Get given date in String format
     *
     * @return String
     */
    public static String getCurrentDateInDateFormat(Date dateToFormat, String dateFormat) {

        SimpleDateFormat sdf=null;
        try {
            sdf = new SimpleDateFormat(dateFormat);
            // format receives the millisecond Long from getTime(), which SimpleDateFormat accepts
            // as a Number of epoch milliseconds.
            return sdf.format(dateToFormat.getTime());
        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
        }

        return "";
    }

    /**
     * Retrieves current time(millis)
     *
     * @return long
     */
    public static long getCurrentTime() {
        // Epoch milliseconds of now, the same value System.currentTimeMillis() gives.
        return Calendar.getInstance().getTime().getTime();
    }


    /**
     * Formats the current UTC date in the given date format
     */
    public static String utcDateInFormat(String dateFormat) {
        // English locale keeps month and day names in English whatever the device language; UTC
        // keeps the clock fields at UTC. A bad pattern is logged and gives "".
        String formDate = new String();
        try {
            SimpleDateFormat sdfAmerica = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
            TimeZone tzInAmerica = TimeZone.getTimeZone("UTC");
            sdfAmerica.setTimeZone(tzInAmerica);
            String sDateInAmerica = sdfAmerica.format(new Date());
            formDate = (sDateInAmerica);
        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
        }
        return formDate;
    }

    /**
     * convert the UTC date to the device time zone
     */
    public static String utcDatetoTimeZoneFormat(String utcDate) {
        // One formatter is reused: it reads the text as UTC, then its zone is switched to the
        // device zone before writing, so the same instant is shown as local wall time. On a device
        // at UTC+2, "…T12:00:00" becomes "…T14:00:00". Text after the seconds, such as a trailing
        // Z, is not read by parse. Failure gives "".
        String clientdatetime = new String();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_Y_M_D_H_M_SS);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse(utcDate);
            sdf.setTimeZone(TimeZone.getDefault());
            clientdatetime = sdf.format(date);
        } catch (Exception e) {
            LoggerUtils.e(TAG, e.getMessage());
        }
        return clientdatetime;
    }



    /**
     * Abbreviates the device default zone, not a zone carried by the date; the date only decides
     * the DST offset read below. getDisplayName() gives the long standard-time name in the default
     * locale, so in English "Greenwich Mean Time" gives "GMT".
     */
    public static String getCurrentTimeZone(Date date) {

        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        TimeZone tz = cal.getTimeZone();
        String currentTimezoneAbbr = "";

        String timeZone = tz.getDisplayName();
        // DST_OFFSET is in milliseconds for the given date and is above zero when daylight time is
        // in force.
        int dstvalue = cal.get(Calendar.DST_OFFSET);
        //get Timezone name initials

        if(timeZone.startsWith("GMT"))
        {
            // Names such as "GMT+05:30" are cut to their first three letters, so every such zone
            // gives "GMT".
            currentTimezoneAbbr = timeZone.substring(0, 3).toUpperCase();
        }
        else  {
            String[] split = timeZone.split(" ");

            for (String s : split) {
                // Words of one character are skipped, and every other word adds its upper-cased
                // first letter.
                if (s.length() > 1) {
                    currentTimezoneAbbr = currentTimezoneAbbr + s.substring(0, 1).toUpperCase();
                }
            }
        }

        // A zone that abbreviates to GMT but is in daylight time on this date is reported as
        // "BST"; getMatchTimeInHrsNMins picks its label on these two values.
        if(currentTimezoneAbbr.equalsIgnoreCase("GMT")&&(dstvalue>0))
        {
            currentTimezoneAbbr="BST";
        }

        return currentTimezoneAbbr;
    }


    /**
     * Gives "short weekday • day full month", such as "Sat • 5 March", with the bullet and spaces
     * taken from the pattern. Any exception, including null input, leaves "".
     */
    public static String getMatchDate(String dt) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date2="";
        try {
            Date date = simpleDateFormat1.parse(dt);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE \u2022 ", Locale.getDefault());
            String dayOfTheWeek = simpleDateFormat.format(date);
            simpleDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
            String dd = simpleDateFormat.format(date);
            int date1 = Integer.parseInt(dd);
            simpleDateFormat = new SimpleDateFormat(" MMMM", Locale.getDefault());
            String mon = simpleDateFormat.format(date);
            date2 = dayOfTheWeek + date1 + mon;
        }catch (Exception e) {

        }
        return date2;
    }
    /**
     * Adds the English ordinal suffix from getDayOfMonthSuffix: day 22 gives "Saturday 22nd
     * March".
     */
    public static String getMatchDateWithoutYear(String dt) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date2="";
        try {
            Date date = simpleDateFormat1.parse(dt);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE ", Locale.getDefault());
            String dayOfTheWeek = simpleDateFormat.format(date);
            simpleDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
            String dd = simpleDateFormat.format(date);
            int date1 = Integer.parseInt(dd);
            // The formatter still holds the "dd" pattern here, so the day is parsed again; it is
            // always between 1 and 31, which keeps the Preconditions check from throwing.
            String dh = getDayOfMonthSuffix(Integer.parseInt(simpleDateFormat.format(date)));
            simpleDateFormat = new SimpleDateFormat(" MMMM", Locale.getDefault());
            String mon = simpleDateFormat.format(date);
            date2 = dayOfTheWeek + date1 + dh + mon;
        }catch (Exception e) {

        }
        return date2;
    }
    /**
     * Gives "Sat, 05/03, 15:00" style text with a 24-hour clock in the device zone; failure gives
     * "".
     */
    public static String getMatchDateAppearance(String dt) {
        String date2="";
        try {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
            simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));

            Date date = simpleDateFormat1.parse(dt);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd/MM, HH:mm", Locale.getDefault());
            date2=simpleDateFormat.format(date);
        }catch (Exception e) {

        }
        return date2;
    }
    /**
     * The pattern keeps two spaces before the month and a 12-hour clock, such as "Sat, 05  Mar -
     * 3:00 PM"; failure gives "".
     */
    public static String getReminderDateInMyList(String dt) {
        String date2="";
        try {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
            simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = simpleDateFormat1.parse(dt);
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("EEE, dd  MMM - h:mm a", Locale.getDefault());
            date2=simpleDateFormat2.format(date);
        }catch (Exception e) {

        }
        return date2;
    }
    /**
     * 11, 12 and 13 are checked before the last digit because they end in 1 to 3 but take "th": 12
     * gives "th", 22 gives "nd", 23 gives "rd". Values outside 1 to 31 make Guava's Preconditions
     * throw IllegalArgumentException.
     */
    static String getDayOfMonthSuffix(final int n) {
        Preconditions.checkArgument(n >= 1 && n <= 31, "illegal day of month: " + n);
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:  return "st";
            case 2:  return "nd";
            case 3:  return "rd";
            default: return "th";
        }
    }

    /**
     * Returns null for empty or unparsable input; getMatchListingDateForTablet,
     * dateWithInComingNDays and compareDatesWithTodaysDate use the result without a null check.
     */
    public static Date getManUDateFormat(String dt) {
        Date date = null;
        try {
            if (!TextUtils.isEmpty(dt)) {
                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
                simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
                date = simpleDateFormat1.parse(dt);
            }
        }catch (ParseException e) {
        }
        return date;
    }
    /**
     * Gives the short weekday, then "MMM dd yyyy", such as "Sat Mar 05 " followed by the year, in
     * the device zone; failures print a stack trace and give "".
     */
    public static String getMatchDateWithDay(String dt) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date2 = "";
        try {
            Date date = simpleDateFormat1.parse(dt);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EE ", Locale.getDefault());
            String date3= simpleDateFormat.format(date);

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMM dd yyyy", Locale.getDefault());
            String mon = simpleDateFormat2.format(date);
            date2 = date3+mon;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return date2;
    }
    /**
     * Full-name version of the above: full weekday, full month, padded day and year.
     */
    public static String getMatchDateWithDayMonth(String dt) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date2 = "";
        try {
            Date date = simpleDateFormat1.parse(dt);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE ", Locale.getDefault());
            String date3= simpleDateFormat.format(date);

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("MMMM dd yyyy", Locale.getDefault());
            String mon = simpleDateFormat2.format(date);
            date2 = date3+mon;

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return date2;
    }

    /**
     * Gives "Saturday 5 March" plus the year; only ParseException is caught, so other runtime
     * failures reach the caller.
     */
    public static String getMatchDateWithFullDay(String dt) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date2 = "";
        try {
            Date date = simpleDateFormat1.parse(dt);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE ", Locale.getDefault());
            String date3= simpleDateFormat.format(date);

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd", Locale.getDefault());
            int dd = Integer.parseInt(simpleDateFormat2.format(date));
            date2 = date3+dd;

            simpleDateFormat2 = new SimpleDateFormat(" MMMM yyyy", Locale.getDefault());
            String mon = simpleDateFormat2.format(date);
            date2 = date2+mon;

        } catch (ParseException e) {
        }
        return date2;
    }

    /**
     * Short form without year, such as "Sat 5 Mar"; only date2 is returned, and it stays "" if
     * parsing fails.
     */
    public static String getMatchDateWithFullDayForHighLight(String dt) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date3 = "";
        String date2 = "";
        String mon = "";
        SimpleDateFormat simpleDateFormat = null;
        try {
            Date date = simpleDateFormat1.parse(dt);
            simpleDateFormat = new SimpleDateFormat("EEE ", Locale.getDefault());
            date3 = simpleDateFormat.format(date);

            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd", Locale.getDefault());
            int dd = Integer.parseInt(simpleDateFormat2.format(date));
            date2 = date3 + dd;

            simpleDateFormat2 = new SimpleDateFormat(" MMM", Locale.getDefault());
            mon = simpleDateFormat2.format(date);
            date2 = date2 + mon;

        } catch (ParseException e) {
        }
        return date2;
    }

    /**
     * Produces the same text as getMatchDateWithFullDay: full weekday, unpadded day, full month
     * and year.
     */
    public static String getLineUpMatchDate(String dt) {
        String date2 = "";
        try {
            SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
            simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = simpleDateFormat1.parse(dt);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEEE ", Locale.getDefault());
            String date3 = simpleDateFormat.format(date);

            simpleDateFormat = new SimpleDateFormat("dd", Locale.getDefault());
            String dd = simpleDateFormat.format(date);
            int date1 = Integer.parseInt(dd);
            simpleDateFormat = new SimpleDateFormat(" MMMM yyyy", Locale.getDefault());
            String mon = simpleDateFormat.format(date);
            date2 = date3 + date1 + mon;
        } catch (ParseException e) {
        }
        return date2;
    }
    /**
     * The pattern puts a space on both sides of the time, so callers receive " 15:00 " style text.
     */
    public static String getTime(String dt) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date2="";
        try {
            Date date = simpleDateFormat1.parse(dt);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(" HH:mm ", Locale.getDefault());
            String dayOfTheWeek = simpleDateFormat.format(date);

            date2 = dayOfTheWeek;
        } catch (ParseException e) {
        }
        return date2;
    }

    /**
     * 12-hour clock in the device zone, such as "3:00 PM".
     */
    public static String getMatchTime(String dt) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date2="";
        try {
            Date date=simpleDateFormat.parse(dt);
            simpleDateFormat = new SimpleDateFormat(FORMAT_H_M_A, Locale.getDefault());
            date2 =simpleDateFormat.format(date);
        }catch (ParseException e) {
        }
        return date2;
    }

    /**
     * Milliseconds since kickoff, positive after it and negative before it. The current time is
     * formatted and parsed through the same pattern, which drops its milliseconds: a 15:00:00
     * kickoff checked at 15:10:30.400 gives 630000. A parse failure returns -1.
     */
    public static long getMatchTimeInLong(String dt) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        long diff =-1;
        try {
            long kickOffTime = simpleDateFormat.parse(dt).getTime();
            long currentTime = simpleDateFormat.parse(simpleDateFormat.format(new Date())).getTime();
            diff = currentTime - kickOffTime;
        }catch (ParseException e) {
        }
        return diff;
    }
    /**
     * Builds "Last updated 05 Mar" plus the year and " at 15:00" in the device zone; a parse
     * failure returns "" instead of the prefix alone.
     */
    public static String getTableLastUpdated(String dateTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String lastUpdated = "Last updated";
        Date currentDate = null;
        try {
            currentDate = simpleDateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(currentDate);
        SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("dd", Locale.getDefault());
        String day = simpleDateFormatDay.format(currentDate);

        SimpleDateFormat simpleDateFormatMon = new SimpleDateFormat(" MMM", Locale.getDefault());
        String month = simpleDateFormatMon.format(currentDate);

        SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat(" yyyy", Locale.getDefault());
        String year = simpleDateFormatYear.format(currentDate);

        SimpleDateFormat simpleDateFormatTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String time = " at " + simpleDateFormatTime.format(currentDate);


        lastUpdated = lastUpdated + " " + day + month + year + time;

        return lastUpdated;
    }

    /**
     * 24-hour kickoff time in the device zone; any exception gives "".
     */
    public static String getMatchTimeMatches(String dt) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date2="";
        try {
            Date date=simpleDateFormat.parse(dt);
            simpleDateFormat = new SimpleDateFormat(TWENTY_FOUR_FORMAT_H_M, Locale.getDefault());
            date2 =simpleDateFormat.format(date);
        }catch (Exception e) {

        }
        return date2;
    }

    /**
     * Appends a localized GMT or BST label only when getCurrentTimeZone abbreviates the device
     * zone to one of them on the kickoff date; other zones get the bare "HH:mm". A London device
     * in summer would get "16:00" plus the BST label for a 15:00 GMT kickoff.
     */
    public static String getMatchTimeInHrsNMins(String dt) {

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date2="";
        String timezone="";
        try {
            Date kickOffDate=simpleDateFormat.parse(dt);
            simpleDateFormat = new SimpleDateFormat(TWENTY_FOUR_FORMAT_H_M, Locale.getDefault());
            timezone=getCurrentTimeZone(kickOffDate);
            if(timezone.equals("GMT")){
                date2 =simpleDateFormat.format(kickOffDate)+" "+ ManUApplication.getInstance().getString(R.string.time_zone_gmt);
            } else if(timezone.equals("BST")){
                date2 =simpleDateFormat.format(kickOffDate )+" "+ ManUApplication.getInstance().getString(R.string.time_zone_bst);
            }else{
                date2 =simpleDateFormat.format(kickOffDate);
            }

        }catch (Exception e) {

        }
        return date2;
    }

    // Only the days of a month get st/nd/rd; every other number gets th
    public static String ordinal(int i) {
        // The case list covers 1 to 3, 21 to 23 and 31, so 11 gives "11th" and 21 gives "21st".
        switch (i) {
            case 1:
            case 21:
            case 31:
                return i + "st";
            case 2:
            case 22:
                return i + "nd";
            case 3:
            case 23:
                return i + "rd";
            default:
                return i + "th";
        }
    }

    /**
     * The 'Z' pattern is used without setting a zone, so the text is read as device-local time and
     * the written day matches the day in the input. Output is "dd MMM yyyy", such as "05 Mar" plus
     * the year; empty or unparsable input gives "".
     */
    public static String getBirthDate(String dt) {
        DateFormat formatter;
        if (TextUtils.isEmpty(dt)) {
            return "";
        }
        Date convertedDate;
        try {
            formatter = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
            convertedDate = formatter.parse(dt);

            SimpleDateFormat sdf1 = new SimpleDateFormat(FORMAT_D_MON_Y, Locale.getDefault());
            return sdf1.format(convertedDate);
        } catch (ParseException e) {
            LoggerUtils.d("Date format Parse error");
            return "";
        }
    }
    /**
     * The pattern has no 'Z', so trailing text after the seconds is not read; output uses "d MMM
     * yyyy" with an unpadded day.
     */
    public static String getLastMatchDate(String dt) {
        DateFormat formatter;
        if (TextUtils.isEmpty(dt)) {
            return "";
        }
        Date convertedDate;
        try {
            formatter = new SimpleDateFormat(FORMAT_Y_M_D_H_M_SS, Locale.getDefault());
            convertedDate = formatter.parse(dt);

            SimpleDateFormat sdf1 = new SimpleDateFormat(FORMAT_D_M_Y, Locale.getDefault());
            return sdf1.format(convertedDate);
        } catch (ParseException e) {
            LoggerUtils.d("Date format Parse error");
            return "";
        }
    }

    /**
     * Completed years from dateOfBirth to today in the device zone. now1 first supplies this year,
     * then is moved to the birth date to supply birth year, month and day.
     */
    public static int getAge(Date dateOfBirth) {

        int age = 0;
        int born = 0;
        int now = 0;
        int ageyear = 0;

        GregorianCalendar now1 = new GregorianCalendar(); // Today

        now = now1.get(Calendar.YEAR);
        now1.setTime(dateOfBirth);

        born = now1.get(Calendar.YEAR);

        ageyear = now - born;

        int curr_month = Calendar.getInstance().get(Calendar.MONTH);
        int birth_month = now1.get(Calendar.MONTH);

        // One year is taken off while this year's birthday has not yet come: someone whose year
        // difference is 30 but whose birth month is later than the current month is 29.
        if ((curr_month < birth_month)
                || (curr_month == birth_month && Calendar
                .getInstance().get(Calendar.DAY_OF_MONTH) < now1
                .get(Calendar.DAY_OF_MONTH))) {
            ageyear = ageyear - 1;
        }

        age = ageyear;
        return age;
    }

    /**
     * Turns the time since eventTime into the largest whole unit: minutes under an hour, hours
     * under a day, days under a week, weeks up to 4, then month and two-digit year. isSearch picks
     * spaced words with singular or plural forms; otherwise a compact suffix string is appended. A
     * non-null view also gets a spoken description. A future event or parse failure returns "".
     */
    public static String getTimeInterval(ManuTextView manutxtView, String eventTime, boolean isSearch) {
        long diff = -1;
        SimpleDateFormat simpleDateFormat = null;
        String msg = "";
        try {
            simpleDateFormat = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date eventDate = simpleDateFormat.parse(eventTime);
            // A parse failure leaves diff at -1, which the check below turns into "".
            diff = getCurrentDateInDateFormat().getTime()
                    - eventDate.getTime();
        } catch (Exception ex) {
            LoggerUtils.d(ex.getMessage());
        }
        if (diff < 0) {
            return msg;
        }

        // Each unit is truncated from the one before: 90 minutes gives mins 90 and hrs 1, so the
        // hour branch is used and returns "1" with the hour suffix.
        int mins = (int) (diff / (1000 * 60));
        int hrs = mins / 60;
        int days = hrs / 24;
        int wks = days / 7;

        String timeinstring;
        String modified;
        // Anything under one full minute, including 59.9 seconds, is reported as 1 minute.
        if (mins >= 0 && mins < 1) {
            if (manutxtView != null) {
                manutxtView.setContentDescription(ManUApplication.sInstance
                        .getString(R.string.accessibilitay_match_starts_in) + " 1 " + ManUApplication.sInstance
                        .getString(R.string.accessibility_minute));
            }
            if (isSearch) {
                return "1 " + ManUApplication.sInstance.getString(R.string.accessibility_minute);
            } else {
                return "1" + ManUApplication.sInstance.getString(R.string.cachetext_timeago_minute);
            }
        } else if (mins < 60 && mins > 0) {
            // Numbers are written with the app's locale digits, and singular or plural is chosen
            // by comparing that text with "1".
            timeinstring = getLocaleNumber(mins);
            if (manutxtView != null) {
                if (timeinstring.equals("1")) {
                    manutxtView.setContentDescription(ManUApplication.sInstance
                            .getString(R.string.accessibilitay_match_starts_in) + " " + timeinstring + " " + ManUApplication.sInstance
                            .getString(R.string.accessibility_minute));
                } else {
                    manutxtView.setContentDescription(ManUApplication.sInstance
                            .getString(R.string.accessibilitay_match_starts_in) + " " + timeinstring + " " + ManUApplication.sInstance
                            .getString(R.string.accessibility_minutes));
                }
            }
            if (isSearch) {
                if (timeinstring.equals("1")) {
                    return timeinstring + " " + ManUApplication.sInstance.getString(R.string.accessibility_minute);
                } else {
                    return timeinstring + " " + ManUApplication.sInstance.getString(R.string.accessibility_minutes);
                }
            } else {
                modified = timeinstring + ManUApplication.sInstance
                        .getString(R.string.cachetext_timeago_minute);
                return modified;
            }
        } else if (hrs < 24 && hrs > 0) {
            timeinstring = getLocaleNumber(hrs);
            if (manutxtView != null) {
                if (timeinstring.equals("1")) {
                    manutxtView.setContentDescription(ManUApplication.sInstance
                            .getString(R.string.accessibilitay_match_starts_in) + " " + timeinstring + " " + ManUApplication.sInstance
                            .getString(R.string.accessibility_hour));
                } else {
                    manutxtView.setContentDescription(ManUApplication.sInstance
                            .getString(R.string.accessibilitay_match_starts_in) + " " + timeinstring + " " + ManUApplication.sInstance
                            .getString(R.string.accessibility_hours));
                }
            }
            if (isSearch) {
                if (timeinstring.equals("1")) {
                    return timeinstring + " " + ManUApplication.sInstance.getString(R.string.accessibility_hour);
                } else {
                    return timeinstring + " " + ManUApplication.sInstance.getString(R.string.accessibility_hours);
                }
            } else {
                modified = timeinstring + ManUApplication.sInstance
                        .getString(R.string.cachetext_timeago_hour);
                return modified;
            }
        } else if (days < 7 && days > 0) {
            timeinstring = getLocaleNumber(days);
            if (manutxtView != null) {
                if (timeinstring.equals("1")) {
                    manutxtView.setContentDescription(ManUApplication.sInstance
                            .getString(R.string.accessibilitay_match_starts_in) + " " + timeinstring + " " + ManUApplication.sInstance
                            .getString(R.string.accessibility_day));
                } else {
                    manutxtView.setContentDescription(ManUApplication.sInstance
                            .getString(R.string.accessibilitay_match_starts_in) + " " + timeinstring + " " + ManUApplication.sInstance
                            .getString(R.string.accessibility_days));
                }
            }
            if (isSearch) {
                if (timeinstring.equals("1")) {
                    return timeinstring + " " + ManUApplication.sInstance.getString(R.string.accessibility_day);
                } else {
                    return timeinstring + " " + ManUApplication.sInstance.getString(R.string.accessibility_days);
                }
            } else {
                modified = timeinstring + ManUApplication.sInstance
                        .getString(R.string.cachetext_timeago_day);
                return modified;
            }
        } else if (wks <= 4 && wks > 0) {
            timeinstring = getLocaleNumber(wks);
            if (manutxtView != null) {
                if (timeinstring.equals("1")) {
                    manutxtView.setContentDescription(ManUApplication.sInstance
                            .getString(R.string.accessibilitay_match_starts_in) + " " + timeinstring + " " + ManUApplication.sInstance
                            .getString(R.string.accessibility_week));
                    // With a view present, search results return here after setting the
                    // description; the text is the same as the search return below.
                    if (isSearch) {
                        return timeinstring + " " + ManUApplication.sInstance.getString(R.string.accessibility_week);
                    }
                } else {
                    manutxtView.setContentDescription(ManUApplication.sInstance
                            .getString(R.string.accessibilitay_match_starts_in) + " " + timeinstring + " " + ManUApplication.sInstance
                            .getString(R.string.accessibility_weeks));
                    if (isSearch) {
                        return timeinstring + " " + ManUApplication.sInstance.getString(R.string.accessibility_weeks);
                    }
                }
            }
            if (isSearch) {
                if (timeinstring.equals("1")) {
                    return timeinstring + " " + ManUApplication.sInstance.getString(R.string.accessibility_week);
                } else {
                    return timeinstring + " " + ManUApplication.sInstance.getString(R.string.accessibility_weeks);
                }
            } else {
                modified = timeinstring + ManUApplication.sInstance
                        .getString(R.string.cachetext_timeago_week);
                return modified;
            }
        } else if (wks >= 5) {
            try {
                // The formatter above still reads GMT, so the event is parsed again and written in
                // the device zone as a short month and two-digit year.
                SimpleDateFormat dateFormatISO = new SimpleDateFormat(isSearch ? SEARCH_FORMAT_M_Y : FORMAT_M_Y, Locale.getDefault());
                Date d1 = simpleDateFormat.parse(eventTime);
                String searchEventDate = dateFormatISO.format(d1);
                if (manutxtView != null)
                    manutxtView.setContentDescription(ManUApplication.sInstance
                            .getString(R.string.accessibilitay_match_starts_in) + " on " + searchEventDate);
                return searchEventDate;
            } catch (Exception ex) {
                LoggerUtils.d(ex.getMessage());
                return "";

            }
        } else {
            return "";
        }
    }

    /**
     * Uses the locale of the app's resource configuration instead of Locale.getDefault(), so
     * digits and grouping follow the app's language.
     */
    private static String getLocaleNumber(int numberString) {

        NumberFormat numberFormat = NumberFormat.getInstance(ManUApplication.sInstance.getResources().getConfiguration().locale);
        return numberFormat.format(numberString);
    }
    /**
     * Synchronized on the class. If eventTime is already past or cannot be parsed, it shows
     * "00:00", calls lineupPredClosedBeforeKickOff and returns null. Otherwise it returns an
     * unstarted timer covering the remaining milliseconds, which the caller must start and cancel.
     * timerCallback and textViewMin are used without null checks on those paths.
     */
    public synchronized static CountDownTimer countDownTimer(
            final SpotlightCountdownTimerCallback timerCallback,
            final TextView textViewMin,
            final TextView textViewSec,
            String eventTime,boolean isLivePage,long predictionCloseMinutes) {

        SimpleDateFormat simpleDateFormat = null;

        CountDownTimer countDownTimer = null;
        long diff = 0;
        try {
            simpleDateFormat = new SimpleDateFormat(
                    FORMAT_Y_M_D_H_M_S, Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date eventDate = simpleDateFormat.parse(eventTime);
            diff = eventDate.getTime()- getCurrentDateInDateFormat().getTime() ;
            if(diff<0){
                textViewMin.setText("00:00");
                timerCallback.lineupPredClosedBeforeKickOff();
                return countDownTimer;
            }

        } catch (Exception ex) {
            textViewMin.setText("00:00");
            timerCallback.lineupPredClosedBeforeKickOff();
            LoggerUtils.d(ex.getMessage());
            return countDownTimer;
        }


        // Ticks once a second; the fields below hold the last split so onTick can reuse them.
        countDownTimer = new CountDownTimer(diff, 1000) {
            int hrValue = 0, minValue = 0, secValue = 0;

            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is split into hours, minutes and seconds: 3725000 ms gives 1
                // h, 2 min, 5 s, shown as "01:02" and "05".
                secValue = ((int) (millisUntilFinished / 1000)) % 60;
                minValue = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                hrValue = (int) ((millisUntilFinished / (1000 * 60 * 60)));

                // Used for formatting digit to be in 2 digits only
                DecimalFormat f = new DecimalFormat("00");
                // Hours are not wrapped at 24, so 30 hours left shows "30:" followed by the
                // minutes; "00" only pads, so three-digit hour counts keep all their digits.
                textViewMin.setText(f.format(hrValue) + ":" + f.format(minValue));
                if(isLivePage)
                {
                    // On the live page the text is set again with a trailing colon, replacing the
                    // line above.
                    textViewMin.setText(f.format(hrValue) + ":" + f.format(minValue)+":");
                }
                textViewSec.setText(""+f.format(secValue));
                // The spoken description is built from a string resource that takes the visible
                // hours and minutes text as its argument.
                textViewMin.setContentDescription(""+textViewMin.getContext().getResources().getString(R.string.accessibilitay_text_predict, textViewMin.getText()));

                // The callback fires on every tick once the whole minutes left reach
                // predictionCloseMinutes or fewer, not just once. With 15, it first fires at
                // 00:15:59.
                long totalmins = (hrValue * 60) + minValue;
               if(totalmins<=predictionCloseMinutes)
                {
                    timerCallback.lineupPredClosedBeforeKickOff();
                }
            }

            @Override
            public void onFinish() {

                // The callback is only null-checked here; onTick and the early paths call it
                // directly.
                if (timerCallback != null) {
                    timerCallback.onFinishTimerCount();
                }
            }
        };
        return countDownTimer;
    }

    /**
     * Parses with the caller pattern in the default locale and device zone; returns null after
     * printing the stack trace if the text does not match.
     */
    public static Date convertStringToDate(String strDate, String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        Date date = null;
        try {
            date = simpleDateFormat.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }
    /**
     * Full month and year in the device zone, such as "March" plus the year; "" on failure.
     */
    public static String getMonthYear(String dt) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        String dateToString = "";
        try {
            Date date = simpleDateFormat.parse(dt);
            simpleDateFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
            dateToString = simpleDateFormat.format(date);
        } catch (ParseException e) {
        }
        return dateToString;
    }



    /**
     * Reads the 'Z' form as GMT and writes "d MMM yyyy" in the device zone, so the shown day can
     * differ from the written one near midnight.
     */
    public static String getProfileDateFormats(String serverDate) {

        String serverDateInFormat = "";
        SimpleDateFormat dateFormatForServer = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
        dateFormatForServer.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            Date date = dateFormatForServer.parse(serverDate);

            SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_D_M_Y, Locale.getDefault());
            serverDateInFormat = dateFormat.format(date);
        } catch (ParseException e) {

            LoggerUtils.v("onPluginEvent", "getProfileDateFormats" + e.getMessage());
        }
        return serverDateInFormat;
    }

    /**
     * Unlike getProfileDateFormats, no zone is set, so the text is read as device-local time and
     * the written day is shown as it stands.
     */
    public static String getPlayerProfileBirthDateFormats(String serverDate) {

        String serverDateInFormat = "";
        SimpleDateFormat dateFormatForServer = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());


        try {
            Date date = dateFormatForServer.parse(serverDate);
            SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_D_M_Y, Locale.getDefault());
            serverDateInFormat = dateFormat.format(date);
        } catch (ParseException e) {

            LoggerUtils.v("onPluginEvent", "getProfileDateFormats" + e.getMessage());
        }
        return serverDateInFormat;
    }

    /**
     * Same output as getProfileDateFormats, but the input pattern is supplied by the caller and
     * still read as GMT.
     */
    public static String getProfileDateFormats(String serverDate, String format) {

        String serverDateInFormat = "";
        SimpleDateFormat dateFormatForServer = new SimpleDateFormat(format, Locale.getDefault());
        dateFormatForServer.setTimeZone(TimeZone.getTimeZone("GMT"));

        try {
            Date date = dateFormatForServer.parse(serverDate);

            SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_D_M_Y, Locale.getDefault());
            serverDateInFormat = dateFormat.format(date);
        } catch (ParseException e) {
            LoggerUtils.v("onPluginEvent", "getProfileDateFormats: " + e.getMessage());
        }
        return serverDateInFormat;
    }


    /**
     * Reads the 'Z' form in the device zone and passes it to getAge; empty or unparsable input
     * gives 0.
     */
    public static int getAgeFromDOB(String dt) {
        DateFormat formatter;
        if (TextUtils.isEmpty(dt)) {
            return 0;
        }
        Date convertedDate;
        try {
            formatter = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
            SimpleDateFormat sdf1 = new SimpleDateFormat(FORMAT_D_M_Y, Locale.getDefault());
            convertedDate = formatter.parse(dt);

            return getAge(convertedDate);
        } catch (ParseException e) {
            LoggerUtils.d("Date format Parse error");
            return 0;
        }
    }

    /**
     * Returns true unless the event is more than 3 whole days in the past or at least 4 whole days
     * ahead. Division truncates toward zero: 4 days 1 hour ago gives 4 and false, 3 days 23 hours
     * ago gives 3 and true, 3 days 23 hours ahead gives -3 and true. A parse failure leaves the
     * gap at 0, which also gives true.
     */
    public static boolean isRecentRecord(String dateTime) {
        boolean isBeyondOneDay =true;

        SimpleDateFormat simpleDateFormat = null;
        long diffInMinutes = 0;
        try {
            simpleDateFormat = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date eventDate = simpleDateFormat.parse(dateTime);
            diffInMinutes = (getCurrentDateInDateFormat().getTime()
                    - eventDate.getTime())/(60*1000);
        } catch (Exception ex) {
            LoggerUtils.d(ex.getMessage());
        }
            try
            {
                long diffInHours = diffInMinutes/60;
                long diffInDays = diffInHours/24;


                LoggerUtils.d("===>>> diff Days " + diffInDays);

                if(diffInDays> 3 || diffInDays <= -4)
                {
                    isBeyondOneDay=false;
                }
            } catch (Exception ex) {
            }
        return isBeyondOneDay;
    }


    /**
     * TimeUnit.convert truncates, so an event 1.9 days away counts as 1 and one 12 hours away
     * counts as 0, giving false. True spans from one full day to just under noOfDays + 1 days.
     * Unparsable input makes getManUDateFormat return null, and getTime on it throws.
     */
    public static boolean dateWithInComingNDays(String startDateInStringFormat, int noOfDays) {

        Date startDate = getManUDateFormat(startDateInStringFormat);
        Date currentDate = getCurrentDateInDateFormat();
        long diffInMilliSec = startDate.getTime() - currentDate.getTime();
        long diffInDays = TimeUnit.DAYS.convert(diffInMilliSec, TimeUnit.MILLISECONDS);//converts millisec unit to days unit
        if(diffInDays >0 && diffInDays <= noOfDays)
            return true;
        else
            return false;
    }

    /**
     * Compares the full instant with now to the millisecond, so DATE_IS_EQUAL needs an exact
     * match. Unparsable input gives null and compareTo throws.
     */
    public static int compareDatesWithTodaysDate(String date) {

        Date startDate = getManUDateFormat(date);
        Date currentDate = getCurrentDateInDateFormat();

        if( startDate.compareTo(currentDate)>0)
        {
            return DATE_IS_GREATER;
        }

        else  if( startDate.compareTo(currentDate)<0)
        {
            return DATE_IS_SMALL;
        }

        else  if( startDate.compareTo(currentDate)==0)
        {
            return DATE_IS_EQUAL;
        }

       return -1;
    }


    /**
     * Gives the same output as getProfileDateFormats(String): GMT in, "d MMM yyyy" in the device
     * zone out.
     */
    public static String getDate(String dt) {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
        String dateString = "";
        try {
            Date date = simpleDateFormat1.parse(dt);
            SimpleDateFormat sdf1 = new SimpleDateFormat(FORMAT_D_M_Y, Locale.getDefault());
            dateString = sdf1.format(date);


        } catch (ParseException e) {
            LoggerUtils.v("onPluginEvent", "getProfileDateFormats: " + e.getMessage());
        }
        return dateString;
    }

    /**
     * Reads "dd.MM.yy" in the device zone and writes "dd MMM yyyy". SimpleDateFormat places a
     * two-digit year within 80 years before and 20 years after now. Empty input or a parse failure
     * gives "".
     */
    public static String getReadableDateFormat(String dobStr) {

        if (TextUtils.isEmpty(dobStr))
            return "";
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(FORMAT_PROFILE_DATES, Locale.getDefault());

        String dateString = "";
        try {
            Date date = simpleDateFormat1.parse(dobStr);
            SimpleDateFormat sdf1 = new SimpleDateFormat(FORMAT_D_MON_Y, Locale.getDefault());
            dateString = sdf1.format(date);
        } catch (ParseException e) {
            LoggerUtils.d("Date format Parse error");
        }
        return dateString;
    }


    public static Calendar cvtToUK(Date date) {

    // Only the device zone is used here; the returned Calendar is also in the device zone, so its
    // fields show the shifted instant, which reads as UTC wall time.
    TimeZone tz = TimeZone.getDefault();

    // Returns the number of milliseconds since January 1, 1970, 00:00:00 GMT
    // represented by this <tt>Date</tt> object.
    long msFromEpochGmt = date.getTime();

    // The raw offset leaves out daylight saving; that part is taken off below.
    int offsetFromUTC = tz.getRawOffset();

    // shift the date back by the raw offset of the default time zone
    java.util.Date curGmtDate = new Date(msFromEpochGmt - offsetFromUTC);

    // Daylight Savings Time
    if (tz.inDaylightTime(curGmtDate)){
        // On a device at UTC+1 with one hour of daylight saving, local 14:00 is first moved to
        // 13:00, then to 12:00, its UTC time.
        Date curGmtDatePlus = new Date (curGmtDate.getTime() - tz.getDSTSavings());

        // The second hour is taken off only if the time one daylight step earlier is still in
        // daylight time, which holds back the shift close to a clock change.
        if (tz.inDaylightTime(curGmtDatePlus)){
            curGmtDate = curGmtDatePlus;
        }
    }

    Calendar gmtCal = Calendar.getInstance();

    gmtCal.setTime(curGmtDate);

    return gmtCal;
   }


    /**
     * Only the yyyy-MM-dd part of each string is read, both in GMT, and parse does not read any
     * time text after it. True when both fall on the same day; null, empty or unparsable input
     * gives false.
     */
    public static boolean isMatchDay(String matchdt,String awsdt) {
        if(matchdt == null || matchdt.length() <= 0 || awsdt == null || awsdt.length() <= 0)
            return false;
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("GMT"));
        int res = 0;
        try {
            res = simpleDateFormat1.parse(matchdt).compareTo(simpleDateFormat1.parse(awsdt));
        }
        catch(Exception ex){
            ex.printStackTrace();
            return false;
        }
        if(res == 0){
            return true;
        }
        else{
            return false;
        }
    }


    public static long getMillisInLocalTimeZone(String date) {
        // ISO_INSTANT needs a trailing Z or offset; other text throws DateTimeParseException to
        // the caller.
        Instant i = (Instant)  DateTimeFormatter.ISO_INSTANT.parse(date, Instant::from);
        ZoneId zoneId = ZoneId.systemDefault();
        LocalDateTime datetime = i.atZone(zoneId).toLocalDateTime();
        // Converting to local time and back gives the parsed instant's epoch milliseconds, except
        // in an hour repeated by a clock change, where atZone takes the earlier offset.
        long timeInMillis = datetime.atZone(zoneId).toInstant().toEpochMilli();
        System.out.println("UTC Local String: " + date);
        System.out.println("UTC Local Date: " + datetime +"  "+timeInMillis);
        return timeInMillis;
    }
    /**
     * Parses the given date string with the given format
     *
     * @param dateTime date string to parse
     * @param format   pattern of the date string
     * @return the parsed date, or null if it is empty or cannot be parsed
     */
    public static Date getDateInFormat(String dateTime, String format) {
        // Parsing uses the device locale and zone; only ParseException is caught, so an invalid
        // pattern throws IllegalArgumentException to the caller.
        try {
            if (dateTime != null && !TextUtils.isEmpty(dateTime)) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
                return simpleDateFormat.parse(dateTime);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Get Current Date in UTC format
     */
    public static String getCurrentDate() {
        String formDate = new String();
        // No trailing Z and the default locale; the clock fields are UTC.
        SimpleDateFormat sdfAmerica = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss"); // 24 hour format
        TimeZone tzInAmerica = TimeZone.getTimeZone("UTC");
        sdfAmerica.setTimeZone(tzInAmerica);
        String sDateInAmerica = sdfAmerica.format(new Date());
        formDate = (sDateInAmerica);
        return formDate;
    }

    /**
     * Caller pattern, default locale, UTC clock fields; an invalid pattern throws.
     */
    public static String getCurrentDate(String format) {
        String formDate = new String();
        SimpleDateFormat sdfAmerica = new SimpleDateFormat(format);
        TimeZone tzInAmerica = TimeZone.getTimeZone("UTC");
        sdfAmerica.setTimeZone(tzInAmerica);
        String sDateInAmerica = sdfAmerica.format(new Date());
        formDate = (sDateInAmerica);
        return formDate;
    }

    /**
     * Checks whether endDate is later than startDate
     */
    public static boolean compareDates(String endDate, String startDate) {
        // Rules: an empty or unparsable end gives false; an empty or unparsable start gives true;
        // otherwise end must be strictly later, so equal times give false. Both sides are read in
        // the device zone, so their difference does not depend on it.
        if(endDate== null || TextUtils.isEmpty(endDate))
            return false;
        if (getDateInFormat(endDate, DateTimeUtility.FORMAT_Y_M_D_H_M_SS) == null) {
            return false;
        }

        if (startDate == null || TextUtils.isEmpty(startDate)) {
            return true;
        } else {

            if (getDateInFormat(startDate, DateTimeUtility.FORMAT_Y_M_D_H_M_SS) == null) {
                return true;
            } else {
                return getDateInFormat(endDate, DateTimeUtility.FORMAT_Y_M_D_H_M_SS).getTime() >
                        getDateInFormat(startDate, DateTimeUtility.FORMAT_Y_M_D_H_M_SS).getTime();
            }
        }
    }

    /**
     * Same rules with the 'Z' pattern, so strings without the trailing Z fail to parse.
     */
    public static boolean compareDatesZFormat(String endDate, String startDate) {
        if(endDate== null || TextUtils.isEmpty(endDate))
            return false;
        if (getDateInFormat(endDate, DateTimeUtility.FORMAT_Y_M_D_H_M_S) == null) {
            return false;
        }

        if (startDate == null || TextUtils.isEmpty(startDate)) {
            return true;
        } else {

            if (getDateInFormat(startDate, DateTimeUtility.FORMAT_Y_M_D_H_M_S) == null) {
                return true;
            } else {
                return getDateInFormat(endDate, DateTimeUtility.FORMAT_Y_M_D_H_M_S).getTime() >
                        getDateInFormat(startDate, DateTimeUtility.FORMAT_Y_M_D_H_M_S).getTime();
            }
        }
    }


    /**
     * Checks whether the two dates are at least a day apart
     */
    public static boolean compareAppearanceDates(String endDate, String startDate) {
        // Only the date part is parsed, in the device zone, and the gap is rounded to whole
        // days, so consecutive days give 1 in either order, even across clock changes. Both
        // strings must parse, as the results are used without a null check.
        long noofDays = Math.round((DateTimeUtility.getDateInFormat(endDate, DateTimeUtility.FORMAT_Y_M_D).getTime() - DateTimeUtility.getDateInFormat(startDate, DateTimeUtility.FORMAT_Y_M_D).getTime()) / (24d * 60 * 60 * 1000));
        // Any nonzero day gap returns true, including an end date before the start date; only the
        // same date returns false.
        if (noofDays != 0) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Check Both Date are Equal
     */
    public static boolean ifDatesEqual(String endDate, String startDate) {


        // Empty or unparsable input on either side gives false; otherwise both must parse to the
        // same second, as the pattern has no milliseconds.
        if(endDate== null || TextUtils.isEmpty(endDate))
            return false;
            if (getDateInFormat(endDate, DateTimeUtility.FORMAT_Y_M_D_H_M_SS) == null) {
                return false;
            }

        if (startDate == null || TextUtils.isEmpty(startDate)) {
            return false;
        } else {

            if (getDateInFormat(startDate, DateTimeUtility.FORMAT_Y_M_D_H_M_SS) == null) {
                return false;
            } else {
                if(getDateInFormat(endDate, DateTimeUtility.FORMAT_Y_M_D_H_M_SS).getTime() ==
                        getDateInFormat(startDate, DateTimeUtility.FORMAT_Y_M_D_H_M_SS).getTime())
                    return true;
                else
                    return false;
            }
        }
    }

    /**
     * Reads the plain form as UTC; empty input or a parse failure gives null.
     */
    public static Date getUTCDate(String utcDate) {

        Date date = null;
        if (!TextUtils.isEmpty(utcDate)) {

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateTimeUtility.FORMAT_Y_M_D_H_M_SS);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            try {
                date = simpleDateFormat.parse(utcDate);
            } catch (ParseException e) {
                Log.e(" exception", "except" + e.getMessage());
                return null;
            }

        }

        return date;

    }

    /**
     * English locale keeps the digits ASCII; the clock fields are UTC and no trailing Z is added.
     */
    public static String convertToUTCDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateTimeUtility.FORMAT_Y_M_D_H_M_SS, Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    /**
     * Writes milliseconds and a literal Z in UTC, the same form as FORMAT_Y_M_D_H_M_S_SS.
     */
    public static String convertTo_Y_M_D_H_M_S_SS_Date(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateTimeUtility.FORMAT_Y_M_D_H_M_S_SS, Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return simpleDateFormat.format(date);
    }

    /**
     * Parses and re-formats with the same pattern and zone, so only text after the seconds is
     * dropped: "…T15:00:00.000Z" becomes "…T15:00:00". Empty or unparsable input is returned
     * unchanged.
     */
    public static String removeZoneInDate(String dateInput){

        if(!TextUtils.isEmpty(dateInput)){

            String dateOutput="";

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(FORMAT_Y_M_D_H_M_SS);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            try {

                Date date=simpleDateFormat.parse(dateInput);

                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat(FORMAT_Y_M_D_H_M_SS);
                simpleDateFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));

                dateOutput= simpleDateFormat1.format(date);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(dateOutput!=null&&dateOutput.length()>0)
                return  dateOutput;
            else
                return dateInput;

        }

        return dateInput;

    }

    /**
     * The "yyyy" pattern reads the leading digits up to the first non-digit, so any string
     * starting with a four-digit year gives that year. Empty input or a parse failure gives 0.
     */
    public static int getYearInDate(String dateInput){

        if(!TextUtils.isEmpty(dateInput)){

            int dateOutputInInt= 0;

            String dateOutput="";

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");

            try {

                Date date=simpleDateFormat.parse(dateInput);

                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy");

                dateOutput= simpleDateFormat1.format(date);

                dateOutputInInt=Integer.parseInt(dateOutput);

            } catch (ParseException e) {
                e.printStackTrace();
            }

            return  dateOutputInInt;

        }

        return 0;

    }

    /**
     * Whole days until expiryDate, truncated toward zero: 36 hours ahead gives 1 and 36 hours past
     * gives -1. A null date throws inside the try, which is caught, so it returns 0.
     */
    public static long diffDaysAndTime(Date expiryDate) {


        Date currentDate=Calendar.getInstance().getTime();

        try {

            long diffInDaysLong=(expiryDate.getTime()-currentDate.getTime()) / (1000*60*60*24);

            return diffInDaysLong;
        }catch (Exception exception){
            exception.printStackTrace();
            return 0;
        }


    }

    /**
     * Whole hours until expiryDate, truncated toward zero in the same way; a null date gives 0.
     */
    public static long diffDaysAndTimeGalroTro(Date expiryDate) {


        Date currentDate=Calendar.getInstance().getTime();

        try {

            long diffInDaysLong=(expiryDate.getTime()-currentDate.getTime()) / (1000*60*60);

            return diffInDaysLong;
        }catch (Exception exception){
            exception.printStackTrace();
            return 0;
        }


    }

    /**
     * fromTime is "yyyy-MM-dd HH:mm:ss" in the device zone. A message from today returns "HH:mm",
     * one from the day before returns "Yesterday", and any other day, past or future, returns "dd
     * MMM". A parse failure returns null.
     */
    public static String getTimeFromReceivedMessage(String fromTime){


        String dateInString=null;

        SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_Y_M_D__H_M_S, Locale.ENGLISH);
        // Today's date is written and read back through the day-only pattern below so it becomes
        // device-local midnight, like the message date.
        dateInString = dateFormat.format(Calendar.getInstance().getTime());

        Date newfromDate=null;
        try {

            newfromDate = dateFormat.parse(fromTime);


            SimpleDateFormat dateFormatToDay = new SimpleDateFormat(FORMAT_Y_M_D, Locale.ENGLISH);

            Date date = dateFormatToDay.parse(fromTime);

            Date dateToday = dateFormatToDay.parse(dateInString);
            // Both sides are midnight of their day in the device zone, so dividing by 24 hours
            // and rounding counts calendar days, even across clock changes.
            long noofDays = Math.round((dateToday.getTime() - date.getTime()) / (24d * 60 * 60 * 1000));

            if(noofDays==0){
                SimpleDateFormat dateFormat1 = new SimpleDateFormat("HH:mm");
                return dateFormat1.format(newfromDate.getTime());
            } else if(noofDays==1){
                return "Yesterday";
            } else {

                SimpleDateFormat dateFormat1 = new SimpleDateFormat("dd MMM");
                return dateFormat1.format(newfromDate.getTime());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * Seconds since the stored "confighittime" milliseconds, truncated to whole minutes: 7530000
     * ms (2 h 5 min 30 s) gives 2 × 3600 + 5 × 60 = 7500. Returns 0 if no time is stored.
     */
    public static long getConfigTimeInterval() {
        // In seconds
        long timeDifferenceInSec = 0;
        long hitTime = Preferences.getInstance(ManUApplication
                .getInstance()).getFromPrefslong("confighittime", 0);
        if (hitTime != 0) {
            LoggerUtils.d("config api reSync checking.." + hitTime);

            long diff = getCurrentDateInDateFormat().getTime() - hitTime;

            long msecs = diff;
            long diffinHours = msecs / (1000 * 60 * 60);
            long diffinMinutes = msecs / (1000 * 60);

            LoggerUtils.d("config api diffinHours " + diffinHours);
            LoggerUtils.d("config api diffinMinutes " + diffinMinutes);

            timeDifferenceInSec = diffinHours * (60 * 60) + (diffinMinutes % 60) * (60);

        }
        return timeDifferenceInSec;
    }

    public static int getYearFromDate(Date date) {
        // The year is read in UTC, so just after local midnight at New Year east of UTC it is
        // still the old year.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.setTime(date);

        return calendar.get(Calendar.YEAR);
    }
    public static String convertTimeToString(int timeInSeconds)
    {
        // 3725 seconds gives 1 hour, 2 minutes and 5 seconds, returned as "62:05".
        int hours = timeInSeconds / 3600;
        int minutes = timeInSeconds % 3600 / 60;
        int seconds = timeInSeconds % 60;

        // Hours are folded into the minutes part
        return String.format("%02d:%02d", hours * 60 + minutes, seconds);
    }
    /**
     * True while txtDate plus the given minutes is strictly later than txtCurrentDate, both read
     * as GMT: 10:00 plus 30 shows at 10:29 and not at 10:30. A parse failure gives false.
     */
    public static boolean isShowDiscoverLabel(String txtDate, String txtCurrentDate,int minutes)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_Y_M_D_H_M_SS, Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        boolean isShowLabel = false;
        try {

            Date dateRegister = dateFormat.parse(txtDate);
            dateRegister.setTime(dateRegister.getTime()+ TimeUnit.MINUTES.toMillis(minutes));
            Date dateCurrent = dateFormat.parse(txtCurrentDate);

            if (dateRegister.getTime() > dateCurrent.getTime())
            {
                isShowLabel = true;
            }else{
                isShowLabel = false;
            }

        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return isShowLabel;
    }
    /**
     * Today's date as "yyyy-MM-dd" in the device locale and zone.
     */
    public static String currentDateCompare()
    {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String matchDateInString = simpleDateFormat.format(date);

        return matchDateInString;
    }

    /**
     * Same text as currentDateCompare, using the default format locale.
     */
    public static String currentDate()
    {
        Date presentDate = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(presentDate);
    }

    /**
     * Parses "yyyy-MM-dd" to device-local midnight; a failure prints the stack trace and returns
     * null.
     */
    public static Date matchDate(String eventTime)
    {
        Date eventDate=null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            eventDate = sdf.parse(eventTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return eventDate;
    }
    /**
     * Behaves the same as matchDate; getKickOffandplusminutes calls both and compares their
     * results with equals.
     */
    public static Date matchDate1(String eventTime)
    {
        Date eventDate=null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            eventDate = sdf.parse(eventTime);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return eventDate;
    }

    /**
     * Reads "yyyy-MM-dd" in the device zone and returns completed years, or 0 if parsing fails.
     * One year is taken off when today's day of the year is earlier than the birth date's: day 150
     * against day 200 gives one year less.
     */
    public static int getPlayerAge(String dobString) {

        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        try {
            date = sdf.parse(dobString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (date == null) return 0;

        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();

        dob.setTime(date);

        int year = dob.get(Calendar.YEAR);
        int month = dob.get(Calendar.MONTH);
        int day = dob.get(Calendar.DAY_OF_MONTH);

        dob.set(year, month, day);

        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

        if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)){
            age--;
        }

        return age;
    }

    /**
     * Writes the birthday, read in the device zone, as "dd/MM/yyyy" and compares the text with
     * today and tomorrow, giving "Today" or "Tomorrow". The year is part of the text, so the match
     * needs the same year too. Any other date falls back to getMatchDateWithFullDayForHighLight,
     * which reads the input again as GMT; any exception gives "".
     */
    public  static String playerBirthdayDateShow(String playerBirthdayDate) {
        try {
            Date dateCurrent = Calendar.getInstance().getTime();
            System.out.println("Current time => " + dateCurrent);
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DAY_OF_YEAR, 1);
            Date dateTomorrow = tomorrow.getTime();

            String currentTimeDate= new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(dateCurrent);
            String timeTimeStamp= new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(dateTomorrow);


            SimpleDateFormat format1 = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
            Date timeDate = format1.parse(playerBirthdayDate);

            String timeTimeStampKick= new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(timeDate);

            System.out.println("Current timeDate "+timeTimeStampKick.compareTo(currentTimeDate)+":::"+timeTimeStampKick.compareTo(timeTimeStamp));


            if(timeTimeStampKick.compareTo(currentTimeDate)==0){
                return "Today";
            }else if(timeTimeStampKick.compareTo(timeTimeStamp)==0 ){
                return "Tomorrow";
            }else{
                return getMatchDateWithFullDayForHighLight(playerBirthdayDate);
            }

        }  catch (Exception e) {
            return "";
    }
    }
    /**
     * Returns false when the card should not show. For a "PreMatch" match item below the first
     * team, the level picks a minute threshold from mDocommon, and false comes only when the
     * kickoff-plus-threshold check in getKickOffandplusminutes holds and eventTime is past. Other
     * levels return true. For the first team, any other period or content type, or missing result
     * data, false means eventTime is past. A parse failure gives true.
     */
    public static boolean abandonedFixtureCardSetup(String eventTime,Doc matchDoc,List<Doc> mDocommon){

        int u18cards =0;
        int u21cards =0;
        int isWomencardcards =0;

        // The thresholds come from the first entry and must be numeric text, or parseInt throws; a
        // null list leaves all three at 0.
        if (mDocommon != null) {
             u18cards = Integer.parseInt(mDocommon.get(0).getIsu18Livecarddisplayminwhennooptadata_t());
             u21cards = Integer.parseInt(mDocommon.get(0).getIsu21Livecarddisplayminwhennooptadata_t());
             isWomencardcards = Integer.parseInt(mDocommon.get(0).getIsLivecarddisplayminwhennooptadata_t());

        }
        Date dateCurrent = Calendar.getInstance().getTime();
        System.out.println("Current time => " + dateCurrent);

        SimpleDateFormat format = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));


        try {
            if(matchDoc.getResultData()!=null&&matchDoc.getResultData().getPeriod()!=null) {
                if(matchDoc.getContentTypeText().equals("matchdata")  && matchDoc.getResultData().getPeriod().equalsIgnoreCase("PreMatch")) {
                    if(!matchDoc.getmLevels().equals("First Team"))
                    {
                        Log.w("cuccard", "cuccard--------");
                        boolean isCheckConditbutionFullfill = false;
                        // Under-23s and Under-21s share the u21 threshold; only "Under-21s" is
                        // matched ignoring case.
                        if(matchDoc.getResultData()!=null&&matchDoc.getResultData().getPeriod()!=null&&(matchDoc.getmLevels().equals("Under-23s")||matchDoc.getmLevels().equalsIgnoreCase("Under-21s"))){
                            isCheckConditbutionFullfill = getKickOffandplusminutes( u21cards,getMatchTimeInHrsNMins(matchDoc.getMatchDateTdt()),matchDoc.getMatchDateTdt());

                            Log.w("cuccard", "womenlivecard--------" + isCheckConditbutionFullfill);
                        }else if(matchDoc.getResultData()!=null&&matchDoc.getResultData().getPeriod()!=null&&(matchDoc.getmLevels().equals("Under-18s"))){
                            isCheckConditbutionFullfill = getKickOffandplusminutes( u18cards,getMatchTimeInHrsNMins(matchDoc.getMatchDateTdt()),matchDoc.getMatchDateTdt());

                            Log.w("cuccard", "u18livecard--------" + isCheckConditbutionFullfill);
                        }else if(matchDoc.getResultData()!=null&&matchDoc.getResultData().getPeriod()!=null&&(matchDoc.getmLevels().equals("MU Women"))) {
                            isCheckConditbutionFullfill = getKickOffandplusminutes( isWomencardcards,getMatchTimeInHrsNMins(matchDoc.getMatchDateTdt()),matchDoc.getMatchDateTdt());

                            Log.w("cuccard", "u21livecard--------" + isCheckConditbutionFullfill);
                        }
                        Log.w("cuccard", "outside allcondition--------" + isCheckConditbutionFullfill);

                        // When the kickoff check fails, the card is kept whatever eventTime is.
                        if(isCheckConditbutionFullfill){
                            if (format.parse(eventTime).before(new Date(System.currentTimeMillis()))) {
                                return false;
                            }
                        }else
                            return true;

                    }
                    else{
                        if (format.parse(eventTime).before(new Date(System.currentTimeMillis()))) {
                            return false;
                        }
                    }
                }else{
                    if (format.parse(eventTime).before(new Date(System.currentTimeMillis()))) {
                        return false;
                    }
                }
            }else{
                if (format.parse(eventTime).before(new Date(System.currentTimeMillis()))) {
                    return false;
                }
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }



    /**
     * Returns false once now is later than eventTime read as UTC; before it, or on a parse
     * failure, it returns true.
     */
    public static boolean abandonedFixtureCard(String eventTime){

        Date dateCurrent = Calendar.getInstance().getTime();
        System.out.println("Current time => " + dateCurrent);

        SimpleDateFormat format = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String DateAndTimeFormat=format.format(dateCurrent);
        System.out.println("DateAndTimeFormat "+DateAndTimeFormat);

        try {
            Date expiryDate = format.parse(eventTime);
            Log.w("newtimee", "newEventDate"+expiryDate);

            if (new Date(System.currentTimeMillis()).after(expiryDate)) {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }
    /**
     * The reverse of abandonedFixtureCard: false while now is before eventTime, true from that
     * moment on or when parsing fails.
     */
    public static boolean removeFixtureCard(String eventTime){

        Date dateCurrent = Calendar.getInstance().getTime();
        System.out.println("Current time => " + dateCurrent);

        SimpleDateFormat format = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String DateAndTimeFormat=format.format(dateCurrent);
        System.out.println("DateAndTimeFormat "+DateAndTimeFormat);

        try {
            Date expiryDate = format.parse(eventTime);
            String formatted = format.format(expiryDate);
            System.out.println("EVENTTIME :"+formatted);
            OffsetDateTime gmtNow = OffsetDateTime.now(ZoneOffset.UTC);

            if (new Date(System.currentTimeMillis()).before(expiryDate)) {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }
    /**
     * Adds minutes to the kickoff "HH:mm", writes it back as "HH:mm" (23:50 plus 20 wraps to
     * 00:10) and compares with the current local "HH:mm", both parsed onto the same base day. True
     * only when matchDate's first 10 characters are today's date and the time is strictly later:
     * with 15:00 and 10, 15:10 gives false and 15:11 true.
     */
    public static boolean getKickOffandplusminutes(int minutes, String matchtime, String matchDate){
        Log.d("fixtureremovecard", "matchtdtmatchtdt" + matchtime);
        SimpleDateFormat df = new SimpleDateFormat("HH:mm");
        try {
            // matchtime may carry a zone label after the minutes, such as "15:00 GMT"; parse stops
            // after the minutes. A parse failure gives false.
            Date d = df.parse(matchtime);
            Calendar cal = Calendar.getInstance();
            cal.setTime(d);
            cal.add(Calendar.MINUTE, minutes);
            String newTime = df.format(cal.getTime());

            Date currenttime = df.parse(currentTime());
            Date plus10cms = df.parse(newTime);

            Log.d("fixtureremovecard", "checktime plus10cmsplus10cms : " + plus10cms);
            Log.d("fixtureremovecard", "checktime currenttime : " + currenttime);
            Log.d("fixtureremovecard", "checktime matchDateWithFullDay : " + matchDate);

            // matchDate must have at least 10 characters; a shorter one throws
            // StringIndexOutOfBoundsException, which the ParseException handler does not catch.
            Date matchstartdate = matchDate(matchDate.substring(0, 10));
            Date match_currentdate = matchDate1(currentDate());
            if (matchstartdate.equals(match_currentdate)) {
                Log.d(TAG, "checktime (currenttime.after(plus10cms)):: " + currenttime.after(plus10cms));
                if (currenttime.after(plus10cms)) {
                    return true;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
return false;
    }
    /**
     * Same check as isShowDiscoverLabel, with now taken from getCurrentDateTime; its trailing Z is
     * not read by the pattern, so both sides stay UTC.
     */
    public static boolean isShowDiscoverLabel1(int minutes,String matchtdt)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat(FORMAT_Y_M_D_H_M_SS, Locale.ENGLISH);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        boolean isShowLabel = false;
        try {

            Date dateRegister = dateFormat.parse(matchtdt);
            dateRegister.setTime(dateRegister.getTime()+ TimeUnit.MINUTES.toMillis(minutes));
            Date dateCurrent = dateFormat.parse(getCurrentDateTime());

            if (dateRegister.getTime() > dateCurrent.getTime())
            {
                isShowLabel = true;
            }

        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        return isShowLabel;
    }
    /**
     * The device-local time as "HH:mm", which getKickOffandplusminutes parses again to compare
     * times.
     */
    public static String currentTime()
    {
        String formattedDate = "";
        Date dateCurrent = Calendar.getInstance().getTime();
        SimpleDateFormat format = new SimpleDateFormat(TWENTY_FOUR_FORMAT_H_M, Locale.getDefault());
        formattedDate=format.format(dateCurrent);
        System.out.println("DateAndTimeFormat "+formattedDate);
        return formattedDate;
    }
    /**
     * Returns false only when the current instant equals the parsed eventTime to the millisecond;
     * every other moment, or a parse failure, gives true.
     */
    public static boolean currentDateFixtureCard(String eventTime){

        Date dateCurrent = Calendar.getInstance().getTime();
        System.out.println("Current time => " + dateCurrent);

        SimpleDateFormat format = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String DateAndTimeFormat=format.format(dateCurrent);
        System.out.println("DateAndTimeFormat "+DateAndTimeFormat);

        try {
            Date expiryDate = format.parse(eventTime);
            String formatted = format.format(expiryDate);
            System.out.println("EVENTTIME :"+formatted);
            OffsetDateTime gmtNow = OffsetDateTime.now(ZoneOffset.UTC);

            if (new Date(System.currentTimeMillis()).equals(expiryDate)) {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Reads the 'Z' form as GMT, writes it again in the device zone, and keeps the first 10
     * characters, so the result is the local "yyyy-MM-dd" of that instant, or "" on failure.
     */
    public static String favouritePlayerChooseDateTime(String eventTime) {

         String date="";
         SimpleDateFormat deformat = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
         deformat.setTimeZone(TimeZone.getTimeZone("GMT"));
         Date convertedDate;
         try {
              convertedDate = deformat.parse(eventTime);
              SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_Y_M_D_H_M_S, Locale.getDefault());
              date = sdf.format(convertedDate);
         }
         catch (ParseException e){ }
        if(date.length()>10)
            date = date.substring(0, 10);
        return date;
    }
    /**
     * Now in UTC with a literal Z, the form isShowDiscoverLabel1 reads back.
     */
    public static String getCurrentDateTime() {
        String formDate = new String();
        SimpleDateFormat sdfAmerica = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'"); // 24 hour format
        TimeZone tzInAmerica = TimeZone.getTimeZone("UTC");
        sdfAmerica.setTimeZone(tzInAmerica);
        String sDateInAmerica = sdfAmerica.format(new Date());
        formDate = (sDateInAmerica);
        return formDate;
    }

    /**
     * LastAPICallTime is the "HH:mm:ss a" text from getLastApiCallTime. Now goes through the same
     * pattern, so both land on the same base day and only the time of day counts. Returns the
     * absolute gap in seconds: 10:00:00 against 10:05:30 gives 330, while 23:59:50 against
     * 00:00:10 gives 86380. An empty or "0" value returns UserInfoConstants.GETTIMEINSEC.
     */
    public static int getTwoTimeDiffrent(Context mContext,String LastAPICallTime) {
        int diffInSec = UserInfoConstants.GETTIMEINSEC;

        if (!LastAPICallTime.equalsIgnoreCase("") && !LastAPICallTime.equalsIgnoreCase("0")) {
            SimpleDateFormat incomingFormat = new SimpleDateFormat("HH:mm:ss a");

            try {
                Date dateOut = new Date();
                dateOut = incomingFormat.parse(incomingFormat.format(dateOut));

                Date dateIn = incomingFormat.parse(LastAPICallTime);

                // Hours are taken modulo 24 and minutes and seconds modulo 60, then added back, so
                // the sum equals the gap in whole seconds for gaps under a day.
                long diff = Math.abs(dateIn.getTime() - dateOut.getTime());
                long diffHours = (diff / (60 * 60 * 1000) % 24);
                long diffHrsSec = TimeUnit.HOURS.toSeconds(diffHours);

                long diffMinutes = diff / (60 * 1000) % 60;
                long diffMinutesSec = TimeUnit.MINUTES.toSeconds(diffMinutes);

                long diffSeconds = diff / 1000 % 60;

                diffInSec = Math.toIntExact(diffHrsSec + diffMinutesSec + diffSeconds);
            } catch (ParseException e) {
                e.printStackTrace();
                LoggerUtils.d(e.getMessage());
            }
        }

        return diffInSec;
    }

    /**
     * Writes the current device-local time in the pattern getTwoTimeDiffrent reads back.
     */
    public static String getLastApiCallTime(Context mContext) {
        Date dateOut = new Date();
        SimpleDateFormat incomingFormat = new SimpleDateFormat("HH:mm:ss a");
        String currentDate = incomingFormat.format(dateOut);

        return currentDate;
    }

    /**
     * A null dateFormat becomes FORMAT_DATE_TIME and a null locale the device default; unparsable
     * text throws ParseException to the caller. Each map value is the whole gap in that unit, not
     * a remainder: 90 minutes gives hours 1 and minutes 90. An end before the start gives negative
     * values truncated toward zero.
     */
    public static Map<String, Long> getLegacyDateDifference(String startDateStr, String endDateStr, String dateFormat, Locale locale) throws Exception {

        if(dateFormat == null){
            dateFormat = FORMAT_DATE_TIME;
        }

        if(locale == null) {
            locale = Locale.getDefault();
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, locale);
        Date startDate = simpleDateFormat.parse(startDateStr);
        Date endDate = simpleDateFormat.parse(endDateStr);

        long duration = endDate.getTime() - startDate.getTime();

        long diffInSeconds = duration / 1000;

        long diffInHours = diffInSeconds / 3600;

        long diffInDays = diffInHours / 24;

        long diffInMinutes = diffInSeconds / 60;

        long diffInWeeks = diffInDays / 7;

        Map<String, Long> result = new HashMap<>();
        result.put("days", diffInDays);
        result.put("hours",diffInHours);
        result.put("minutes",diffInMinutes);
        result.put("seconds",diffInSeconds);
        result.put("weeks",diffInWeeks);
        return result;

    }
}
