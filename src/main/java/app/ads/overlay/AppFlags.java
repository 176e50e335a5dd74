/*
 * Reads single bits and a count from the inherited flag set of one settings entry, and saves the
 * entry by passing its resolved setting key name to a SettingsWriter.
 */
package app.ads.overlay;

import java.io.IOException;

public final class AppFlags extends SettingsBase {

    public AppFlags(AppContext context, AppInfo info,
            AttributeSet2 attributes) {

        super(context, info, attributes);
    }

    public boolean isFlag4096Set() {
        return getFlags().hasFlag(FlagConstants.FLAG_GROUP, 4096);
    }

    @Override
    public void saveSettings() throws IOException {

        final SettingsWriter settingsWriter = new SettingsWriter(this);
        // Saving writes only the name from getSettingKeyName, and any IOException the writer
        // throws reaches the caller.
        settingsWriter.writeSetting(getSettingKeyName());

    }

    public boolean isFlag1048576Set() {
        return getFlags().hasFlag(FlagConstants.FLAG_GROUP, 1048576);
    }

    public String getSettingKeyName() {

        return resolve(getKey(FlagConstants.SETTING_KEY));

    }

    public boolean isFlag16777216Set() {
        return getFlags().hasFlag(FlagConstants.FLAG_GROUP, 16777216);
    }

    public boolean isFlag8192Set() {
        return getFlags().hasFlag(FlagConstants.FLAG_GROUP, 8192);
    }

    public int getFlagCount() {

        // Reads the value stored under COUNT_KEY instead of counting the set bits.
        return getFlags().getFlagValue(FlagConstants.COUNT_KEY);

    }

}
