package app.ads.overlay;

/** Whether the permission module logs what it denies. */
public final class DebugSettings {
    public static boolean debugEnabled = false;

    private DebugSettings() {
    }
}
