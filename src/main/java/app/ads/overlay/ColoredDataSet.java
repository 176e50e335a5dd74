/*
 * Base for chart data sets that report one fill color through getFillColor, starting from a fixed
 * RGB default that callers can replace through the public field.
 */
package app.ads.overlay;

import android.graphics.Color;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

public abstract class ColoredDataSet<T extends Entry> extends DataSet<T> implements ColorProvider<T> {
  public int fillColor = Color.rgb(255, 187, 115);

  public ColoredDataSet(List<T> yVals, String label) {
    super(yVals, label);
  }

  @Override
  public int getFillColor() {
    return fillColor;
  }
}
