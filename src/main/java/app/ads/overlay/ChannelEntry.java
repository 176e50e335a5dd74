package app.ads.overlay;

/** A folder to scan (below the shared storage root) and the junk category its files count in. */
public class ChannelEntry {
    private final int type;
    private final String path;

    public ChannelEntry(int type, String path) {
        this.type = type;
        this.path = path;
    }

    public int getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
