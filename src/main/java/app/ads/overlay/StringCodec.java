package app.ads.overlay;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** How the ad SDK writes its tokens and stored config: Base64 text, and an MD5 version of a config. */
public final class StringCodec {
    private StringCodec() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String text) {
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

    public static String digest(String text) {
        return Md5Hasher.INSTANCE.hash(text);
    }
}
