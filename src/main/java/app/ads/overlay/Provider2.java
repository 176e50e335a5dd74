package app.ads.overlay;

/** Hands out the source that a class is to use. */
public interface Provider2 {
    Source provideFor(Class<?> caller);
}
