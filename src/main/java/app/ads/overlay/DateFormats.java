/*
 * Formats epoch milliseconds as date text, reusing one SimpleDateFormat per pattern per thread,
 * since that class is not safe to share across threads. formatDate picks the pattern, falling back
 * to defaultPattern when it is empty, and gets a formatter through getFormat. It returns an empty
 * string when no formatter exists or formatting fails.
 */
package app.ads.overlay;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateFormats {
    public static final String defaultPattern;
    /**
     * The cache is keyed by pattern alone, so the locale given on the first request for a pattern
     * is the one every thread gets.
     */
    public static Map<String, ThreadLocal<SimpleDateFormat>> formatCache;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        byte[] temp1 = {};
        byte[] temp2 = {};

        defaultPattern = StringDecoder.decode(temp1, temp2);

        formatCache = new HashMap<>();
    }

    public static synchronized SimpleDateFormat getFormat(final String pattern, final Locale locale) {
        ThreadLocal<SimpleDateFormat> threadLocal = formatCache.get(pattern);
        if (threadLocal == null) {
            threadLocal = new ThreadLocal<SimpleDateFormat>() {
                @Override
                public SimpleDateFormat initialValue() {
                    SimpleDateFormat simpleDateFormat = null;
                    try {
                        if (locale == null) {
                            simpleDateFormat = new SimpleDateFormat(pattern, Locale.getDefault());
                        } else {
                            simpleDateFormat = new SimpleDateFormat(pattern, locale);
                        }
                        return simpleDateFormat;
                    } catch (Exception e) {
                        return simpleDateFormat;
                    }
                }
            };
            // Only cache patterns that produced a valid formatter
            if (threadLocal.get() != null) {
                formatCache.put(pattern, threadLocal);
            }
        }
        return threadLocal.get();
    }

    public static String formatDate(final long date, String format) {
        if (TextUtils.isEmpty(format)) {
            format = defaultPattern;
        }
        final SimpleDateFormat dateFormat = getFormat(format, Locale.getDefault());
        if (dateFormat == null) {
            return "";
        }
        String result;
        try {
            // Passing a Long formats it as milliseconds since the epoch.
            result = dateFormat.format(Long.valueOf(date));
        } catch (IllegalArgumentException ex) {
            return "";
        }
        return result;
    }
}
