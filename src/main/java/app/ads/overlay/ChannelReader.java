package app.ads.overlay;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

/** Reads the channel that the packaging wrote into the APK: the comment of its zip file. */
public class ChannelReader {

    public static String readChannel(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            return comment == null ? null : comment.trim();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
