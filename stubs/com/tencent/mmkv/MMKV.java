/*
 * A small working replacement for MMKV (com.tencent.mmkv): the served package holds only Android native code, which
 * can't load here. A key-value store with the members the app calls: each store (one per id, the empty id being the
 * default store) is kept in memory and written to a file of its own under the root folder (the app's files dir +
 * "/mmkv" unless given), so what is stored outlives the process. Values are kept as text, so a value reads back
 * through any decode whose type its text parses as. The multi-process mode and the crypt key are taken and not used.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class MMKV {

    public static final int MULTI_PROCESS_MODE = 2;
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> OPEN = new HashMap<>();
    private static String rootDir;

    private final File file;
    private final Properties values = new Properties();

    /** Loads a native library; the store needs none, so it is never called here. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static String initialize(Context context) {
        return initialize(context.getFilesDir().getAbsolutePath() + "/mmkv", null);
    }

    public static synchronized String initialize(String rootDir, LibLoader loader) {
        MMKV.rootDir = rootDir;
        return rootDir;
    }

    public static void setLogLevel(MMKVLogLevel level) {
    }

    public static MMKV defaultMMKV(int mode, String cryptKey) {
        return mmkvWithID(DEFAULT_ID, mode, cryptKey);
    }

    public static MMKV mmkvWithID(String id, int mode) {
        return mmkvWithID(id, mode, null);
    }

    public static synchronized MMKV mmkvWithID(String id, int mode, String cryptKey) {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        File file = new File(rootDir, id == null || id.isEmpty() ? DEFAULT_ID : id);
        MMKV mmkv = OPEN.get(file.getPath());
        if (mmkv == null) {
            mmkv = new MMKV(file);
            OPEN.put(file.getPath(), mmkv);
        }
        return mmkv;
    }

    private synchronized void write(String key, String text) {
        if (text == null) {
            values.remove(key);
        } else {
            values.setProperty(key, text);
        }
        save();
    }

    private void save() {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private synchronized String read(String key) {
        return values.getProperty(key);
    }

    public boolean encode(String key, boolean value) {
        write(key, String.valueOf(value));
        return true;
    }

    public boolean encode(String key, int value) {
        write(key, String.valueOf(value));
        return true;
    }

    public boolean encode(String key, long value) {
        write(key, String.valueOf(value));
        return true;
    }

    public boolean encode(String key, float value) {
        write(key, String.valueOf(value));
        return true;
    }

    public boolean encode(String key, double value) {
        write(key, String.valueOf(value));
        return true;
    }

    public boolean encode(String key, String value) {
        write(key, value);
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        write(key, value == null ? null : new JSONArray(value).toString());
        return true;
    }

    public boolean encode(String key, byte[] value) {
        write(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP));
        return true;
    }

    public boolean encode(String key, Parcelable value) {
        if (value == null) {
            write(key, null);
            return true;
        }
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String text = read(key);
        return "true".equals(text) || (!"false".equals(text) && defaultValue);
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        return (int) decodeLong(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        try {
            return Long.parseLong(read(key));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public float decodeFloat(String key, float defaultValue) {
        return (float) decodeDouble(key, defaultValue);
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0);
    }

    public double decodeDouble(String key, double defaultValue) {
        String text = read(key);
        try {
            return text == null ? defaultValue : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        String text = read(key);
        return text == null ? defaultValue : text;
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        String text = read(key);
        try {
            JSONArray array = new JSONArray(text);
            Set<String> set = new HashSet<>();
            for (int i = 0; i < array.length(); i++) {
                set.add(array.getString(i));
            }
            return set;
        } catch (JSONException | NullPointerException e) {
            return defaultValue;
        }
    }

    public byte[] decodeBytes(String key) {
        return decodeBytes(key, null);
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String text = read(key);
        try {
            return text == null ? defaultValue : Base64.decode(text, Base64.NO_WRAP);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Parcelable> T decodeParcelable(String key, Class<T> tClass) {
        byte[] bytes = decodeBytes(key);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return ((Parcelable.Creator<T>) tClass.getField("CREATOR").get(null)).createFromParcel(parcel);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(tClass + " has no Parcelable.CREATOR", e);
        } finally {
            parcel.recycle();
        }
    }

    public MMKV putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    public MMKV putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    public MMKV putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    public MMKV putFloat(String key, float value) {
        encode(key, value);
        return this;
    }

    public MMKV putString(String key, String value) {
        encode(key, value);
        return this;
    }

    public MMKV putStringSet(String key, Set<String> value) {
        encode(key, value);
        return this;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return decodeBool(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return decodeInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return decodeLong(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return decodeFloat(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return decodeString(key, defaultValue);
    }

    public boolean containsKey(String key) {
        return read(key) != null;
    }

    public boolean contains(String key) {
        return containsKey(key);
    }

    public MMKV remove(String key) {
        write(key, null);
        return this;
    }

    public synchronized MMKV clear() {
        values.clear();
        save();
        return this;
    }

    public void clearAll() {
        clear();
    }

    /** Copies every entry of the preferences into this store; returns how many were copied. */
    @SuppressWarnings("unchecked")
    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Set) {
                encode(entry.getKey(), (Set<String>) value);
            } else if (value != null) {
                write(entry.getKey(), value.toString());
            }
        }
        return all.size();
    }
}
