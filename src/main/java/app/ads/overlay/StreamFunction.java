package app.ads.overlay;

/** A function given as a stream: its dictionary is the stream's. */
public class StreamFunction {
    public final CosStream stream;

    public StreamFunction(CosStream stream) {
        this.stream = stream;
    }

    public ContentGroupData getDictionary() {
        return stream;
    }
}
