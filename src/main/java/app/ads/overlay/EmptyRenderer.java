package app.ads.overlay;

import java.io.IOException;
import java.util.List;

public final class EmptyRenderer extends ChartRenderer {

  @Override public String getName() {
    return "";
  }

  @Override public void draw(final Canvas2 context, final List<ChartEntry> entries) throws IOException {
    EntryCache.clearEntries();
  }
}
