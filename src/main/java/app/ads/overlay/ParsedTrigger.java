package app.ads.overlay;

/** A text range selector: its start, end, hold and offset values. */
public class ParsedTrigger {
    public final Node start;
    public final Node end;
    public final ChildNode hold;
    public final ChildNode offset;

    public ParsedTrigger(Node start, Node end, ChildNode hold, ChildNode offset) {
        this.start = start;
        this.end = end;
        this.hold = hold;
        this.offset = offset;
    }
}
