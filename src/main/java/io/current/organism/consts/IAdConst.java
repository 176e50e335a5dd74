/*
 * Holds ad placement keys as public static strings, each produced by StringDecoder.decode when the
 * class is first initialised. The fields aren't final, so any code can reassign them, and every
 * later reader sees the new value.
 */
package io.current.organism.consts;

import app.ads.overlay.StringDecoder;

/**
 * Callers read these keys by name, so renaming a field means updating every place that uses it.
 */
public class IAdConst {
    public static String AD_POS_SPLASH_NEW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String AD_POS_SPLASH_NEW2 = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String AD_POS_SPLASH = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String AD_POS_SPLASH_TWO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String AD_POS_VIDEO_IN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String AD_POS_FEED_IN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String AD_POS_INTERSTITIAL_IN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String AD_POS_REWARD_IN = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String AD_POS_LS_FEED = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String AD_POS_INTERSTITIAL_AIO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String AD_POS_FEED_AIO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String CSJ_BOTTOM_AD = StringDecoder.decode(new byte[]{}, new byte[]{});

}
