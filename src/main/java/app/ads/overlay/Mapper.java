/*
 * Single-method function turning a T input into an R result.
 */
package app.ads.overlay;

@FunctionalInterface
public interface Mapper<T, R> {
    R apply(T input);
}
