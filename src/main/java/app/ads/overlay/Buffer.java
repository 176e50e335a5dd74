package app.ads.overlay;

/** The bytes an event record is written from. */
public class Buffer {
}
