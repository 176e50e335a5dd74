package app.ads.overlay;

/** Writes a text field's value into its dictionary. */
public class SettingsWriter {
    public final SettingsBase field;

    public SettingsWriter(SettingsBase field) {
        this.field = field;
    }

    public void setValue(String value) {
        field.info.put(FlagConstants.VALUE_KEY, new CosString(value));
    }

    public void writeSetting(String value) {
        setValue(value);
    }
}
