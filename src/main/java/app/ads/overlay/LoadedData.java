package app.ads.overlay;

/** The data that a render has loaded. */
public class LoadedData {
}
