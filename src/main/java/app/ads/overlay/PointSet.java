package app.ads.overlay;

/** The domain array of a function. */
public class PointSet extends PointList {
}
