/*
 * Static helpers for calendar fields, start-of-day checks and time text. Each call that uses a
 * Calendar or SimpleDateFormat makes a fresh one in the default time zone, so calls share no
 * state. Field reads funnel through getInteger, and timeFormat splits a count of seconds into
 * hours, minutes and seconds.
 */
package com.quatatec.cleanking.utils.clean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.ads.overlay.StringDecoder;

public class DateUtils {
    /**
     * 检测时间是否超过一段时间
     */
    public static boolean checkTimeOver(long currentTime, int minute){
        // True once currentTime plus minute minutes has passed; minute 5 adds 300000 ms.
        return (currentTime+minute*60*1000) < System.currentTimeMillis();
    }

    public static int getDay(Date date) {
        // Field 5 is Calendar.DAY_OF_MONTH; a null date gives 0.
        return getInteger(date, 5);
    }

    /**
     * A null date skips the Calendar and yields 0, not a field of the current time.
     */
    private static int getInteger(Date date, int field) {
        int value = 0;
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
            value = calendar.get(field);
        }

        return value;
    }

    public static int getMonth(Date date) {
        // Calendar.MONTH (field 2) is zero-based, hence the +1; a null date yields 1.
        return getInteger(date, 2) + 1;
    }

    public static String getStringDate() {
        Date now = new Date();
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return format.format(now);
    }

    public static String getStringMillisDate() {
        Date now = new Date();
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return format.format(now);
    }

    public static long getTodayStartTimestamp() {
        Calendar calendar = Calendar.getInstance();
        // Fields 11, 12 and 13 are hour of day, minute and second; milliseconds stay as they are
        // now, so the result falls within a second after midnight.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        return calendar.getTimeInMillis();
    }

    public static int getYear(Date date) {
        return getInteger(date, 1);
    }

    public static ArrayList<String> getYears(int start, int end) {
        ArrayList years = new ArrayList();

        // end is exclusive: getYears(10, 13) yields 10, 11 and 12, each with the suffix; start >=
        // end yields an empty list.
        while(start < end) {
            StringBuilder builder = (new StringBuilder()).append(start);
            String suffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            builder = builder.append(suffix);
            years.add(builder.toString());
            ++start;
        }

        return years;
    }

    public static boolean isDaySame(long first, long second) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String firstDay = format.format(first);
        String secondDay = format.format(second);
        return firstDay.equals(secondDay);
    }

    public static boolean isToday(long time) {
        Calendar target = Calendar.getInstance();
        Calendar startOfToday = Calendar.getInstance();
        startOfToday.set(1, target.get(1));
        startOfToday.set(2, target.get(2));
        startOfToday.set(5, target.get(5));
        startOfToday.set(11, 0);
        startOfToday.set(12, 0);
        startOfToday.set(13, 0);
        // startOfToday copied its date from target before this move, while target still held the
        // current time. after is strict, so any later instant returns true, even one on a
        // following day.
        target.setTimeInMillis(time);
        return target.after(startOfToday);
    }

    /**
     * Formats a number of seconds as hours, minutes and seconds; whole days are dropped.
     */
    public static String timeFormat(Long time) {
        Long hour = 0L;
        Long minute = 0L;
        // Seconds past the last full hour: 3725 gives 125, which is split below into hour 1,
        // minute 2 and second 5. A null time throws when it is unboxed.
        Long second = time % (60 * 60);
        Long morethanhour = time % (60 * 60 * 24);

        if (time >= 24 * 60 * 60) {
            Long day = time / (60 * 60 * 24);
            if (morethanhour == 0) {
                second = 0L;
            } else {
                // Drops whole days: 90061 becomes 3661, giving hour 1, and the remainder 61 gives
                // minute 1 and second 1.
                time = time - day * 24 * 60 * 60;
                if (time >= 60 * 60 && time < 60 * 60 * 24) {
                    hour = time / (60 * 60);
                    if (second == 0) {
                        second = 0L;
                    } else if (second >= 60) {
                        minute = second / 60;
                        second = second % 60;
                    }
                } else if (time < 60 * 60) {
                    minute = time / 60;
                    second = time % 60;
                } else {
                    second = 0L;
                }
            }
        } else if (time >= 60 * 60 && time < 24 * 60 * 60) {
            hour = time / (60 * 60);
            if (second == 0) {
                second = 0L;
            } else if (second >= 60) {
                minute = second / 60;
                second = second % 60;
            }
        } else if (time < 60 * 60) {
            minute = time / 60;
            second = time % 60;
        } else {
            second = 0L;
        }

        // Each field below 10 gets a StringDecoder prefix, and two more StringDecoder strings
        // separate the three fields.
        return (hour < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + hour : hour) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (minute < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + minute : minute) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (second < 10 ? StringDecoder.decode(new byte[]{}, new byte[]{}) + second : second);
    }
}
