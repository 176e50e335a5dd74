package app.ads.overlay;

/** An entry of a list that a list processor walks. */
public class ListEntry {
}
