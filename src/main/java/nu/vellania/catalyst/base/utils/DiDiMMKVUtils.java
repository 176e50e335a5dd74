/*
 * A process-wide singleton that wraps MMKV key-value storage, giving typed put and get calls
 * against either a fixed default store or a store named by an id. Callers must call init before
 * any store access, because it initializes MMKV and sets the context that migration reads.
 * setEncrypt and setMigrate only set flags, which every later store lookup reads. Every accessor
 * goes through getMMKV(id), which opens the store in multi-process mode, adds the crypt key when
 * encryption is on, and, when migration is on, copies the matching SharedPreferences into the
 * store and then clears them.
 */
package nu.vellania.catalyst.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.HashSet;
import java.util.Set;

import app.ads.overlay.NativeLibraryLoader;
import app.ads.overlay.StringDecoder;

public class DiDiMMKVUtils {

    public static final String MMKV_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MMKV_DIDIOS_NAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Volatile is needed for the double-checked locking in get, so that a thread reading a
     * non-null instance sees a fully constructed object.
     */
    private volatile static DiDiMMKVUtils instance;
    private Context mContext;
    private boolean encrypt, migrate;
    private String cryptKey;

    private DiDiMMKVUtils() {}

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
     */
    public static DiDiMMKVUtils get() {
        if (instance == null) {
            synchronized (DiDiMMKVUtils.class) {
                if (instance == null) {
                    instance = new DiDiMMKVUtils();
                }
            }
        }
        return instance;
    }

    /**
     * On API 19 the store root is placed under the app files directory, and the native library is
     * loaded through NativeLibraryLoader. Other versions let MMKV pick its default directory and
     * loader.
     */
    public void init(Context context) {
        mContext = context;
        String rootDir = mContext.getFilesDir().getAbsolutePath() + StringDecoder.decode(new byte[]{}, new byte[]{});
        // On KitKat the native library is loaded through a custom loader
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            MMKV.initialize(rootDir, libName -> NativeLibraryLoader.load(context, libName));
        } else {
            MMKV.initialize(context);
        }
    }

    public void setLogLevel(MMKVLogLevel level) {
        MMKV.setLogLevel(level);
    }

    /**
     * The key is only used while encrypt is true, and each getMMKV call reads both fields, so the
     * setting applies to lookups made after this call.
     */
    public void setEncrypt(boolean encrypt, String cryptKey) {
        this.encrypt = encrypt;
        this.cryptKey = cryptKey;
    }

    /**
     * While this is true, every getMMKV call repeats the import from SharedPreferences and the
     * clear that follows it.
     */
    public void setMigrate(boolean migrate) {
        this.migrate = migrate;
    }

    public void putBoolean(String key, boolean value) {
        getMMKV().putBoolean(key, value);
    }

    public void putFloat(String key, float value) {
        getMMKV().putFloat(key, value);
    }

    public void putInt(String key, int value) {
        getMMKV().putInt(key, value);
    }

    public void putString(String key, String value) {
        getMMKV().putString(key, value);
    }

    public void putStringSet(String key, Set<String> value) {
        getMMKV().putStringSet(key, value);
    }

    public void putLong(String key, long value) {
        getMMKV().putLong(key, value);
    }

    /**
     * The SharedPreferences-style interface has no double, byte-array or Parcelable setters, so
     * these go through MMKV's encode overloads instead.
     */
    public void putDouble(String key, double value) {
        getMMKV().encode(key, value);
    }

    public void putByte(String key, byte[] value) {
        getMMKV().encode(key, value);
    }

    public void putParcelable(String key, Parcelable value) {
        getMMKV().encode(key, value);
    }

    public void putBoolean(String id, String key, boolean value) {
        getMMKV(id).putBoolean(key, value);
    }

    public void putFloat(String id, String key, float value) {
        getMMKV(id).putFloat(key, value);
    }

    public void putInt(String id, String key, int value) {
        getMMKV(id).putInt(key, value);
    }

    public void putString(String id, String key, String value) {
        getMMKV(id).putString(key, value);
    }

    public void putStringSet(String id, String key, Set<String> value) {
        getMMKV(id).putStringSet(key, value);
    }

    public void putLong(String id, String key, long value) {
        getMMKV(id).putLong(key, value);
    }

    public void putParcelable(String id, String key, Parcelable value) {
        getMMKV(id).encode(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return getMMKV().getBoolean(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return getMMKV().getFloat(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return getMMKV().getInt(key, defaultValue);
    }

    public String getString(String key, String defaultValue) {
        return getMMKV().getString(key, defaultValue);
    }

    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return getMMKV().getStringSet(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return getMMKV().getLong(key, defaultValue);
    }

    public double getDouble(String key, double defaultValue) {
        return getMMKV().decodeDouble(key, defaultValue);
    }

    public byte[] getBytes(String key, byte[] defaultValue) {
        return getMMKV().decodeBytes(key, defaultValue);
    }

    public boolean getBoolean(String id, String key, boolean defaultValue) {
        return getMMKV(id).getBoolean(key, defaultValue);
    }

    public float getFloat(String id, String key, float defaultValue) {
        return getMMKV(id).getFloat(key, defaultValue);
    }

    public int getInt(String id, String key, int defaultValue) {
        return getMMKV(id).getInt(key, defaultValue);
    }

    public String getString(String id, String key, String defaultValue) {
        return getMMKV(id).getString(key, defaultValue);
    }

    public Set<String> getStringSet(String id, String key, Set<String> defaultValue) {
        return getMMKV(id).getStringSet(key, defaultValue);
    }

    public long getLong(String id, String key, long defaultValue) {
        return getMMKV(id).getLong(key, defaultValue);
    }

    public double getDouble(String id, String key, double defaultValue) {
        return getMMKV(id).decodeDouble(key, defaultValue);
    }

    public byte[] getBytes(String id, String key, byte[] defaultValue) {
        return getMMKV(id).decodeBytes(key, defaultValue);
    }

    /**
     * These single-key getters fall back to 0, 0f, false or 0L when the key is absent.
     */
    public int getInt(String key) {
        return getMMKV().getInt(key, 0);
    }

    public float getFloat(String key) {
        return getMMKV().getFloat(key, 0);
    }

    public boolean getBoolean(String key) {
        return getMMKV().getBoolean(key, false);
    }

    public long getLong(String key) {
        return getMMKV().getLong(key, 0);
    }

    /**
     * decodeDouble and decodeBytes without a default fall back to MMKV's own defaults rather than
     * to one chosen here.
     */
    public double getDouble(String key) {
        return getMMKV().decodeDouble(key);
    }

    public byte[] getBytes(String key) {
        return getMMKV().decodeBytes(key);
    }

    public <T extends Parcelable> T getParcelable(String key, Class<T> clazz) {
        return getMMKV().decodeParcelable(key, clazz);
    }

    /**
     * A missing string reads as "", and a missing set reads as a new empty HashSet, never null.
     */
    public String getString(String key) {
        return getMMKV().getString(key, "");
    }

    public Set<String> getStringSet(String key) {
        return getMMKV().getStringSet(key, new HashSet<>());
    }

    /**
     * Every single-key method above uses the store named by MMKV_NAME.
     */
    public MMKV getMMKV() {
        return getMMKV(MMKV_NAME);
    }

    /**
     * An empty or null id opens MMKV's default store, passing the crypt key only when encryption
     * is on. Any other id opens the store with that id, and the key is added only when encryption
     * is on, so getMMKV("user") with encrypt false calls mmkvWithID("user", MULTI_PROCESS_MODE).
     */
    public MMKV getMMKV(String id) {
        MMKV mmkv;
        if (TextUtils.isEmpty(id)) {
            mmkv = MMKV.defaultMMKV(MMKV.MULTI_PROCESS_MODE, encrypt ? cryptKey : null);
        } else {
            mmkv = encrypt ? MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE, cryptKey) :
                    MMKV.mmkvWithID(id, MMKV.MULTI_PROCESS_MODE);
        }
        // The preference file is chosen to match the store: the app's default preferences for an
        // empty id, otherwise the private file named by the id.
        if (migrate) {
            SharedPreferences sharedPreferences;
            if (TextUtils.isEmpty(id)) {
                sharedPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
            } else {
                sharedPreferences = mContext.getSharedPreferences(id, Context.MODE_PRIVATE);
            }
            mmkv.importFromSharedPreferences(sharedPreferences);
            // Clearing after the import means that later calls import nothing, so they cannot
            // overwrite newer MMKV values with old preference values. The clear is applied
            // asynchronously.
            sharedPreferences.edit().clear().apply();
        }

        return mmkv;
    }

    /**
     * This clears only the default MMKV_NAME store, and clear(id) clears only the store for that
     * id.
     */
    public void clear() {
        getMMKV().clear();
    }

    public void clear(String id) {
        getMMKV(id).clear();
    }

    public boolean contains(String key) {
        return getMMKV().contains(key);
    }

    public boolean contains(String id, String key) {
        return getMMKV(id).contains(key);
    }

    public void remove(String key){
        getMMKV().remove(key);
    }

    public void remove(String id, String key){
        getMMKV(id).remove(key);
    }
}
