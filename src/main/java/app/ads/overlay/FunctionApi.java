package app.ads.overlay;

/** A PDF function, held by its dictionary. */
public interface FunctionApi extends DictionaryHolder {
}
