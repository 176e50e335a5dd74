package io.current.organism.listener;

/**
 * 广告点击事件（MAdHolder 持有，未触发）
 */
public interface OnAdClickEvent {
}
