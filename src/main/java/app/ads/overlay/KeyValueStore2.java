package app.ads.overlay;

import com.tencent.mmkv.MMKV;

public class KeyValueStore2 {
    public static final String STORE_ID = StringDecoder.decode(new byte[0], new byte[0]);

    
    public static void setString(final String key, final String value) {
        MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    
    public static String getString(final String key, final String defaultValue) {
        final MMKV mmkvWithID = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE);
        return mmkvWithID.containsKey(key) ? mmkvWithID.decodeString(key) : defaultValue;
    }

    
    public static void setInt(final String key, final int value) {
        MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    
    public static long getLong(final String key, final long defaultValue) {
        return MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE).decodeLong(key, defaultValue);
    }

    
    public static void setLong(final String key, final long value) {
        MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE).encode(key, value);
    }

    
    public static int getInt(final String key, final int defaultValue) {
        final MMKV mmkvWithID = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE);
        if (mmkvWithID.containsKey(key)) {
            return mmkvWithID.decodeInt(key);
        }
        return defaultValue;
    }
}
