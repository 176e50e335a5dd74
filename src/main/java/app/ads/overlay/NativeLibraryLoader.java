package app.ads.overlay;

import android.content.Context;

import java.io.File;

/** Loads a native library, from the app's own library folder when the system can't find it. */
public class NativeLibraryLoader {

    public static void load(Context context, String libName) {
        try {
            System.loadLibrary(libName);
        } catch (UnsatisfiedLinkError e) {
            System.load(new File(context.getApplicationInfo().nativeLibraryDir, System.mapLibraryName(libName)).getPath());
        }
    }
}
