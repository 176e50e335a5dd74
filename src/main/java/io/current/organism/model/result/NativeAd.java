/*
 * Wraps one SDK native ad object of type T. Subclasses implement a common set of getters, and
 * optional hooks default to null. The class holds the optional listener used by notifyAdClick and
 * notifyAdShow, a Handler bound to the main looper, and the image list cache that subclasses fill.
 * toJSONData gathers the title, description, icon URL, image URLs and button text through those
 * getters into one JSONObject.
 */
package io.current.organism.model.result;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTImage;

import io.current.organism.listener.IAdListener;

import java.util.List;

import app.ads.overlay.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NativeAd<T> {

    private boolean hasCallRegisterNew;
    /**
     * Public so subclasses and callers can read the raw SDK object directly.
     */
    public T mNativeAdObj;

    /**
     * Lazy cache left null here; a subclass's getImageUrlList fills and returns it.
     */
    public List<TTImage> mImageUrlList;

    public IAdListener mAdListener;

    public Handler handler;

    public static final String DEFAULT_BTN_TEXT = StringDecoder.decode(new byte[]{}, new byte[]{});

    public NativeAd(T nativeAdObj, @Nullable IAdListener adListener) {
        mNativeAdObj = nativeAdObj;
        setAdListener(adListener);
        // Bound to the main looper, so anything posted through it runs on the UI thread whichever
        // thread built the ad.
        handler = new Handler(Looper.getMainLooper());
        hasCallRegisterNew = false;
    }

    @DrawableRes
    public abstract int getAdTag();

    public String getAdTagUrl() {
        return null;
    }

    /**
     * 获取投放厂商的广告标识的View
     **/
    public ViewGroup getAdTagVG(ViewGroup parent) {
        return null;
    }

    public abstract View getAdvancedView();

    @Nullable
    public IAdListener getAdListener() {
        return mAdListener;
    }

    public abstract String getBtnText();

    public abstract String getDescription();

    public String getDownloadUrl() {
         return null;
    };

    public abstract String getIconUrl();

    public abstract List<TTImage> getImageUrlList();

    public String getPackageName() {
        return null;
    }

    public abstract String getSource();

    public abstract String getSourceType();

    public abstract String getTitle();

    public abstract boolean isIsApp();

    public void notifyAdClick() {
        // Does nothing without a listener, so setAdListener(null) silently turns click and show
        // callbacks off.
        if (mAdListener != null) {
            mAdListener.onAdClicked();
        }
    }

    public void notifyAdShow() {
        if (mAdListener != null) {
            mAdListener.onAdShowed();
        }
    }

    public void setAdListener(IAdListener adListener) {
        this.mAdListener = adListener;
    }

    public JSONObject toJSONData() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getTitle());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getDescription());
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getIconUrl());
            JSONArray imageUrls = new JSONArray();
            // The loop needs getImageUrlList to return a non-null list; each image contributes
            // only its URL string.
            for (TTImage image : getImageUrlList()) {
                imageUrls.put(image.getImageUrl());
            }
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), imageUrls);
            jsonObj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getBtnText());
        } catch (JSONException e) {
        }
        // A JSONException is swallowed, so the returned object may hold only the keys put before
        // the failure.
        return jsonObj;
    }
}
