/*
 * Holds one colour stop for a shading: a colour function plus two linear mappings of x, one for
 * the value and one for the y position, each computed as offset plus scale times x.
 */
package app.ads.overlay;

import com.itextpdf.kernel.colors.Color;

public class ColorStop {
   public ColorFunction color;
   public int index;

   public float getColorValue() {
      return this.color.getValue();
   }
   public float offset;
   public float slope;
   public float yOffset;
   public float yScale;

   /**
    * Linear in x: with offset 0.2 and slope 0.5, x = 2 gives 0.2 + 1.0 = 1.2; there is no
    * clamping.
    */
   public float valueAt(float x) {
      return this.offset + this.slope * x;
   }

   public int getIndex() {
      return this.index;
   }

   public float yAt(float x) {
      return this.yOffset + this.yScale * x;
   }

   public Color getColor() {
      return this.color.getColor();
   }
}
