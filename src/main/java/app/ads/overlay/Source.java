package app.ads.overlay;

/** A source that a provider hands out. */
public class Source {
}
