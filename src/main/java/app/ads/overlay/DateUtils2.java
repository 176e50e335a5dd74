/*
 * Computes calendar differences between two millisecond timestamps and formats a timestamp as
 * text, using Calendar and SimpleDateFormat in the default time zone. The differences build on one
 * another: daysBetween compares year and day-of-year fields, hoursBetween adds the hour-of-day gap
 * to days times 24, and minutesBetween adds the minute gap to hours times 60. Each result is start
 * minus end, so it is negative when start is earlier.
 */
package app.ads.overlay;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils2 {

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Each ThreadLocal gives every thread its own SimpleDateFormat, because one instance is
        // not safe to share between threads.
        new ThreadLocal<SimpleDateFormat>() {
            @Override
            @SuppressLint("SimpleDateFormat")
            public SimpleDateFormat initialValue() {
                return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        new ThreadLocal<SimpleDateFormat>() {
            @Override
            public SimpleDateFormat initialValue() {
                return new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
    }


    //获取两个时间相距多少分钟
    public static int minutesBetween(long start, long end) {
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(start);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeInMillis(end);
        int minutesStart = calendarStart.get(Calendar.MINUTE);
        int minutesEnd = calendarEnd.get(Calendar.MINUTE);
        // Same day, start 10:05 and end 09:50: hoursBetween gives 1, so 5 - 50 + 60 = 15.
        return minutesStart - minutesEnd + hoursBetween(start, end) * 60;
    }

    //格式化时间
    public static String formatDate(long date) {
        // A new formatter is built on each call, so nothing is shared between callers.
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(new Date(date));
    }

    //获取两个时间相距多少小时
    public static int hoursBetween(long start, long end) {
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(start);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeInMillis(end);
        int hourStart = calendarStart.get(Calendar.HOUR_OF_DAY);
        int hourEnd = calendarEnd.get(Calendar.HOUR_OF_DAY);
        // Start 01:00 on one day and end 23:00 the day before: daysBetween gives 1, so 1 - 23 + 24
        // = 2.
        return hourStart - hourEnd + daysBetween(start, end) * 24;
    }

    //获取两个时间相差多少天
    public static int daysBetween(long start, long end) {

        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTimeInMillis(start);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTimeInMillis(end);

        // Only YEAR and DAY_OF_YEAR are compared, so the time of day does not affect the day
        // count.
        int yearStart = calendarStart.get(Calendar.YEAR);
        int yearEnd = calendarEnd.get(Calendar.YEAR);
        int dayStart = calendarStart.get(Calendar.DAY_OF_YEAR);
        int dayEnd = calendarEnd.get(Calendar.DAY_OF_YEAR);
        // The sign of the year gap picks which year's length bridges the two day-of-year values.
        int yearBetweens = yearStart - yearEnd;
        if (yearBetweens > 0) {
            // Start is 2 January of the next year and end is day 365 of a 365-day year: 2 - 365 +
            // 365 = 2.
            return dayStart - dayEnd + calendarEnd.getActualMaximum(Calendar.DAY_OF_YEAR);
        } else if (yearBetweens < 0) {
            // Start is day 365 of a 365-day year and end is 2 January of the next year: 365 - 2 -
            // 365 = -2.
            return dayStart - dayEnd - calendarStart.getActualMaximum(Calendar.DAY_OF_YEAR);
        } else {
            return dayStart - dayEnd;
        }
    }
}
