/*
 * Persists a JSON object of super properties in SharedPreferences under the superProperties key.
 * The base class drives loading and saving through onLoad and onSave. An empty object is the
 * default when nothing is stored.
 */
package app.ads.overlay;

import android.content.SharedPreferences;

import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperPropertiesStore extends SharedPreferencesStorage<JSONObject> {

    public SuperPropertiesStore(Future<SharedPreferences> future) {
        super(future, "superProperties");
    }

    @Override
    public void onLoad(SharedPreferences preferences) {
        String json = preferences.getString(this.key, null);
        if (json == null) {
            setValue(defaultValue());
            return;
        }
        try {
            // On malformed stored JSON the stack trace is printed and the value keeps whatever it
            // held before.
            this.value = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject defaultValue() {
        return new JSONObject();
    }

    @Override
    public void onSave(SharedPreferences.Editor editor, JSONObject properties) {
        // A null object writes null, which SharedPreferences treats as removing the key; apply
        // saves asynchronously without reporting failure.
        editor.putString(this.key, properties == null ? null : properties.toString());
        editor.apply();
    }
}
