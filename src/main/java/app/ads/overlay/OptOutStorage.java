package app.ads.overlay;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/** Whether the user opted out of tracking. */
public class OptOutStorage extends SharedPreferencesStorage<Boolean> {
    public OptOutStorage(Future<SharedPreferences> prefs) {
        super(prefs, "optOut");
    }

    @Override
    public void onLoad(SharedPreferences preferences) {
        value = preferences.getBoolean(key, defaultValue());
    }

    @Override
    public Boolean defaultValue() {
        return false;
    }

    @Override
    public void onSave(SharedPreferences.Editor editor, Boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }
}
