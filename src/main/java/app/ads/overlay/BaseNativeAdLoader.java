package app.ads.overlay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.mcto.sspsdk.IQYNative;
import com.mcto.sspsdk.QyAdSlot;

/** Loads native ads for a position and hands them to the listener on the main thread. */
public abstract class BaseNativeAdLoader {
    public final Context context;
    public final QyAdSlot adSlot;
    public final IQYNative.QYNativeAdListener adListener;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public BaseNativeAdLoader(Context context, QyAdSlot adSlot, IQYNative.QYNativeAdListener adListener) {
        this.context = context;
        this.adSlot = adSlot;
        this.adListener = adListener;
    }

    public abstract void onAdsLoaded(@NonNull AdResponse response);
}
