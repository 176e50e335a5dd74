package app.ads.overlay;

/** The video cache that a cached ad video is played from. */
public class CacheContext {
    /** Hears how loading a cached video went. */
    public interface Listener {
    }
}
