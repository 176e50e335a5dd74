package app.ads.overlay;

/** A comparison of two numbers, by its operator's symbol. */
public abstract class NumberComparison {
    public final String symbol;

    public NumberComparison(String symbol) {
        this.symbol = symbol;
    }

    public abstract boolean test(Number number, Number number2);
}
