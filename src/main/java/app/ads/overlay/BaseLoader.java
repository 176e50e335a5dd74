package app.ads.overlay;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** A choice field: it writes its value from its options. */
public abstract class BaseLoader extends SettingsBase {
    public BaseLoader(AppContext form, AppInfo info, AttributeSet2 parent) {
        super(form, info, parent);
    }

    /** The texts of the options array. */
    public List<String> getUrls() {
        List<String> options = new ArrayList<>();
        ChartEntry array = info.getArray(FlagConstants.OPTIONS_KEY);
        if (array != null) {
            for (ChartEntry entry : ((PointList) array).entries) {
                options.add(resolve(entry));
            }
        }
        return options;
    }

    public abstract void load() throws IOException;

    @Override
    public void saveSettings() throws IOException {
        load();
    }
}
