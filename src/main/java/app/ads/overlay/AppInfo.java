package app.ads.overlay;

/** The dictionary of an annotation or form field, as those parts name it. */
public class AppInfo extends ContentGroupData {
}
