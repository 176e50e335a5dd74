package app.ads.overlay;

import java.io.IOException;

/** A form field whose value is written as text: it reads its flags and keys from its dictionary. */
public abstract class SettingsBase extends ComponentBase {
    public SettingsBase(AppContext form, AppInfo info, AttributeSet2 parent) {
        super(form, info, parent);
    }

    public AppInfo getFlags() {
        return info;
    }

    public ChartEntry getKey(ContentTypes key) {
        return info.getItem(key);
    }

    /** The text of a name or string; "" for anything else. */
    public String resolve(ChartEntry entry) {
        if (entry instanceof CosString) {
            return ((CosString) entry).decodeText();
        }
        return entry instanceof ContentTypes ? ((ContentTypes) entry).name : "";
    }

    public abstract void saveSettings() throws IOException;
}
