/*
 * Loader that writes the first URL from getUrls into a SettingsWriter, or an empty string when the
 * list is empty.
 */
package app.ads.overlay;

import java.io.IOException;
import java.util.List;

public final class SettingsLoader extends BaseLoader {

  public SettingsLoader(AppContext ctx, AppInfo app, AttributeSet2 attrs) {
    super(ctx, app, attrs);
  }

  @Override
  public void load() throws IOException {
    final SettingsWriter writer = new SettingsWriter(this);
    final List<String> urls = getUrls();
    // getUrls must not return null, since isEmpty is called on its result directly.
    if (!urls.isEmpty()) {
      writer.setValue(urls.get(0));
    } else writer.setValue("");
  }

}
