/*
 * Holds one shared default node, built once with a null argument.
 */
package app.ads.overlay;

public final class TriggerDefaults {

  public static final DefaultNode DEFAULT = new DefaultNodeImpl(null);
}
