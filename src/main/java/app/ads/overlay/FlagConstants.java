package app.ads.overlay;

/** The keys and values that the function and form-field parts read from their dictionaries. */
public final class FlagConstants {
    public static final ContentTypes TYPE_KEY = ContentTypes.TYPE;
    public static final ContentTypes TYPE_STREAM = new ContentTypes("Function");
    public static final ContentTypes NULL_FUNCTION = new ContentTypes("Identity");
    public static final ContentTypes FUNCTION_TYPE = new ContentTypes("FunctionType");
    public static final ContentTypes POINTS_KEY = new ContentTypes("Domain");
    public static final ContentTypes STOPS_KEY = new ContentTypes("Range");
    public static final ContentTypes FLAG_GROUP = new ContentTypes("Ff");
    public static final ContentTypes SETTING_KEY = new ContentTypes("DA");
    public static final ContentTypes COUNT_KEY = new ContentTypes("MaxLen");
    public static final ContentTypes VALUE_KEY = new ContentTypes("V");
    public static final ContentTypes OPTIONS_KEY = new ContentTypes("Opt");

    private FlagConstants() {
    }
}
