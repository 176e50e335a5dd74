package app.ads.overlay;

/** The structure tag of a laid-out item. */
public class TagElement {
}
