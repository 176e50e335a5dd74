package app.ads.overlay;

/** Where an event record is written. */
public interface Sink {
}
