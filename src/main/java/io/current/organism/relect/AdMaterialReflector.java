/*
 * Sends a native ad instance to the reflector for its source by comparing the source string
 * against two decoded names. It returns that reflector's result, or null for any other source. It
 * also provides the shared debug log used by both feature matchers, gated by a constant flag.
 */
package io.current.organism.relect;

import android.util.Log;

import app.ads.overlay.StringDecoder;

/**
 * 物料信息捕获
 */

public class AdMaterialReflector {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Constant false, so log() writes nothing unless this value is changed.
     */
    public static final boolean LOG_ENABLE = false;
    public static final int MAX_CSJ_LOOP_LEVEL = 15; // 穿山甲最大次数
    public static final int MAX_GDT_LOOP_LEVEL = 10; // 广点通最大次数
    public static final int MAX_SIGMOB_LOOP_LEVEL = 5;


    private static final ISourceReflector csjAdReflector = new CSJAdReflector();
    private static final ISourceReflector gdtAdReflector = new GDTAdReflector();



    public static Object loopSearch(String source, Object nativeAdInstance) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
            return csjAdReflector.loopSearch(nativeAdInstance);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(source)) {
            return gdtAdReflector.loopSearch(nativeAdInstance);
        }
        return null;
    }

    public static void log(String log) {
        if (LOG_ENABLE) {
            Log.d(TAG, log);
        }
    }
}
