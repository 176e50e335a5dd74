package io.current.organism.preload.proxy;

import android.app.Activity;

import io.current.organism.preload.interstitialfull.IAdInterstitialFullScreenListener;

/**
 * 预加载插屏的回调转发给当前页面设置的监听
 */
public class InterstitialFullAdListenerProxy implements IAdInterstitialFullScreenListener {
    private Activity activity;
    private IAdInterstitialFullScreenListener listener;

    public InterstitialFullAdListenerProxy(Activity activity, IAdInterstitialFullScreenListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public IAdInterstitialFullScreenListener getListener() {
        return listener;
    }

    public void setListener(IAdInterstitialFullScreenListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAdStartLoad() {
        if (listener != null) listener.onAdStartLoad();
    }

    @Override
    public void onAdLoad() {
        if (listener != null) listener.onAdLoad();
    }

    @Override
    public void onAdError(int code, String errorMsg) {
        if (listener != null) listener.onAdError(code, errorMsg);
    }

    @Override
    public void onAdStatus(int code, Object obj) {
        if (listener != null) listener.onAdStatus(code, obj);
    }

    @Override
    public void onAdShow() {
        if (listener != null) listener.onAdShow();
    }

    @Override
    public void onAdShowFail(int errCode, String errMsg) {
        if (listener != null) listener.onAdShowFail(errCode, errMsg);
    }

    @Override
    public void onAdVideoError(int errCode, String errMsg) {
        if (listener != null) listener.onAdVideoError(errCode, errMsg);
    }

    @Override
    public void onAdCached() {
        if (listener != null) listener.onAdCached();
    }

    @Override
    public void onRewardVerify(boolean result) {
        if (listener != null) listener.onRewardVerify(result);
    }

    @Override
    public void onSkippedVideo() {
        if (listener != null) listener.onSkippedVideo();
    }

    @Override
    public void onAdComplete() {
        if (listener != null) listener.onAdComplete();
    }

    @Override
    public void onAdClicked() {
        if (listener != null) listener.onAdClicked();
    }

    @Override
    public void onAdClose() {
        if (listener != null) listener.onAdClose();
    }
}
