package app.ads.overlay;

/** Loads ad videos into the cache. */
public class VideoCacheLoader {
    /** Hears that a cached video could not be played. */
    public interface LoadCallback extends CacheContext.Listener {
        void onFailed(String reason);
    }
}
