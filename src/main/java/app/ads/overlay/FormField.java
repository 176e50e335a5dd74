package app.ads.overlay;

/**
 * Attributes of a form field: its role, checked state and description.
 */
public class FormField extends FormDictionary {

    // check box type
    public static final String CHECK_BOX = "cb";

    // radio button type
    public static final String RADIO_BUTTON = "rb";

    // push button type
    public static final String PUSH_BUTTON = "pb";

    // text field type
    public static final String TEXT = "tv";

    // the key of the checked state
    private static final String CHECKED = "checked";

    // checked state "on"
    public static final String ON = "on";

    // checked state "off"
    public static final String OFF = "off";

    // neutral checked state
    public static final String NEUTRAL = "neutral";

    // name set by the default constructor
    public static final String PRINT_FIELD = "PrintField";

    // Description
    private static final String DESC = "Desc";

    // Role attribute
    private static final String ROLE = "Role";

    /**
     * By default set the field name to `PrintField`
     */
    public FormField() {
        // Only this constructor sets a field name; the dictionary constructor does not set one.
        setFieldName(PRINT_FIELD);
    }

    /**
     * Set the field's description
     *
     * @param name the description of the field
     */
    public void setDesc(String name) {
        // Desc is stored with setValue while Role and Checked use setString, so each must be read
        // back with the matching getter.
        setValue(DESC, name);
    }

    /**
     * Set the value of role attribute
     *
     * @param name the role of the field
     */
    public void setRole(String name) {
        setString(ROLE, name);
    }

    /**
     * Return the description of this field
     *
     * @return the description
     */
    public String getDesc() {
        return getValue(DESC);
    }

    /**
     * @return the role of this field
     */
    public String getRole() {
        return getString(ROLE);
    }

    /**
     * Set the checked state, typically either {@link FormField#ON} or {@link FormField#OFF}
     *
     * @param state the checked state
     */
    public void setChecked(String state) {
        setString(CHECKED, state);
    }

    /**
     * @return the checked state, by default {@link FormField#OFF}
     */
    public String getChecked() {
        // An unset state reads as OFF, never null.
        return getValueOrDefault(CHECKED, OFF);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append(super.toString());
        // Only attributes that are present are appended, so an unset checked state is left out
        // rather than printed as the OFF default.
        if (hasValue(ROLE)) {
            result.append(", Role=").append(getRole());
        }
        if (hasValue(CHECKED)) {
            result.append(", Checked=").append(getChecked());
        }
        if (hasValue(DESC)) {
            result.append(", Desc=").append(getDesc());
        }
        return result.toString();
    }

    public FormField(DictionaryObject dictionary) {
        super(dictionary);
    }
}
