package app.ads.overlay;

/** The interactive form that the form fields belong to. */
public class AppContext {
}
