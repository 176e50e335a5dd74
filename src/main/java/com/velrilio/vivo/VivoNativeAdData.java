package com.velrilio.vivo;

import android.app.Activity;

import com.velrilio.sdk.custom.WMCustomNativeAdapter;
import com.velrilio.sdk.natives.WMNativeAdData;
import com.vivo.ad.nativead.NativeResponse;

/**
 * vivo 的一条 native 广告，交给 ToBid 时的数据；保留 vivo 原始广告，交互监听供 Adapter 回调点击与曝光
 */
public final class VivoNativeAdData extends WMNativeAdData {
    public WMNativeAdData.NativeAdInteractionListener interactionListener;
    private final NativeResponse nativeResponse;

    public VivoNativeAdData(Activity activity, WMCustomNativeAdapter adapter, NativeResponse nativeResponse) {
        super(activity, adapter.getAdInFo(null));
        this.nativeResponse = nativeResponse;
    }

    public Object getOriginNativeAdData() {
        return nativeResponse;
    }

    @Override
    public void setInteractionListener(WMNativeAdData.NativeAdInteractionListener listener) {
        super.setInteractionListener(listener);
        interactionListener = listener;
    }
}
