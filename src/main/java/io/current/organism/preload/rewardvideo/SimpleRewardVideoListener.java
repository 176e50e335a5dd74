package io.current.organism.preload.rewardvideo;

/**
 * 空实现，按需覆写
 */
public class SimpleRewardVideoListener implements IAdRewardVideoListener {
    @Override
    public void onVideoCached() {
    }

    @Override
    public void onAdLoad() {
    }

    @Override
    public void onVideoComplete() {
    }

    @Override
    public void onRewardVerify(boolean verify) {
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdVideoClick() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onAdSkipped() {
    }

    @Override
    public void onAdError(int code, String errorMsg) {
    }

    @Override
    public void onAdStartLoad() {
    }

    @Override
    public void onAdStatus(int code, Object obj) {
    }
}
