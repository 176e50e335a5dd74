package app.ads.overlay;

import android.graphics.Path;

import java.io.IOException;
import java.util.List;

public final class EvenOddFillEffect extends ContentOperator {
   @Override
   public void apply(Canvas2 c, List<ChartEntry> entries) throws IOException {
      // Only sets even-odd fill on the current path; entries are ignored.
      this.path.setFillType(Path.FillType.EVEN_ODD);
   }

   @Override
   public String getOperator() {
      return "W*";
   }
}
