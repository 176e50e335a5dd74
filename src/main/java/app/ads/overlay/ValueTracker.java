/*
 * Records float values by string key while enabled, keeping one holder per key. Values for the
 * container key are also forwarded to registered listeners.
 */
package app.ads.overlay;

import androidx.collection.ArraySet;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ValueTracker
{
    public boolean enabled = false;

    public interface ValueListener {
        void onValue(float val);
    }

    /**
     * Because this is a set, adding the same listener twice registers it only once.
     */
    public final Set<ValueListener> listeners = new ArraySet<>();
    public final Map<String, ValueHolder> values = new HashMap<>();

    public void setEnabled(boolean state) {
        enabled = state;
    }

    public void setValue(String key, float value) {
        // While disabled, calls are dropped entirely: no holder is created and no listener is
        // notified.
        if (!enabled) return;

        ValueHolder holder = values.get(key);
        // A holder is created on the first use of a key and reused for that key afterwards.
        if (holder == null) {
            holder = new ValueHolder();
            values.put(key, holder);
        }

        // A null key is still stored in the map, but then fails with NullPointerException at the
        // container-key check.
        holder.setValue(value);

        // Values for the container are also passed on to the listeners
        if (key.equals("__container"))
            for (ValueListener listener : listeners) listener.onValue(value);
    }
}
