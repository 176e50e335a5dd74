package app.ads.overlay;

/** A resource that a text key names. */
public class Resource {
}
