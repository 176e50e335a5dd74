package app.ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

/** Checks one kind of special permission and names the page where it is granted. */
public interface PermissionGate {
    boolean checkPermission(@NonNull Context context, @NonNull String permission);

    Intent resolveServiceIntent(@NonNull Context context, @NonNull String permission);

    boolean requiresRationale(@NonNull Activity activity, @NonNull String permission);
}
