/*
 * Blends two packed ARGB colors for Android property animations, taking both values as boxed
 * Integers and mixing each 8-bit channel linearly by the animation fraction.
 */
package app.ads.overlay;

import android.animation.TypeEvaluator;

public class ArgbEvaluator2 implements TypeEvaluator<Object> {
    // Interpolates each ARGB channel separately between the two colors
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int intValue1 = (Integer) startValue;
        // The unsigned shift keeps alpha in 0..255; with fraction 0.5 and alpha going from 0 to
        // 255, the result 127.5 truncates to 127.
        int startA = intValue1 >>> 24;
        int startR = intValue1 >> 16 & 0xff;
        int startG = intValue1 >> 8 & 0xff;
        int startB = intValue1 & 0xff;
        int intValue2 = (Integer) endValue;
        return (startA + (int) (((intValue2 >>> 24) - startA) * fraction)) << 24
                | (startR + (int) (((intValue2 >> 16 & 0xff) - startR) * fraction)) << 16
                | (startG + (int) (((intValue2 >> 8 & 0xff) - startG) * fraction)) << 8
                | (startB + (int) (fraction * ((intValue2 & 0xff) - startB)));
    }
}
