package app.ads.overlay;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public final class VpnIntents {

    private VpnIntents() {
    }

    /** The app's details page, where its permissions can be seen. */
    public static Intent getFallbackIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }
}
