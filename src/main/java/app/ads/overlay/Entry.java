package app.ads.overlay;

/** A shape of a font character's outline. */
public class Entry {
}
