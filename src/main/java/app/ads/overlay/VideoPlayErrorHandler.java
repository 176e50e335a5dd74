/*
 * On a MediaPlayer error, removes the video's cache entry from FileCacheManager, deletes the file
 * and reports the error codes to the callback.
 */
package app.ads.overlay;

import android.media.MediaPlayer;

import java.io.File;

public class VideoPlayErrorHandler implements MediaPlayer.OnErrorListener {
    public final CacheContext.Listener callback;
    public final String path;
    public final String name;

    public VideoPlayErrorHandler(CacheContext context, String path, String name,
                                 CacheContext.Listener callback) {
        this.path = path;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        final File cache = new File(path);
        FileCacheManager.getInstance().remove(cache, name);
        FileDeleter.delete(cache);
        ((VideoCacheLoader.LoadCallback) callback).onFailed("video err:" + what + "," + extra);
        // Returning false marks the error unhandled, so MediaPlayer also calls its completion
        // listener.
        return false;
    }
}
