package app.ads.overlay;

/** A content-stream operator, as the operator parts are handed it. */
public final class Canvas2 {
}
