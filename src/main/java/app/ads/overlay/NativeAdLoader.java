package app.ads.overlay;

import android.content.Context;

import androidx.annotation.NonNull;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.QyAdSlot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NativeAdLoader extends BaseNativeAdLoader {
    public NativeAdLoader(Context context, QyAdSlot qYAdSlot, IQYNative.QYNativeAdListener qYNativeAdListener) {
        super(context, qYAdSlot, qYNativeAdListener);
    }

    @Override
    public void onAdsLoaded(@NonNull AdResponse response) {
        final List<AdSlot2> adList = response.getAds();
        if (adList == null) {
            return;
        }
        final ArrayList list = new ArrayList();
        final Iterator<AdSlot2> iterator = adList.iterator();
        while (iterator.hasNext()) {
            list.add(new NativeAdItem(this.context, this.adSlot, iterator.next()));
        }
        // deliver on the handler's thread only while a listener is set
        if (this.adListener != null) {
            handler.post(new DeliverAdsTask(this, list));
        }
    }
}
