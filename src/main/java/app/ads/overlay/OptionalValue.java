package app.ads.overlay;

/**
 * A holder for a value that may be null.
 *
 * @param <T> The target type
 */
public final class OptionalValue<T> {
    public final T value;

    public OptionalValue(T value) {
        this.value = value;
    }

    /**
     * Construct a new optional value from a nullable value
     *
     * @param value the value
     * @param <T>   the type of value
     * @return the new optional value
     */
    public static <T> OptionalValue<T> of(T value) {
        return new OptionalValue<T>(value);
    }

    /**
     * If the current value is null then return the default value
     *
     * @param defaultValue The default to be returned
     * @return the value or default
     */
    public T orElse(T defaultValue) {
        // A stored null and a missing value cannot be told apart here.
        return value != null ? value : defaultValue;
    }

    /**
     * Apply a mapper to the current value if it is not null
     *
     * @param mapper a mapper function to be applied on the value
     * @param <S>    the target type
     * @return an optional value of the mapped value
     */
    public <S> OptionalValue<S> map(Mapper<? super T, ? extends S> mapper) {
        // The mapper never receives null. It may itself return null, which yields an empty result.
        return new OptionalValue<>(null == value ? null : mapper.apply(value));
    }

    /**
     * This method returns the value held by this optional instance.
     */
    public T get() {
        // This may return null; orElse gives a fallback instead.
        return value;
    }
}
