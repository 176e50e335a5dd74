package app.ads.overlay;

/** An ad of the full-screen ad page, and its player: its place in the row of ads and its play position. */
public class AdSlot2 {
    public final String logTag;
    public int index;
    public int total;
    public int position;

    public AdSlot2(String logTag) {
        this.logTag = logTag;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void seekTo(int position) {
        this.position = position;
    }

    public String getLogTag() {
        return logTag;
    }
}
