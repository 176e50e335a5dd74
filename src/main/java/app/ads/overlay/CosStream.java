package app.ads.overlay;

/** A PDF stream: its dictionary and its decoded data. */
public class CosStream extends ContentGroupData {
    public byte[] data = new byte[0];
}
