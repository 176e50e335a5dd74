/*
 * Maps each storage key of the g enum to a SharedPreferences-backed store object held in a public
 * field. initStores creates all seven stores over the superclass's prefsFuture, and getStore picks
 * one by key with an unchecked cast. Until initStores runs, the fields are null, so getStore
 * returns null for every key.
 */
package app.ads.overlay;

import android.content.Context;
import android.content.SharedPreferences;

import cn.thinkingdata.analytics.f.g;

import java.util.concurrent.Future;

public class ThinkingDataDbHelper extends StorageManager {

    public OptOutStorage PrefsUtils;
    public LoginIdStorage NodeActionHelper;
    public SuperPropertiesStore LabelResolver;
    public IdentifyStorage identify;
    public EnableStorage enable;
    public PausePostStorage pausePost;
    public SessionIdStorage sessionId;

    public ThinkingDataDbHelper(Context appContext, String AppId) {
        // The preferences name carries the app id as a suffix, so id abc gives
        // com.thinkingdata.analyse_abc.
        super(appContext, "com.thinkingdata.analyse_" + AppId);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> SharedPreferencesStorage<T> getStore(g item) {
        switch (item) {
            case LOGIN_ID: {
                return (SharedPreferencesStorage<T>) NodeActionHelper;
            }
            case IDENTIFY: {
                return (SharedPreferencesStorage<T>) identify;
            }
            case SUPER_PROPERTIES: {
                return (SharedPreferencesStorage<T>) LabelResolver;
            }
            case OPT_OUT: {
                return (SharedPreferencesStorage<T>) PrefsUtils;
            }
            case ENABLE: {
                return (SharedPreferencesStorage<T>) enable;
            }
            case PAUSE_POST: {
                return (SharedPreferencesStorage<T>) pausePost;
            }
            case SESSION_ID: {
                return (SharedPreferencesStorage<T>) sessionId;
            }
        }
        return null;
    }

    @Override
    public void initStores() {
        // All seven stores share this one Future read from the superclass field.
        Future<SharedPreferences> prefs = this.prefsFuture;
        NodeActionHelper = new LoginIdStorage(prefs);
        identify = new IdentifyStorage(prefs);
        LabelResolver = new SuperPropertiesStore(prefs);
        PrefsUtils = new OptOutStorage(prefs);
        enable = new EnableStorage(prefs);
        pausePost = new PausePostStorage(prefs);
        sessionId = new SessionIdStorage(prefs);
    }
}
