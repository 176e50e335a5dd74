package io.current.organism.listener;

import io.current.organism.ErrorInfo;

/**
 * 单个广告的加载与展示回调
 */
public interface IAdListener {
    void onAdLoaded();

    void onAdFailed(String message);

    void onAdShowed();

    void onAdShowFailed(ErrorInfo errorInfo);

    void onAdClicked();

    void onAdClosed();

    void onVideoFinish();

    void onSkippedVideo();

    void onRewardFinish();

    void onRewardVideoCached();
}
