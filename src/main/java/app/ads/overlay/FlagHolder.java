/*
 * Wraps one mutable boolean flag, set at construction and read through isEnabled.
 */
package app.ads.overlay;

public class FlagHolder {
  public boolean enabled = false;

  public FlagHolder(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean isEnabled() {
    return this.enabled;
  }
}
