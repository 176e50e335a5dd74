package app.ads.overlay;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/** The number of the current session. */
public class SessionIdStorage extends SharedPreferencesStorage<Integer> {
    public SessionIdStorage(Future<SharedPreferences> prefs) {
        super(prefs, "sessionId");
    }

    @Override
    public void onLoad(SharedPreferences preferences) {
        value = preferences.getInt(key, defaultValue());
    }

    @Override
    public Integer defaultValue() {
        return 0;
    }

    @Override
    public void onSave(SharedPreferences.Editor editor, Integer value) {
        editor.putInt(key, value);
        editor.apply();
    }
}
