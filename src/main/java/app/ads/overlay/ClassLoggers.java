package app.ads.overlay;

/** Hands out the warning logger of a class. */
public final class ClassLoggers {
    private ClassLoggers() {
    }

    public static ClassLogger forClass(Class<?> owner) {
        return new ClassLogger(owner.getSimpleName());
    }
}
