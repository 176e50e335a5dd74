package com.quatatec.cleanking.utils;

import android.media.MediaMetadataRetriever;

import java.util.Locale;

public class MusicFileUtils {
    /** The playing time of a media file as m:ss, or 0:00 when it can't be read. */
    public static String getPlayDuration2(String path) {
        long ms = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                ms = Long.parseLong(duration);
            }
        } catch (RuntimeException e) {
            ms = 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        long seconds = ms / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
