/*
 * Date and time helpers. A date picker writes the chosen date into an EditText. Formatting and
 * parsing use SimpleDateFormat with pattern strings held at the bottom of the object. Calendar
 * arithmetic gives year and month bounds and day offsets, and elapsed-time checks compare against
 * the system clock. Patterns and separators come from StringDecoder calls evaluated when the
 * object is first initialised. nqMonth and nqDay are shared between the picker callback and the
 * object, and dateCompare and getDate both overwrite formatBuilder.
 */
package io.current.organism.utils

import android.app.DatePickerDialog
import android.content.Context
import android.widget.EditText
import app.ads.overlay.StringDecoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.concurrent.TimeUnit

object TimeRender {
    /**
     * Splits data on a decoded separator and reads fields 0 to 2 as year, 1-based month and day.
     * It lowers the month by one for Calendar, so a month field of 3 opens the picker at month
     * index 2. The !! on context means a null context throws before any dialog is shown.
     */
    fun GetTime(context: Context?, data: String, editText: EditText) {
        val ss = data.split(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toTypedArray()
        var currYear = ss[0].toInt()
        var currMonth = ss[1].toInt() - 1
        var currDay = ss[2].toInt()
        // Turns the picker's 0-based month back into 1-based and prefixes months and days below 10
        // with a decoded string. It joins year, month and day with hyphens and writes the result
        // into editText.
        val dateListener = DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
            var month = monthOfYear + 1
            if (month < 10) nqMonth =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + month else nqMonth = month.toString()
            if (dayOfMonth < 10) nqDay =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + dayOfMonth else nqDay =
                dayOfMonth.toString()
            val Date = "" + year + "-" + nqMonth + "-" + nqDay
            editText.setText(Date)
        }
        DatePickerDialog(context!!, dateListener, currYear, currMonth, currDay).show()
    }

    private var formatBuilder: SimpleDateFormat? = null
    private var nqDay: String? = null
    private var nqMonth: String? = null

    /**
     * Parses both strings with DEFAULT_FORMAT and subtracts start from end in milliseconds. It
     * then converts to seconds and divides by 86400, truncating toward zero, so an end 36 hours
     * after the start gives 129600 s, which is 1 day. If str2 is earlier, the result is negative.
     */
    fun dateCompare(str1: String?, str2: String?): Int {
        var showday: Int
        formatBuilder = SimpleDateFormat(DEFAULT_FORMAT)
        var startDate: Date? = null
        var endDate: Date? = null

        try {
            startDate = formatBuilder!!.parse(str1)
            endDate = formatBuilder!!.parse(str2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val between = (endDate!!.time - startDate!!.time) / 1000 //除以1000是为了转换成秒

        val days = between / (24 * 3600).toInt() //天数
        showday = days.toInt()
        return showday
    }

    fun formatDate(date: Date?): String {
        return SimpleDateFormat(DEFAULT_FORMAT).format(date)
    }

    fun formatDateDot(date: Date?): String {
        return SimpleDateFormat(DEFAULT_FORMAT_DOT).format(date)
    }

    fun formatDay(date: Date?): String {
        return SimpleDateFormat(DEFAULT_FORMAT_DAY).format(date)
    }

    /**
     * Splits milliseconds into whole minutes and leftover seconds: 125000 ms gives 2 minutes and
     * 125 − 120 = 5 seconds. Both go into a decoded pattern using the default locale.
     */
    fun formatDurationTime(duration: Long): String {
        return String.format(
            Locale.getDefault(), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    duration
                )
            )
        )
    }

    fun formatDate(date: Date?, format: String?): String {
        return SimpleDateFormat(format).format(date)
    }

    fun formatMonthDay(date: Date?): String {
        return SimpleDateFormat(DEFAULT_FORMAT_MONTH_DAY).format(date)
    }

    @Throws(ParseException::class)
    fun parseStringDate(dates: String?, format: String?): Date {
        return SimpleDateFormat(format).parse(dates)
    }

    fun formatTime(date: Date?): String {
        return SimpleDateFormat(TIME_FORMAT).format(date)
    }

    fun getCurrYearFirst(year: Int): Date {
        val calendar = Calendar.getInstance()
        // clear() resets every field, so setting only YEAR yields 00:00:00.000 on the first day of
        // that year in the default time zone.
        calendar.clear()
        calendar[Calendar.YEAR] = year
        val currYearFirst = calendar.time
        return currYearFirst
    }

    /**
     * java获取本年的结束时间
     */
    fun getCurrYearLast(year: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar[Calendar.YEAR] = year
        // Rolling back one day from day 1 wraps within the same year without changing YEAR. It
        // lands on day 365, or 366 in a leap year, still at midnight.
        calendar.roll(Calendar.DAY_OF_YEAR, -1)
        val currYearLast = calendar.time
        return currYearLast
    }

    fun getDate(format: String?): String {
        formatBuilder = SimpleDateFormat(format)
        val date = formatBuilder!!.format(Date())
        return date
    }

    /**
     * 获取指定时间几天后的日期
     */
    fun getDateAfter(date: Date, day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Setting DAY_OF_MONTH out of range relies on Calendar's lenient normalisation. Day 30
        // plus 5 in a 31-day month becomes day 4 of the next month, and a negative day moves
        // backward.
        val day1 = calendar[Calendar.DAY_OF_MONTH]
        calendar[Calendar.DAY_OF_MONTH] = day1 + day
        return formatDateDot(calendar.time)
    }

    fun getDayNew(): String {
        return formatDate(Calendar.getInstance().time)
    }

    /**
     * 获取本月第一天
     */
    val monthStart: String
        get() {
            val c = GregorianCalendar()
            // Only the day changes, so the current time of day is kept.
            c[Calendar.DAY_OF_MONTH] = 1
            val str = formatDate(c.time) //用了自定义时间格式
            return str
        }

    /**
     * 获取本月最后一天
     */
    val monthEnd: String
        get() {
            // Starts from the current moment, so the result is the last day of the current month,
            // for example day 30 in a 30-day month.
            val ca = GregorianCalendar()
            ca.add(Calendar.MONTH, 1) //月份加1
            ca[Calendar.DAY_OF_MONTH] = 0 //天数设为0,表示上个月的最后一天
            return formatDate(ca.time)
        }

    fun getDate(): String {
        return getDate(ALL_FORMAT_LINE)
    }

    /**
     * 判断广告加载时间到现在是否超过指定分钟数。
     *
     * @param adPreLoadTime 广告加载时间(本地),为0时视为已超过
     * @param outMin 分钟
     * @return 超过时为true
     */
    fun isOverspedMin2(adPreLoadTime: Long, outMin: Int): Boolean {
        if (adPreLoadTime == 0L) {
            return true
        }
        // Integer division truncates elapsed minutes, and the comparison is strict. With outMin 5,
        // an elapsed 5 min 59 s counts as 5 and returns false until 6 full minutes pass.
        return (System.currentTimeMillis() - adPreLoadTime) / (60 * 1000) > outMin
    }

    /**
     * 判断广告加载时间到现在是否超过指定分钟数。
     *
     * @param adPreLoadTime 广告加载时间,须大于0
     * @param outMin 分钟
     * @return 超过时为true
     */
    fun isOverspedMin(adPreLoadTime: Long, outMin: Int): Boolean {
        // Unlike isOverspedMin2, a zero or negative timestamp returns false here.
        return (System.currentTimeMillis() - adPreLoadTime) / (60 * 1000) > outMin && adPreLoadTime > 0
    }

    fun formatDate(time: Long, format: String?): String {
        // time is taken as seconds and scaled to milliseconds, so 90 becomes 90000 ms after the
        // epoch.
        val date = Date(time * 1000)
        return SimpleDateFormat(format).format(date)
    }

    /**
     * 毫秒转换为时:分:秒
     */
    fun ms2HMS(_ms: Int): String {
        var HMStime: String
        var hour = 0
        var minute = 0
        var second = 0
        // 3725000 ms becomes 3725 s, which gives hour 1, minute 125 / 60 = 2 and second 5. Hours
        // are not wrapped at 24, and each unit below 10 gets a decoded prefix.
        second = _ms / 1000
        hour = second / 3600
        minute = second % 3600 / 60
        second = second % 60
        HMStime =
            if (hour < 10) StringDecoder.decode(byteArrayOf(), byteArrayOf()) + hour else hour.toString()
        HMStime += ":"
        HMStime += if (minute < 10) StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minute else minute.toString()
        HMStime += ":"
        HMStime += if (second < 10) StringDecoder.decode(byteArrayOf(), byteArrayOf()) + second else second.toString()
        return HMStime
    }

    /**
     * These are mutable vars, and each formatting method reads the current value at call time.
     * Reassigning one changes the output of every method that uses it.
     */
    var DEFAULT_FORMAT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var DEFAULT_FORMAT_MM: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var DEFAULT_FORMAT_DAY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var DEFAULT_FORMAT_MONTH_DAY: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var DEFAULT_FORMAT_LINE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var DEFAULT_FORMAT_TIME: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var DEFAULT_FORMAT_DOT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var ALL_FORMAT_LINE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var ALL_FORMAT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var TIME_FORMAT: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    var DEFAULT_FORMAT_SHOW: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
