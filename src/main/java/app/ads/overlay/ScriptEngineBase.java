package app.ads.overlay;

/** A PDF action: its dictionary, with its kind under /S. */
public class ScriptEngineBase {
    public static final ContentTypes KIND = new ContentTypes("S");

    public final ContentGroupData dictionary;

    public ScriptEngineBase() {
        this(new ContentGroupData());
    }

    public ScriptEngineBase(ContentGroupData dictionary) {
        this.dictionary = dictionary;
    }

    public void setName(String name) {
        dictionary.register(KIND, name);
    }
}
