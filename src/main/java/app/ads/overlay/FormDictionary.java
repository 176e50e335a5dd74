package app.ads.overlay;

/** An attribute object of a structure element, owned by one field name. */
public class FormDictionary {
    public final DictionaryObject dictionary;
    public String fieldName;

    public FormDictionary() {
        this(new DictionaryObject());
    }

    public FormDictionary(DictionaryObject dictionary) {
        this.dictionary = dictionary;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setValue(String key, String value) {
        dictionary.names.put(key, value);
    }

    public String getValue(String key) {
        return dictionary.names.get(key);
    }

    public String getValueOrDefault(String key, String defaultValue) {
        String value = getValue(key);
        return value == null ? defaultValue : value;
    }

    public void setString(String key, String value) {
        dictionary.strings.put(key, value);
    }

    public String getString(String key) {
        return dictionary.strings.get(key);
    }

    public boolean hasValue(String key) {
        return dictionary.names.containsKey(key) || dictionary.strings.containsKey(key);
    }

    @Override
    public String toString() {
        return "O=" + fieldName;
    }
}
