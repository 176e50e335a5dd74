package app.ads.overlay;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/** Whether tracking is on. */
public class EnableStorage extends SharedPreferencesStorage<Boolean> {
    public EnableStorage(Future<SharedPreferences> prefs) {
        super(prefs, "enabled");
    }

    @Override
    public void onLoad(SharedPreferences preferences) {
        value = preferences.getBoolean(key, defaultValue());
    }

    @Override
    public Boolean defaultValue() {
        return true;
    }

    @Override
    public void onSave(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }
}
