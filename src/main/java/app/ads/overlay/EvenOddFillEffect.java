/*
 * Handles the content-stream operator "W*" by switching the inherited path's fill rule to
 * even-odd; the operator and entries go unused.
 */
package app.ads.overlay;

import android.graphics.Path;

import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.IOException;
import java.util.List;

public final class EvenOddFillEffect extends ContentOperator {
   @Override
   public void apply(Operator c, List<ChartEntry> entries) throws IOException {
      this.path.setFillType(Path.FillType.EVEN_ODD);
   }

   @Override
   public String getOperator() {
      return "W*";
   }
}
