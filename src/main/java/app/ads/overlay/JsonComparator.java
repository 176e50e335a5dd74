package app.ads.overlay;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Compares two JSON objects by their keys and the text of their values, as a stored copy holds dates as text.
 */
public class JsonComparator {

    public static boolean isSame(JSONObject first, JSONObject second) {
        if (first.length() != second.length()) {
            return false;
        }
        for (Iterator<String> keys = first.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!second.has(key) || !String.valueOf(first.opt(key)).equals(String.valueOf(second.opt(key)))) {
                return false;
            }
        }
        return true;
    }
}
