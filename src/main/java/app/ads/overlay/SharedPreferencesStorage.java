package app.ads.overlay;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/** One value of the analytics SDK kept under a key of its preferences: loaded, defaulted and saved by its kind. */
public abstract class SharedPreferencesStorage<T> {
    public final Future<SharedPreferences> prefs;
    public final String key;
    public T value;

    public SharedPreferencesStorage(Future<SharedPreferences> prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public abstract void onLoad(SharedPreferences preferences);

    public abstract T defaultValue();

    public abstract void onSave(SharedPreferences.Editor editor, T value);

    /** Keeps the value and saves it. */
    public void setValue(T value) {
        this.value = value;
        try {
            onSave(prefs.get().edit(), value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
