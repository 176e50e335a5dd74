/*
 * Loads native ads from the vivo SDK and hands them to the WindMill mediation layer as a list of
 * wrapped ad items. loadAd2 resets the shared nativeAdList, builds request parameters and
 * registers one listener that fills the list and reports success, a price or a failure through the
 * load callback. Click and show events from vivo are matched back to the wrapped entries by their
 * original NativeResponse and forwarded both to each entry's interaction listener and to the load
 * callback. sendBiddingResult walks the same list afterwards, so it only reaches ads from the most
 * recent successful load.
 */
package com.velrilio.vivo;

import android.app.Activity;

import com.czhj.sdk.logger.SigmobLog;
import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;
import com.vivo.mobilead.nativead.NativeAdParams;
import com.vivo.mobilead.nativead.VivoNativeAd;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.base.WMLogUtil;
import com.velrilio.sdk.custom.WMCustomNativeAdapter;
import com.velrilio.sdk.models.AdInfo;
import com.velrilio.sdk.natives.WMNativeAdData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * vivo平台的native广告Adapter
 */

public final class VivoNativeAdapter extends BaseNativeAdapter {
    public Activity activity;
    public WMCustomNativeAdapter adapter;
    public BaseNativeAdapter.NativeAdLoadCallback listener;
    /**
     * Shared by the load listener, the click and show handlers, getNativeAds and
     * sendBiddingResult; it is the single record of what the last load returned.
     */
    public List<WMNativeAdData> nativeAdList = new ArrayList<WMNativeAdData>();

    //ViVoNative广告的实例
    private VivoNativeAd vivoNativeAd;


    /**
     * The callback may be null; every use of listener below checks it before calling.
     */
    public VivoNativeAdapter(Activity activity, WMCustomNativeAdapter windMillNativeAdapter, BaseNativeAdapter.NativeAdLoadCallback callback) {
        this.activity = activity;
        this.adapter = windMillNativeAdapter;
        this.listener = callback;
    }


    @Override
    public final void loadAd2(final String posId, Map<String, Object> localExtra, Map<String, Object> serverExtra) {
        try {
            // Cleared first so a repeated load does not mix responses from an earlier request with
            // the new ones.
            nativeAdList.clear();
            SigmobLog.i(VivoNativeAdapter.this.getClass().getSimpleName() + " loadAd " + posId);

            NativeAdParams.Builder builder = new NativeAdParams.Builder(posId);
            // The number of ads requested comes from the mediation adapter, not from the placement
            // id.
            builder.setAdCount(adapter.getAdCount());

            vivoNativeAd = new VivoNativeAd(activity, builder.build(), new NativeAdListener() {
                @Override
                public void onADLoaded(List<NativeResponse> list) {
                    WMLogUtil.d(WMLogUtil.TAG, "-----------onADLoaded---------");
                    // A null or empty result is reported as a load failure with the adapter load
                    // error code, so success always carries at least one ad.
                    if (list == null || list.isEmpty()) {
                        if (listener != null) {
                            WMAdapterError wmAdapterError = new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), "list is null or size be 0 " + posId);
                            listener.onNativeAdFailToLoad(wmAdapterError);
                        }
                        return;
                    }
                    // Takes the first nonzero price met in order. For example, responses priced 0,
                    // 150, 200 give 150. If all are 0, the reported price stays 0.
                    int price = 0;
                    for (int i = 0; i < list.size(); i++) {
                        NativeResponse nativeResponse = list.get(i);
                        if (price == 0) {
                            price = nativeResponse.getPrice();
                        }
                        VivoNativeAdData vivoNativeAdData = new VivoNativeAdData(activity, adapter, nativeResponse);
                        nativeAdList.add(vivoNativeAdData);
                    }
                    if (listener != null) {
                        // Success passes the whole list together with that single price.
                        listener.onNativeAdLoadSuccess(nativeAdList, price);
                    }
                }

                @Override
                public void onNoAD(AdError error) {
                    WMLogUtil.d(WMLogUtil.TAG, "" + error.toString());
                    if (listener != null) {
                        // vivo's own error code and message are passed through unchanged.
                        WMAdapterError wmAdapterError = new WMAdapterError(error.getErrorCode(), error.getErrorMsg());
                        listener.onNativeAdFailToLoad(wmAdapterError);
                    }
                }

                @Override
                public void onClick(NativeResponse response) {
                    WMLogUtil.d(WMLogUtil.TAG, "-----------onClick---------" + response.hashCode());

                    // Finds the clicked ad by comparing each entry's original NativeResponse with
                    // the one vivo reports. The cast relies on every entry being a
                    // VivoNativeAdData, as onADLoaded adds them.
                    if (nativeAdList != null && !nativeAdList.isEmpty()) {

                        for (int i = 0; i < nativeAdList.size(); i++) {
                            WMNativeAdData nativeAdData = nativeAdList.get(i);
                            VivoNativeAdData sigMobNativeADData = (VivoNativeAdData) nativeAdData;
                            NativeResponse nativeResponse = (NativeResponse) sigMobNativeADData.getOriginNativeAdData();
                            if (nativeResponse != null && nativeResponse.equals(response)) {
                                // Without the adapter no AdInfo can be built, so neither listener
                                // is notified.
                                if (adapter != null) {
                                    AdInfo adInFo = adapter.getAdInFo(sigMobNativeADData);
                                    if (sigMobNativeADData.interactionListener != null) {
                                        sigMobNativeADData.interactionListener.onADClicked(adInFo);
                                    }
                                    if (listener != null) {
                                        listener.onADClicked(nativeAdData);
                                    }
                                }
                            }
                        }
                    }

                }

                @Override
                public void onAdShow(NativeResponse response) {
                    // Exposure follows the same matching and forwarding as clicks, using the
                    // exposed callbacks instead.
                    WMLogUtil.d(WMLogUtil.TAG, "" + response.hashCode());

                    if (nativeAdList != null && !nativeAdList.isEmpty()) {

                        for (int i = 0; i < nativeAdList.size(); i++) {
                            WMNativeAdData nativeAdData = nativeAdList.get(i);
                            VivoNativeAdData sigMobNativeADData = (VivoNativeAdData) nativeAdData;
                            NativeResponse nativeResponse = (NativeResponse) sigMobNativeADData.getOriginNativeAdData();
                            if (nativeResponse != null && nativeResponse.equals(response)) {
                                if (adapter != null) {
                                    AdInfo adInFo = adapter.getAdInFo(sigMobNativeADData);
                                    if (sigMobNativeADData.interactionListener != null) {
                                        sigMobNativeADData.interactionListener.onADExposed(adInFo);
                                    }
                                    if (listener != null) {
                                        listener.onADExposure(nativeAdData);
                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onAdClose() {
                    // Closing is only logged and is not forwarded to either listener.
                    WMLogUtil.d(WMLogUtil.TAG, "");
                }
            });
            // Results arrive through the listener above rather than as a return value.
            vivoNativeAd.loadAd();

        } catch (Throwable e) {
            // Any throwable while building or starting the request becomes a load failure carrying
            // the exception message.
            SigmobLog.i(VivoNativeAdapter.class.getSimpleName() + " catch throwable " + e);

            if (listener != null) {
                listener.onNativeAdFailToLoad(new WMAdapterError(WindMillError.ERROR_AD_ADAPTER_LOAD.getErrorCode(), e.getMessage()));
            }
        }


    }

    /**
     * 源生广告销毁
     */
    @Override
    public final void destroy() {
        // Only drops the reference to the vivo ad object; nativeAdList keeps its entries until the
        // next load clears it.
        if (vivoNativeAd != null) {
            vivoNativeAd = null;
        }
    }

    @Override
    public final List<WMNativeAdData> getNativeAds() {
        // Returns the live list, which the next loadAd2 clears and refills.
        return nativeAdList;
    }

    @Override
    public final boolean hasNativeAds() {
        // True from a successful load until the next loadAd2 call clears the list.
        return !nativeAdList.isEmpty();
    }

    @Override
    public final void sendBiddingResult(boolean isWin, String price) {
        //返回竞价信息到媒体SDK中
        try {

            // Every response from the last load receives the same win or loss outcome.
            if (nativeAdList != null && !nativeAdList.isEmpty()) {
                for (int i = 0; i < nativeAdList.size(); i++) {
                    VivoNativeAdData sigMobNativeADData = (VivoNativeAdData) nativeAdList.get(i);
                    NativeResponse nativeResponse = (NativeResponse) sigMobNativeADData.getOriginNativeAdData();
                    if (nativeResponse != null) {
                        if (isWin) {
                            // The price string is parsed as a double and truncated to an int, so
                            // "12.9" is sent as 12.
                            nativeResponse.sendWinNotification((int) Double.parseDouble(price));
                        } else {
                            // The loss notice carries the same truncated price.
                            nativeResponse.sendLossNotification(1, (int) Double.parseDouble(price), 10, "");
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A price string that cannot be parsed, or any other exception, is only printed, and
            // the list stops being walked at that point.
            e.printStackTrace();
        }

    }


}
