/*
 * Function whose transform returns the very array passed in, with no point set and no usable
 * function type.
 */
package app.ads.overlay;

import java.io.IOException;

public class IdentityFunction extends Function3 {

  //C'tor
  public IdentityFunction(ChartEntry entry) {
    // The entry argument is ignored and the superclass always receives null.
    super(null);
  }

  @Override public int getFunctionType() {
    // Callers must not ask this function for a type, because it has none.
    throw new UnsupportedOperationException();
  }

  /**
   * semantically speaking,{@inheritDoc}
   */
  @Override public float[] transform(final float[] v) throws IOException {
    return v;
  }

  @Override public PointSet getPoints() {
    return null;
  }

  @Override public String toString() {
    return "FunctionTypeIdentity";
  }

}
