/*
 * Keeps one broadcast receiver per intent action and forwards volume and connectivity changes to a
 * listener. Each receiver holds the manager weakly and passes the new value to the listener cast
 * to ActionCallback. Each constructor resets the static AudioManager, so all instances share the
 * last one fetched.
 */
package app.ads.overlay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class VolumeReceiverManager {
    public static AudioManager audioManager;

    /**
     * Action name to its registered receiver; register and unregister change it under the instance
     * lock.
     */
    public final Map<String, BroadcastReceiver> receivers = new HashMap<>();

    public VolumeListener listener;

    public VolumeReceiverManager() {
        Context context = TrackerProvider.getContext();
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public void registerAction(String actionName) {
        // For connectivity, the listener gets the current state at once, outside the lock, instead
        // of waiting for the first broadcast.
        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(actionName)) {
            if (null != listener) {
                // The listener must also implement ActionCallback, or this cast throws
                // ClassCastException.
                Boolean network = NetworkUtil.isConnected();
                ((ActionCallback) listener).onAction(actionName, network);
            }
        }
        synchronized (this) {
            BroadcastReceiver receiver = receivers.get(actionName);
            // Registering an action twice reuses the stored receiver, so each action is registered
            // once.
            if (receiver == null) {
                receiver = new ActionReceiver(this);
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(actionName);
                // The receiver is stored only after registration succeeds. A failure is swallowed
                // and leaves no entry, so a later call tries again.
                try {
                    TrackerProvider.getContext().registerReceiver(receiver, intentFilter);
                    receivers.put(actionName, receiver);
                } catch (Exception e) {

                }
            }
        }
    }

    /**
     * 获取音量大小
     *
     * @return value
     */
    public float getVolumeLevel() {
        // Returns the music stream's volume index as a float (an index of 7 gives 7.0), or -1 with
        // no AudioManager.
        if (null != audioManager) {
            return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        }
        return -1;
    }

    public void setListener(VolumeListener listener) {
        this.listener = listener;
    }

    public synchronized void unregisterAction(String actionName) {
        BroadcastReceiver receiver = receivers.get(actionName);
        // The map entry is removed only if unregistering succeeds; an exception leaves it in
        // place.
        if (receiver != null) {
            try {
                TrackerProvider.getContext().unregisterReceiver(receiver);
                receivers.remove(actionName);
            } catch (Exception e) {

            }
        }
    }

    public VolumeListener getListener() {
        return this.listener;
    }

    /**
     * Declares no methods; listeners are called through ActionCallback.
     */
    public interface VolumeListener {
    }

    public static class ActionReceiver extends BroadcastReceiver {
        /**
         * Held weakly so a registered receiver does not keep the manager alive. Once the manager
         * is collected, broadcasts are ignored.
         */
        public final WeakReference<VolumeReceiverManager> owner;

        public ActionReceiver(VolumeReceiverManager manager) {
            this.owner = new WeakReference<VolumeReceiverManager>(manager);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            VolumeReceiverManager manager = owner.get();
            if (null == manager) {
                return;
            }
            Object object = manager.getListener();
            if (null == object) {
                return;
            }
            String action = intent.getAction();
            Object result;
            // Only volume-change and connectivity actions are forwarded; any other action is
            // dropped.
            if ("android.media.VOLUME_CHANGED_ACTION".equals(action)) {
                result = manager.getVolumeLevel();
            } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                result = NetworkUtil.isConnected();
            } else {
                return;
            }
            ((ActionCallback) object).onAction(action, result);
        }
    }
}
