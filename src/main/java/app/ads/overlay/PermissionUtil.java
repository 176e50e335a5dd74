package app.ads.overlay;

import android.content.Context;
import android.content.Intent;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    /** Whether some activity on the phone handles the intent. */
    public static boolean canResolve(Context context, Intent intent) {
        return intent != null && intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static boolean permissionEquals(String permission, String other) {
        return permission != null && permission.equalsIgnoreCase(other);
    }
}
