/*
 * Reads a monotonic clock since boot and scales differences between readings, choosing nanosecond
 * or millisecond ticks by SDK level.
 */
package app.ads.overlay;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.SystemClock;

public final class ClockUtils {

  @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  public static long now() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
      return SystemClock.elapsedRealtimeNanos();
    } else {
      return SystemClock.uptimeMillis();
    }
  }

  /**
   * The start value must come from now() on the same boot, since both readings are subtracted in
   * the same unit.
   */
  public static double elapsedSeconds(long start) {
    return (now() - start) * TIME_SCALE;
  }

  /**
   * Uses the same SDK test as now(), so the scale matches the tick unit: a difference of 5,000,000
   * nanoseconds times 1/10^6 gives 5.0.
   */
  public static final double TIME_SCALE = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) ? 1.0 / Math.pow(10, 6) : 1.0;
}
