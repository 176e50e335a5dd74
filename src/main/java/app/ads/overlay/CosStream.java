package app.ads.overlay;

/** A PDF stream: its dictionary (the stream's data is not read here). */
public class CosStream extends ContentGroupData {
}
