/*
 * Holds shared date formatters and a helper that moves a date to a chosen day within its week.
 */
package app.ads.overlay

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateFormats2 {

    companion object {
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日")
        val dayFormat = SimpleDateFormat("dd")
        private val dateTimeFormat = SimpleDateFormat("yyyy年MM月dd日-HH-mm-ss")

        // Sunday (DAY_OF_WEEK == 1) is counted as the last day of the previous week
        fun dateOfWeekDay(date: Date?, weekDay: Int): Date {
            val calendar = Calendar.getInstance()
            calendar.time = date
            if (calendar[Calendar.DAY_OF_WEEK] == 1) calendar.add(Calendar.DATE, -1)
            // The offset lands on the requested day of the current week, e.g. with firstDayOfWeek
            // Sunday (1), a Wednesday (4) and weekDay 1 gives 1 - 4 + 1 = -2, which is Monday.
            calendar.add(
                Calendar.DATE,
                calendar.firstDayOfWeek - calendar[Calendar.DAY_OF_WEEK] + weekDay
            )
            return calendar.time
        }

        fun formatCurrent(): String = dateFormat.format(Date())
    }
}
