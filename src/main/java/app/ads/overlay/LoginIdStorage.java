package app.ads.overlay;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

/** The account id that events are sent under. */
public class LoginIdStorage extends SharedPreferencesStorage<String> {
    public LoginIdStorage(Future<SharedPreferences> prefs) {
        super(prefs, "loginId");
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
