package app.ads.overlay;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/** The device id that events are sent under. */
public class IdentifyStorage extends SharedPreferencesStorage<String> {
    public IdentifyStorage(Future<SharedPreferences> prefs) {
        super(prefs, "identifyId");
    }

    @Override
    public void onLoad(SharedPreferences preferences) {
        value = preferences.getString(key, defaultValue());
    }

    @Override
    public String defaultValue() {
        return null;
    }

    @Override
    public void onSave(SharedPreferences.Editor editor, String value) {
        editor.putString(key, value);
        editor.apply();
    }
}
