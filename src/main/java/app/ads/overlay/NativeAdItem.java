package app.ads.overlay;

import android.content.Context;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.QyAdSlot;

/** A loaded native ad, for the position it was asked for. */
public class NativeAdItem implements IQYNative {
    public final Context context;
    public final QyAdSlot slot;
    public final AdSlot2 ad;

    public NativeAdItem(Context context, QyAdSlot slot, AdSlot2 ad) {
        this.context = context;
        this.slot = slot;
        this.ad = ad;
    }
}
