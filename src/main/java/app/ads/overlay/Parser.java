package app.ads.overlay;

/** The parser settings an HTML fragment is read with. */
public class Parser {
}
