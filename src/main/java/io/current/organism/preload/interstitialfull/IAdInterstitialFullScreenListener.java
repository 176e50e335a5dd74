package io.current.organism.preload.interstitialfull;

/**
 * 插屏（全屏视频）预加载与展示的回调
 */
public interface IAdInterstitialFullScreenListener {
    void onAdStartLoad();

    void onAdLoad();

    void onAdError(int code, String errorMsg);

    void onAdStatus(int code, Object obj);

    void onAdShow();

    void onAdShowFail(int errCode, String errMsg);

    void onAdVideoError(int errCode, String errMsg);

    void onAdCached();

    void onRewardVerify(boolean result);

    void onSkippedVideo();

    void onAdComplete();

    void onAdClicked();

    void onAdClose();
}
