/*
 * Static typed wrappers over a single MMKV store that is opened once, in multi-process mode and
 * without a crypt key, when the class is loaded. MMKV must already be initialized before this
 * class is first touched, because the static field opens the store right away. Getters without a
 * default fall back to false, 0, "" or 0.0, and clear removes every key in that store.
 */
package nu.vellania.catalyst.base.utils;

import android.os.Parcelable;

import com.tencent.mmkv.MMKV;

import app.ads.overlay.StringDecoder;

public class KeyValueUtils {
    /**
     * The store is opened in the static initializer, so a failure to open it surfaces as a class
     * initialization error on first use.
     */
    private static MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, new byte[]{}),MMKV.MULTI_PROCESS_MODE);
    public static void setBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    public static void setFloat(String key, float value) {
        mmkv.encode(key, value);
    }

    /**
     * The boxed Integer is unboxed to pick encode(String, int), so a null value throws
     * NullPointerException.
     */
    public static void setInt(String key, Integer value) {
        mmkv.encode(key, value);
    }

    public static void setString(String key, String value) {
        mmkv.encode(key, value);
    }

    public static void setLong(String key, long value) {
        mmkv.encode(key, value);
    }

    public static void setDouble(String key, double value) {
        mmkv.encode(key, value);
    }

    public static void setParcelable(String key, Parcelable value) {
        mmkv.encode(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return mmkv.decodeBool(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
       return getBoolean(key,false);
    }

    public static float getFloat(String key, float defaultValue) {
        return mmkv.decodeFloat(key, defaultValue);
    }


    public static float getFloat(String key) {
        return getFloat(key,0);
    }

    public static int getInt(String key, int defaultValue) {
        return mmkv.decodeInt(key, defaultValue);
    }

    public static int getInt(String key) {
        return getInt(key,0);
    }

    public static String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    public static String getString(String key) {
        return getString(key,"");
    }

    public static long getLong(String key, long defaultValue) {
        return mmkv.decodeLong(key, defaultValue);
    }

    public static long getLong(String key) {
        return getLong(key,0);
    }

    public static double getDouble(String key, double defaultValue) {
        return mmkv.decodeDouble(key, defaultValue);
    }

    public static double getDouble(String key) {
        return getDouble(key,0.0);
    }

    /**
     * There is no default here: a missing key returns whatever decodeParcelable yields for it.
     */
    public static <T extends Parcelable> T getParcelable(String key, Class<T> clazz) {
        return mmkv.decodeParcelable(key, clazz);
    }

    /**
     * clearAll wipes every key in this shared store, not just the keys written through this class.
     */
    public static void clear(){
        mmkv.clearAll();
    }
}
