package io.current.organism.preload.rewardvideo;

/**
 * 激励视频预加载与展示的回调
 */
public interface IAdRewardVideoListener {
    void onVideoCached();

    void onAdLoad();

    void onVideoComplete();

    void onRewardVerify(boolean verify);

    void onAdShow();

    void onAdVideoClick();

    void onAdClose();

    void onAdSkipped();

    void onAdError(int code, String errorMsg);

    void onAdStartLoad();

    void onAdStatus(int code, Object obj);
}
