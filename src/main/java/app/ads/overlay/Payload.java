package app.ads.overlay;

/** What an ad view hands its callback. */
public class Payload {
}
