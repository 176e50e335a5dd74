package app.ads.overlay;

/** The engine that an overlay view draws through. */
public class EngineUtil {
}
