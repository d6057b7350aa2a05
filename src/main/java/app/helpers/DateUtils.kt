/*
 * Converts date text between fixed patterns, turns epoch values and Date objects into display
 * strings, and keeps a last-fetch timestamp in shared preferences. setLastFetchDate stores the
 * current Date's toString text, which canFetchNewData parses back with an English pattern and
 * compares with now through getDaysDifference. Most functions catch exceptions and return a
 * fallback instead of throwing: an empty string, the unchanged input, 0, true or false.
 */
package app.helpers

import app.ui.ExceptionUtils
import `in`.gov.norbelix.negd.g2c.kotlin.ui.base.BaseViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// --- Date parsing, formatting and date-to-string conversion. ---

fun String.toDateFormatTypeOne(): String {
    // Empty input skips parsing and returns "". In an English default locale, "05-03-2024
    // 14:30:00" becomes "02:30 PM, March 05 2024". The output formatter uses the default locale,
    // so month names follow the device language.
    var format = "";
    try {
        if (isNotEmpty()) {
            val spf = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US);
            val newFormat = SimpleDateFormat("hh:mm a, MMMM dd yyyy");
            newFormat.setTimeZone(TimeZone.getDefault());
            val date = spf?.parse(this);
            format = newFormat?.format(date) ?: "";
        }
    } catch (e: Exception) {
        ExceptionUtils.printException(e);
        // Unparseable input is returned unchanged
        format = this;
    }
    return format;
}

fun Date.toDateFormatTypeOne(): String {
    var format = "";
    try {
        // Formats with dd-MM-yyyy, so 5 March 2024 becomes "05-03-2024".
        format = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(time);
    } catch (e: Exception) {
        ExceptionUtils.printException(e);
    }
    return format;
}

/**
 * Returns true when the preference is empty, when the stored date is at least `days` whole days
 * old, or when anything throws. With days = 1, a value stored 30 hours ago gives 30 / 24 = 1,
 * which is not below 1, so it fetches. A value stored 20 hours ago gives 0 and returns false.
 */
fun BaseViewModel.canFetchNewData(pref: String, days: Int = 1): Boolean {
    try {
        val format = SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
        val lastFetchDateStr = getStringSharedPref(pref, "");
        var shouldFetch = true;
        if(!lastFetchDateStr.isNullOrEmpty()) {
            val date = format.parse(lastFetchDateStr);
            if(date.getDaysDifference(Calendar.getInstance().time) < days) {
                shouldFetch = false;
            }

            return shouldFetch;
        }

        return shouldFetch;
    } catch (e: Exception) {
        ExceptionUtils.printException(e);
        return true;
    }
}

/**
 * Counts calendar-month steps and ignores the day of month. "31-01-2024" to "01-02-2024" gives 1.
 * "15-03-2023" to "14-01-2024" gives 1 * 12 + (0 - 2) = 10. The result is negative when toDate is
 * earlier. Strict parsing rejects dates such as "32-01-2024", which return 0.
 */
fun getDateDifferenceInMonths(fromDate: String, toDate: String): Int{
    val pattern = "dd-MM-yyyy";
    val sdf = SimpleDateFormat(pattern, Locale.getDefault());
    sdf.isLenient = false;
    return try {
        val startDate = sdf.parse(fromDate)!!;
        val endDate = sdf.parse(toDate)!!;
        val startCal = Calendar.getInstance().apply {
            time = startDate;
        };

        val endCal = Calendar.getInstance().apply {
            time = endDate;
        };

        val yearDiff = endCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR);
        val monthDiff = endCal.get(Calendar.MONTH) - startCal.get(Calendar.MONTH);

        (yearDiff * 12) + monthDiff
    } catch (e: Exception) {
        0;
    }
}

/**
 * Null or empty input gives "". "2024-03-05 14:30:00" becomes "05 Mar 2024 | 02:30 PM".
 */
fun String?.getDateTimeInFormatForTransaction(): String?{
    return try {
        if (isNullOrEmpty()) {
            return "";
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            val outputFormat = SimpleDateFormat("dd MMM yyyy | hh:mm a");
            outputFormat.timeZone = TimeZone.getDefault();
            sdf.parse(this)?.let { outputFormat?.format(it) } ?: "";
        }
    } catch (e: Exception) {
        // Unparseable input is returned unchanged
        this
    }
}

/**
 * The receiver is epoch milliseconds. A null or malformed pattern makes the SimpleDateFormat
 * constructor throw, which yields "".
 */
fun Long.getDateTimeInFormatFromMilliSecondsTimestamp(dateFormat: String? = "dd-MM-yyyy"): String {
    return try {
        SimpleDateFormat(dateFormat, Locale.getDefault())
            .format(Date(this * 1L));
    } catch (e: Exception) {
        ExceptionUtils.printException(e);
        return "";
    }
}

/**
 * The receiver is epoch seconds as decimal text. Non-numeric text fails in toLong and yields "".
 * "0" shows as "01 Jan 1970 | 12:00 AM" when the system zone is UTC.
 */
fun String.getDateTimeInFormatFromSecondsTimestamp(): String {
    return try {
        if (isEmpty()) {
            "";
        } else {
            val formatter = DateTimeFormatter
                .ofPattern("dd MMM yyyy | hh:mm a", Locale.getDefault())
                .withZone(ZoneId.systemDefault());

            val instant = Instant.ofEpochSecond(this.toLong());
            formatter.format(instant);
        }
    } catch (e: Exception) {
        ExceptionUtils.printException(e);
        "";
    }
}

/**
 * Uses integer division, which truncates, so 47 hours gives 1. An earlier toDate gives a negative
 * count, and a null toDate gives 0.
 */
fun Date.getDaysDifference(toDate: Date?) = toDate?.let {
    ((it.time - this.time)/(1000 * 60 * 60 * 24)).toInt()
} ?: 0;

/**
 * True only when fromDate is strictly earlier, so equal dates give false. Unparseable text also
 * gives false.
 */
fun isValidDateRange(fromDate: String, toDate: String): Boolean {
    val pattern = "dd-MM-yyyy";
    val sdf = SimpleDateFormat(pattern, Locale.getDefault());
    sdf.isLenient = false;
    return try {
        val startDate = sdf.parse(fromDate);
        val endDate = sdf.parse(toDate);

        startDate != null && endDate != null && startDate.before(endDate);
    } catch (e: ParseException) {
        false;
    }
}

fun BaseViewModel.setLastFetchDate(pref: String) {
    try {
        val lastFetchDateStr = Calendar.getInstance().time;
        setStringSharedPref(pref, lastFetchDateStr.toString());
    } catch (e: Exception) {
        ExceptionUtils.printException(e);
    }
}
