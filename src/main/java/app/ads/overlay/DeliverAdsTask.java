package app.ads.overlay;

import com.mcto.sspsdk.IQYNative;

import java.util.List;

/** Hands loaded native ads to their loader's listener. */
public class DeliverAdsTask implements Runnable {
    public final BaseNativeAdLoader loader;
    public final List<IQYNative> ads;

    public DeliverAdsTask(BaseNativeAdLoader loader, List<IQYNative> ads) {
        this.loader = loader;
        this.ads = ads;
    }

    @Override
    public void run() {
        loader.adListener.onNativeAdLoad(ads);
    }
}
