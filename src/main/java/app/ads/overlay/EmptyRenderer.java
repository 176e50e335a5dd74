/*
 * Chart renderer that draws nothing: each draw call ignores its context and entries and only
 * clears the shared EntryCache.
 */
package app.ads.overlay;

import com.tom_roush.pdfbox.contentstream.operator.Operator;

import java.io.IOException;
import java.util.List;

public final class EmptyRenderer extends ChartRenderer {

  @Override public String getName() {
    return "";
  }

  @Override public void draw(final Operator context, final List<ChartEntry> entries) throws IOException {
    EntryCache.clearEntries();
  }
}
