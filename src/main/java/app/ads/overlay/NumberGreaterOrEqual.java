/*
 * Tests whether the first number is at least the second, comparing their float values.
 */
package app.ads.overlay;

public class NumberGreaterOrEqual extends NumberComparison {
    public NumberGreaterOrEqual() {
        super(null);
    }

    @Override
    public boolean test(Number number, Number number2) {
        return number.floatValue() >= number2.floatValue();
    }
}
