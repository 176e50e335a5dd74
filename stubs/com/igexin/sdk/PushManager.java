// A stand-in for the Getui push SDK's PushManager: there is no push server here. initialize() hands the app's
// GTIntentService (the one its manifest registers) a client id derived from the device; deliverNotification and
// deliverTransmit post a message to that service as the SDK would (a notification message is also shown as a
// notification, whose tap reaches the service); bindAlias and feedback calls are recorded and logged.
package com.igexin.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public class PushManager {

    /** Receives the SDK's log lines. */
    public interface Logger {
        void log(String message);
    }

    private static final String TAG = "GetuiStandIn";
    private static final PushManager INSTANCE = new PushManager();

    private final List<String> feedback = new ArrayList<>();
    private final List<String> aliases = new ArrayList<>();
    private Logger logger;
    private String clientId;
    private int notifications;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context) {
        clientId = deviceHash(context, "getui");
        log("initialize, client id " + clientId);
        Intent intent = new Intent().putExtra(GTIntentService.EXTRA_KIND, GTIntentService.KIND_CLIENT_ID)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, clientId);
        deliver(context, intent);
    }

    public synchronized void setDebugLogger(Context context, Logger logger) {
        this.logger = logger;
    }

    public synchronized boolean bindAlias(Context context, String alias) {
        if (clientId == null || alias == null || alias.isEmpty()) {
            log("bindAlias refused: " + alias);
            return false;
        }
        aliases.add(alias);
        log("bindAlias " + alias);
        return true;
    }

    public synchronized boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        if (taskId == null || messageId == null) {
            return false;
        }
        feedback.add(taskId + "/" + messageId + "/" + actionId);
        log("feedback " + actionId + " for task " + taskId + ", message " + messageId);
        return true;
    }

    /** The feedback sent so far, each "taskId/messageId/actionId". */
    public synchronized List<String> getFeedback() {
        return new ArrayList<>(feedback);
    }

    /** The aliases bound so far. */
    public synchronized List<String> getAliases() {
        return new ArrayList<>(aliases);
    }

    /** Posts a notification message: it is shown (its tap is a click for the app's service) and arrives at the service. */
    public void deliverNotification(Context context, String taskId, String messageId, String title, String content) {
        Intent arrived = message(GTIntentService.KIND_ARRIVED, taskId, messageId, content);
        if (!deliver(context, arrived)) {
            return;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(TAG, "Push", NotificationManager.IMPORTANCE_DEFAULT));
        Intent click = message(GTIntentService.KIND_CLICKED, taskId, messageId, content).setComponent(arrived.getComponent());
        int id = ++notifications;
        manager.notify(id, new Notification.Builder(context, TAG).setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title).setContentText(content).setAutoCancel(true)
                .setContentIntent(PendingIntent.getService(context, id, click, PendingIntent.FLAG_IMMUTABLE)).build());
    }

    /** Posts a pass-through (data) message to the app's service. */
    public void deliverTransmit(Context context, String taskId, String messageId, byte[] payload) {
        deliver(context, message(GTIntentService.KIND_TRANSMIT, taskId, messageId, null)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
    }

    private static Intent message(String kind, String taskId, String messageId, String content) {
        return new Intent().putExtra(GTIntentService.EXTRA_KIND, kind)
                .putExtra(GTIntentService.EXTRA_TASK_ID, taskId)
                .putExtra(GTIntentService.EXTRA_MESSAGE_ID, messageId)
                .putExtra(GTIntentService.EXTRA_CONTENT, content);
    }

    /** Starts the GTIntentService that the app's manifest registers with the message; before initialize() or with
     *  none registered, it is dropped. */
    private boolean deliver(Context context, Intent intent) {
        ComponentName service = clientId == null ? null : findService(context);
        if (service == null) {
            log("not initialized or no GTIntentService registered, dropped " + intent.getStringExtra(GTIntentService.EXTRA_KIND));
            return false;
        }
        context.startService(intent.setComponent(service));
        return true;
    }

    private static ComponentName findService(Context context) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
            if (info.services == null) {
                return null;
            }
            for (ServiceInfo service : info.services) {
                if (GTIntentService.class.isAssignableFrom(Class.forName(service.name))) {
                    return new ComponentName(context.getPackageName(), service.name);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            Log.w(TAG, e);
        }
        return null;
    }

    /** A stable id of this device and app (the vivo stand-in's too): a hash of the Android id, the build fingerprint and the package. */
    public static String deviceHash(Context context, String salt) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String source = salt + androidId + Build.FINGERPRINT + context.getPackageName();
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(source.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 16; i++) {
                hex.append(String.format("%02x", hash[i]));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void log(String message) {
        Log.i(TAG, message);
        Logger current = logger;
        if (current != null) {
            current.log(message);
        }
    }
}
