package app.ads.overlay;

import android.net.Uri;

/** Encodes a tracking URL's parameter values. */
public final class UrlEncoder {
    private UrlEncoder() {
    }

    public static String encode(String text) {
        return Uri.encode(text);
    }
}
