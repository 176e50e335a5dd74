package app.ads.overlay;

import nu.vellania.catalyst.base.utils.KeyValueUtils;

/**
 * The app's small counters and time stamps, kept in the one key-value store (KeyValueUtils).
 */
public class PrefsUtils {

    public static int getInt(String key, int defaultValue) {
        return KeyValueUtils.getInt(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        KeyValueUtils.setInt(key, value);
    }

    public static void putLong(String key, long value) {
        KeyValueUtils.setLong(key, value);
    }
}
