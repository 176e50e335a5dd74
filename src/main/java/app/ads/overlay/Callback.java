/*
 * Receives results through two accept overloads, one taking an int uid and one a Payload.
 */
package app.ads.overlay;

public interface Callback {
  void   accept(int uid);
  void accept(Payload payload);
}
