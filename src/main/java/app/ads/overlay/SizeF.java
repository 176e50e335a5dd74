/*
 * Mutable float width and height pair, 1x1 by default, with exact-match comparison and a "WxH"
 * string form.
 */
package app.ads.overlay;

public class SizeF {
   public float width;
   public float height;

   public SizeF() {
      this(1.0F, 1.0F);
   }

   public SizeF(float width, float height) {
      this.width = width;
      this.height = height;
   }

   public float getHeight() {
      return this.height;
   }

   public void setSize(float width, float height) {
      this.width = width;
      this.height = height;
   }

   public float getWidth() {
      return this.width;
   }

   /**
    * Exact float equality: 1.0F against 0.99999F fails, and NaN never matches, even itself.
    */
   public boolean matchesSize(float width, float height) {
      boolean matches;
      if (this.width == width && this.height == height) {
         matches = true;
      } else {
         matches = false;
      }

      return matches;
   }

   @Override
   public String toString() {
      // Float concatenation gives, for example, "2.5x1.0".
      return this.getWidth() + "x" + this.getHeight();
   }
}
