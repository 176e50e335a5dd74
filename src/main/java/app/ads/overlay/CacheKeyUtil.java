package app.ads.overlay;

/** The key a picture is cached under: the MD5 of its URL. */
public final class CacheKeyUtil {
    private CacheKeyUtil() {
    }

    public static String toCacheKey(String url) {
        return Md5Hasher.INSTANCE.hash(url);
    }
}
