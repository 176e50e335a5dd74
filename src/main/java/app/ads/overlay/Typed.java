package app.ads.overlay;

/** Something that has a type. */
public interface Typed {
    ClassRef getType();
}
