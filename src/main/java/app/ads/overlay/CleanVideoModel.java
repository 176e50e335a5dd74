package app.ads.overlay;

/** The model of the video cleaning pages (their presenters ask nothing of it yet). */
public class CleanVideoModel {
}
