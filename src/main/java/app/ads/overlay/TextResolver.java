package app.ads.overlay;

public final class TextResolver {
    public Resource resolve(String key) {
        // Always throws a NullPointerException.
        throw null;
    }
}
