package app.ads.overlay;

/** Finds the value of a chart under a touch point. */
public interface IHighlighter {
    Highlight getHighlight(float x, float y);
}
