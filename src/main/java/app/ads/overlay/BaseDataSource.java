package app.ads.overlay;

/** Something a chart reads its data from. */
public interface BaseDataSource {
}
