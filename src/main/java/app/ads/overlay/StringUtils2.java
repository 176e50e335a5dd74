package app.ads.overlay;

import android.text.TextUtils;

/** String checks of the ad SDK's parts. */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
