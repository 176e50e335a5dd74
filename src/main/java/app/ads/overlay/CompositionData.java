package app.ads.overlay;

/** The animation that values are read for. */
public class CompositionData {
}
