package app.ads.overlay;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A key of the image cache: it writes itself into the digest that names the cached file. */
public interface CacheKey {
    Charset CHARSET = Key.CHARSET;

    void updateDigest(MessageDigest messageDigest);
}
