package app.ads.overlay;

import android.app.NotificationChannel;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;

import nu.vellania.catalyst.base.utils.RomUtils;

/**
 * Handles Vivo (ROM) specific logic of selecting a notification channel to avoid importance == 0.
 */
public class NotificationChannelHelper {


    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String resolveChannelId(NotificationManagerCompat manager, String originalId) {
        if (!RomUtils.isVivo()) return originalId;

        NotificationChannel curr = manager.getNotificationChannel(originalId);
        if (curr != null && curr.getImportance() > 0) return originalId;

        for (NotificationChannel channel : manager.getNotificationChannels()) {
            if (channel.getImportance() > 0) {
                return channel.getId();
            }
        }
        return originalId;
    }
}
