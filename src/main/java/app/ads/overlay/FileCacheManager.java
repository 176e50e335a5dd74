package app.ads.overlay;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The index of the cached ad videos, by name. */
public final class FileCacheManager {
    private static final FileCacheManager INSTANCE = new FileCacheManager();

    public final Map<String, File> files = new HashMap<>();

    public static FileCacheManager getInstance() {
        return INSTANCE;
    }

    /** Drops the entry of that name, if it is that file. */
    public synchronized void remove(File file, String name) {
        files.remove(name, file);
    }
}
