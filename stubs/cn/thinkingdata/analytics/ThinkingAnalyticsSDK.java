// A stand-in for the ThinkingData analytics SDK (cn.thinkingdata.analytics), which is not served. It sends nothing:
// an instance per app id keeps what it is given (events with the super properties of the moment, super and user
// properties, the visitor and account ids), hands it back, and logs each call.
package cn.thinkingdata.analytics;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ThinkingAnalyticsSDK {

    public enum AutoTrackEventType { APP_START, APP_INSTALL, APP_END, APP_CRASH, APP_CLICK }

    /** An event as it was tracked: its name and its properties, super properties included. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static final String TAG = "ThinkingAnalytics";
    private static final Map<String, ThinkingAnalyticsSDK> instances = new HashMap<>();

    private final List<Event> events = new ArrayList<>();
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject userProperties = new JSONObject();
    private String distinctId;
    private String accountId;

    private ThinkingAnalyticsSDK() {
    }

    public static synchronized ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        ThinkingAnalyticsSDK sdk = instances.get(config.appId);
        if (sdk == null) {
            sdk = new ThinkingAnalyticsSDK();
            instances.put(config.appId, sdk);
            Log.i(TAG, "start: app id " + config.appId + ", server " + config.serverUrl + ", mode " + config.mode);
        }
        return sdk;
    }

    public static void enableTrackLog(boolean enable) {
        Log.i(TAG, "track log " + enable);
    }

    public static void calibrateTime(long timestamp) {
        Log.i(TAG, "time calibrated to " + timestamp);
    }

    public synchronized void identify(String distinctId) {
        this.distinctId = distinctId;
        Log.i(TAG, "identify " + distinctId);
    }

    public synchronized void login(String accountId) {
        this.accountId = accountId;
        Log.i(TAG, "login " + accountId);
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
        Log.i(TAG, "super properties " + superProperties);
    }

    public void enableAutoTrack(List<AutoTrackEventType> types) {
        Log.i(TAG, "auto track " + types);
    }

    public void track(String eventName) {
        track(eventName, null);
    }

    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject all = new JSONObject();
        copy(superProperties, all, true);
        copy(properties, all, true);
        events.add(new Event(eventName, all));
        Log.i(TAG, "track " + eventName + " " + all);
    }

    public synchronized void user_set(JSONObject properties) {
        copy(properties, userProperties, true);
        Log.i(TAG, "user_set " + properties);
    }

    public synchronized void user_setOnce(JSONObject properties) {
        copy(properties, userProperties, false);
        Log.i(TAG, "user_setOnce " + properties);
    }

    public synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    public synchronized JSONObject getSuperProperties() {
        return superProperties;
    }

    public synchronized JSONObject getUserProperties() {
        return userProperties;
    }

    public synchronized String getDistinctId() {
        return distinctId;
    }

    public synchronized String getAccountId() {
        return accountId;
    }

    private static void copy(JSONObject from, JSONObject to, boolean overwrite) {
        if (from == null) return;
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!overwrite && to.has(key)) continue;
            try {
                to.put(key, from.opt(key));
            } catch (JSONException ignored) {
            }
        }
    }
}
