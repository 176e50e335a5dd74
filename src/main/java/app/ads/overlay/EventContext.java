package app.ads.overlay;

/** The context that a width adjuster records into. */
public class EventContext implements Sink {
}
