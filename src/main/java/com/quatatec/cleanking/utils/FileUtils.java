package com.quatatec.cleanking.utils;

import java.io.File;

public class FileUtils {
    /** Deletes a file, or a folder with all it holds. */
    public static void deleteFileAndFolder(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFileAndFolder(child);
            }
        }
        file.delete();
    }
}
