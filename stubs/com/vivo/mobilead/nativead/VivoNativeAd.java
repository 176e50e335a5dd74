// A stand-in for the vivo ad SDK: a native ad request. No network: a load is filled, a moment later, with the
// number of ads asked for (at least one); a request without a position brings none.
package com.vivo.mobilead.nativead;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.nativead.NativeAdListener;
import com.vivo.ad.nativead.NativeResponse;

import java.util.ArrayList;
import java.util.List;

public final class VivoNativeAd {
    private final NativeAdParams params;
    private final NativeAdListener listener;

    public VivoNativeAd(Activity activity, NativeAdParams params, NativeAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (params.posId == null || params.posId.isEmpty()) {
                listener.onNoAD(new AdError(-1, "no position"));
                return;
            }
            List<NativeResponse> list = new ArrayList<>();
            for (int i = 0; i < Math.max(1, params.adCount); i++) {
                list.add(new NativeResponse());
            }
            listener.onADLoaded(list);
        });
    }
}
