package app.ads.overlay;

/** The build's settings that the code reads, as Android's build writes them for a release build. */
public final class BuildConfig {

    public static final boolean DEBUG = false;
}
