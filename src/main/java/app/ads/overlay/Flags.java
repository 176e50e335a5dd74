package app.ads.overlay;

/** Switches of the ad SDK's tracking. */
public final class Flags {
    /** Whether tracking URLs keep https. */
    public static boolean httpsEnabled = true;

    private Flags() {
    }
}
