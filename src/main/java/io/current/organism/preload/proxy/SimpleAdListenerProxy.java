package io.current.organism.preload.proxy;

import androidx.core.util.Consumer;

import io.current.organism.ErrorInfo;
import io.current.organism.listener.IAdListener;

import java.util.List;

/**
 * 一个广告的回调同时交给多个监听（高价池广告被替换展示时，原监听也要收到）
 */
public class SimpleAdListenerProxy implements IAdListener {
    private final IAdListener first;
    private final List<IAdListener> others;

    public SimpleAdListenerProxy(IAdListener first, List<IAdListener> others) {
        this.first = first;
        this.others = others;
    }

    private void each(Consumer<IAdListener> call) {
        if (first != null) call.accept(first);
        if (others != null) {
            for (IAdListener listener : others) {
                if (listener != null && listener != first) call.accept(listener);
            }
        }
    }

    @Override
    public void onAdLoaded() {
        each(IAdListener::onAdLoaded);
    }

    @Override
    public void onAdFailed(String message) {
        each(l -> l.onAdFailed(message));
    }

    @Override
    public void onAdShowed() {
        each(IAdListener::onAdShowed);
    }

    @Override
    public void onAdShowFailed(ErrorInfo errorInfo) {
        each(l -> l.onAdShowFailed(errorInfo));
    }

    @Override
    public void onAdClicked() {
        each(IAdListener::onAdClicked);
    }

    @Override
    public void onAdClosed() {
        each(IAdListener::onAdClosed);
    }

    @Override
    public void onVideoFinish() {
        each(IAdListener::onVideoFinish);
    }

    @Override
    public void onSkippedVideo() {
        each(IAdListener::onSkippedVideo);
    }

    @Override
    public void onRewardFinish() {
        each(IAdListener::onRewardFinish);
    }

    @Override
    public void onRewardVideoCached() {
        each(IAdListener::onRewardVideoCached);
    }
}
