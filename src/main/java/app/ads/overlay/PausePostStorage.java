package app.ads.overlay;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/** Whether sending events is paused. */
public class PausePostStorage extends SharedPreferencesStorage<Boolean> {
    public PausePostStorage(Future<SharedPreferences> prefs) {
        super(prefs, "pausePost");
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
