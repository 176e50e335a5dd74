package app.ads.overlay;

/**
 * A value of a PDF object tree: the base of the names, numbers, strings, arrays and dictionaries
 * that the PDF parts of this package read and write.
 */
public abstract class ChartEntry {
}
