/*
 * A singleton chart entry whose text form is the empty string.
 */
package app.ads.overlay;

public final class EmptyValue extends ChartEntry {

  public static final EmptyValue INSTANCE = new EmptyValue();

  @Override public String toString() {
    return "";
  }
}
