package app.ads.overlay;

import com.quatatec.cleanking.utils.FileUtils;

import java.io.File;

/** Deletes a file, or a folder with all it holds. */
public final class FileDeleter {
    private FileDeleter() {
    }

    public static void delete(File file) {
        FileUtils.deleteFileAndFolder(file);
    }
}
