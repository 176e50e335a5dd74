package app.ads.overlay;

/** The data of a candle chart. */
public class CandleData {
}
