package io.current.organism.preload.interstitialfull;

/**
 * 空实现，按需覆写
 */
public class SimpleInterstitialFullListener implements IAdInterstitialFullScreenListener {
    @Override
    public void onAdStartLoad() {
    }

    @Override
    public void onAdLoad() {
    }

    @Override
    public void onAdError(int code, String errorMsg) {
    }

    @Override
    public void onAdStatus(int code, Object obj) {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdShowFail(int errCode, String errMsg) {
    }

    @Override
    public void onAdVideoError(int errCode, String errMsg) {
    }

    @Override
    public void onAdCached() {
    }

    @Override
    public void onRewardVerify(boolean result) {
    }

    @Override
    public void onSkippedVideo() {
    }

    @Override
    public void onAdComplete() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClose() {
    }
}
