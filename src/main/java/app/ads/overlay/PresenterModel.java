package app.ads.overlay;

/** The model of the cleaning pages' presenters (they ask nothing of it yet). */
public class PresenterModel {
}
