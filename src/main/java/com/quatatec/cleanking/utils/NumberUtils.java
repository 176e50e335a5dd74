package com.quatatec.cleanking.utils;

import java.util.Locale;
import java.util.Random;

public final class NumberUtils {
    private static final Random RANDOM = new Random();

    private NumberUtils() {
    }

    /** A random whole number from min (included) to max (excluded). */
    public static int mathRandomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min);
    }

    /** The same as text. */
    public static String mathRandom(int min, int max) {
        return String.valueOf(mathRandomInt(min, max));
    }

    /** The number with two decimals. */
    public static String getFloatStr2(double number) {
        return String.format(Locale.US, "%.2f", number);
    }
}
