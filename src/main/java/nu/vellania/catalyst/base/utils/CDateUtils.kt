/*
 * Converts between epoch milliseconds and formatted date strings, and compares timestamps by
 * calendar day in the default time zone. Parsing and formatting use SimpleDateFormat, and failures
 * are caught so callers get 0L or an empty string instead of an exception; isSameDay builds on
 * stampToDate, and getTimeRelation builds on isSameDay.
 */
package nu.vellania.catalyst.base.utils

import app.ads.overlay.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CDateUtils {

    const val SECOND = 1000L
    const val MINUTE = 60L * SECOND
    const val HOUR = 60L * MINUTE
    /**
     * DAY is 86,400,000 milliseconds.
     */
    const val DAY = 24L * HOUR

    /**
     * Returns 0L when the pattern is invalid or the text does not parse, so a failure looks the
     * same as the epoch itself.
     */
    fun dateToStamp(time: String, type: String): Long {
        var result = 0L
        try {
            val sdf = SimpleDateFormat(type, Locale.US)
            val date = sdf.parse(time)
            result = date.time
        } catch (_: Exception) {

        }
        return result
    }

    fun daysBetween(startTime: Long, endTime: Long): Int {
        val startCalendar = Calendar.getInstance().apply {
            timeInMillis = startTime
        }
        val endCalendar = Calendar.getInstance().apply {
            timeInMillis = endTime
        }

        // Truncating both instants to midnight makes the count depend only on calendar dates;
        // rounding absorbs 23- or 25-hour days from daylight-saving shifts, for example 23h / 24h
        // rounds to 1.
        startCalendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        endCalendar.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val differenceMillis = endCalendar.timeInMillis - startCalendar.timeInMillis
        val days = Math.round(differenceMillis.toDouble() / DAY)
        return days.toInt()
    }

    fun getCurrentTime(): String {
        val date = Date()
        val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return sdf.format(date)
    }

    /**
     * Returns 2 when attrTime is on another day than now, otherwise 0 for hours 0 through 17 and 1
     * from 18:00 onward.
     */
    fun getTimeRelation(attrTime: Long): Int {
        val now = System.currentTimeMillis()
        if (!isSameDay(attrTime, now)) {
            return 2
        }
        val calendar = Calendar.getInstance().apply { timeInMillis = now }
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        return if (currentHour in 0..17) 0 else 1
    }

    fun isSameDay(
        targetMills: Long,
        currentMills: Long = System.currentTimeMillis()
    ): Boolean {
        var result = false
        try {
            val time1 = stampToDate(targetMills, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val time2 = stampToDate(currentMills, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The emptiness checks keep two failed formats, both empty, from counting as the same
            // day.
            if (time1.isNotEmpty() && time2.isNotEmpty() && time1 == time2) {
                result = true
            }
        } catch (_: Exception) {

        }
        return result
    }

    /**
     * Returns an empty string when the pattern is invalid.
     */
    fun stampToDate(stap: Long, type: String): String {
        var result = ""
        try {
            val date = Date(stap)
            val sdf = SimpleDateFormat(type, Locale.US)
            result = sdf.format(date)
        } catch (_: Exception) {
        }
        return result
    }
}
