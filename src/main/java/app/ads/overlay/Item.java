package app.ads.overlay;

/** An item of a concatenated collection. */
public class Item {
}
