package app.ads.overlay;

import com.tencent.mmkv.MMKV;

public class KeyValueStore2 {
    public static final String STORE_ID = StringDecoder.decode(new byte[0], new byte[0]);

    
    public static void setString(final String s, final String s2) {
        MMKV.mmkvWithID(STORE_ID, 2).encode(s, s2);
    }

    
    public static String getString(final String s, final String s2) {
        final MMKV mmkvWithID = MMKV.mmkvWithID(STORE_ID, 2);
        return mmkvWithID.containsKey(s) ? mmkvWithID.decodeString(s) : s2;
    }

    
    public static void setInt(final String s, final int n) {
        MMKV.mmkvWithID(STORE_ID, 2).encode(s, n);
    }

    
    public static long getLong(final String s, final long n) {
        return MMKV.mmkvWithID(STORE_ID, 2).decodeLong(s, n);
    }

    
    public static void setLong(final String s, final long n) {
        MMKV.mmkvWithID(STORE_ID, 2).encode(s, n);
    }

    
    public static int getInt(final String s, final int n) {
        final MMKV mmkvWithID = MMKV.mmkvWithID(STORE_ID, 2);
        if (mmkvWithID.containsKey(s)) {
            return mmkvWithID.decodeInt(s);
        }
        return n;
    }
}
