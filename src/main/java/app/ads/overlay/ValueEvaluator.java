package app.ads.overlay;

import android.animation.TypeEvaluator;

/** Computes an animated value between a start and an end value. */
public interface ValueEvaluator extends TypeEvaluator<Object> {
}
