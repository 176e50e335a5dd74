package io.current.organism.consts;

/**
 * 广告类型的埋点名称
 */
public class AdTypeName {
    public static String getValue(int adType) {
        switch (adType) {
            case 1:
                return "splash";
            case 2:
                return "native";
            case 4:
                return "reward_video";
            case 6:
                return "interstitial";
            default:
                return String.valueOf(adType);
        }
    }
}
