package app.ads.overlay;

/** An app-wide event naming what just happened (posted on the event bus). */
public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
