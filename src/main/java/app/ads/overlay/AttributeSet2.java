package app.ads.overlay;

/** The parent field of a form field, if any. */
public class AttributeSet2 {
}
