package app.ads.overlay;

/** An object that stands for a PDF dictionary. */
public interface DictionaryHolder {
    ContentGroupData getDictionary();
}
