package io.current.organism.consts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 内部广告位：类型（1 开屏，2 原生，4 激励视频，6 插屏）、名称与聚合平台广告位 id
 * 聚合平台广告位 id 与内部广告位相同
 */
public class AdPosTypeName {
    private static final AdPosTypeName INSTANCE = new AdPosTypeName();
    private final Map<String, Integer> mAdPosTypes = new LinkedHashMap<>();

    private AdPosTypeName() {
        mAdPosTypes.put(IAdConst.AD_POS_SPLASH_NEW, 1);
        mAdPosTypes.put(IAdConst.AD_POS_SPLASH_NEW2, 1);
        mAdPosTypes.put(IAdConst.AD_POS_SPLASH, 1);
        mAdPosTypes.put(IAdConst.AD_POS_SPLASH_TWO, 1);
        mAdPosTypes.put(IAdConst.AD_POS_FEED_IN, 2);
        mAdPosTypes.put(IAdConst.AD_POS_LS_FEED, 2);
        mAdPosTypes.put(IAdConst.AD_POS_FEED_AIO, 2);
        mAdPosTypes.put(IAdConst.AD_POS_REWARD_IN, 4);
        mAdPosTypes.put(IAdConst.AD_POS_VIDEO_IN, 6);
        mAdPosTypes.put(IAdConst.AD_POS_INTERSTITIAL_IN, 6);
        mAdPosTypes.put(IAdConst.AD_POS_INTERSTITIAL_AIO, 6);
    }

    public static AdPosTypeName getInstance() {
        return INSTANCE;
    }

    public String getAdPosName(String adPos) {
        return adPos == null ? "" : adPos;
    }

    public String getRealAdPos(String adPos) {
        return adPos == null ? "" : adPos;
    }

    public List<String> getRealAdPosByType(int adType) {
        List<String> list = new ArrayList<>();
        for (Map.Entry<String, Integer> entry : mAdPosTypes.entrySet()) {
            if (entry.getValue() == adType) {
                list.add(getRealAdPos(entry.getKey()));
            }
        }
        return list;
    }

    public int getAdType(String adPos) {
        Integer type = mAdPosTypes.get(adPos);
        return type == null ? 0 : type;
    }
}
