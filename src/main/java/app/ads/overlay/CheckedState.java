package app.ads.overlay;

/** The default state that a canvas hands out for property 91. */
public class CheckedState {
}
