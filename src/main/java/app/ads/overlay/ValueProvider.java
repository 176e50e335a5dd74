/*
 * Returns the Source given at construction to every caller, whatever the caller class.
 */
package app.ads.overlay;

public class ValueProvider implements Provider2 {
    public Source source;

    public ValueProvider(Source source) {
        this.source = source;
    }

    @Override
    public Source provideFor(Class<?> caller) {
        return source;
    }
}
