package com.quatatec.cleanking.utils;

import android.content.Context;
import android.text.format.Formatter;

import com.quatatec.cleanking.ui.main.bean.CountEntity;

import java.util.Locale;

public final class CleanUtil {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private CleanUtil() {
    }

    /** A byte count as a short number (one decimal below 100) and its unit. */
    public static CountEntity formatShortFileSize(long bytes) {
        double value = Math.max(bytes, 0);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = value < 100 && unit > 0
                ? String.format(Locale.US, "%.1f", value) : String.valueOf(Math.round(value));
        return new CountEntity(number, UNITS[unit]);
    }

    /** A byte count as the phone writes a short file size. */
    public static String formatShortFileSize(Context context, long bytes) {
        return Formatter.formatShortFileSize(context, bytes);
    }
}
