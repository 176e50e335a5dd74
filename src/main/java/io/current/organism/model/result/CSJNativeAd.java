/*
 * Adapts a Pangle TTFeedAd to the NativeAd contract by passing most getters through to the wrapped
 * feed ad in mNativeAdObj. Button text depends on the ad's interaction type, with a decoded
 * fallback when the SDK gives no text. The image list is built lazily once and cached in the
 * inherited mImageUrlList. The constructor also stores the placement id and a second, concretely
 * typed reference to the same feed ad.
 */
package io.current.organism.model.result;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;

import io.current.organism.R;
import io.current.organism.listener.IAdListener;

import java.util.ArrayList;
import java.util.List;

import app.ads.overlay.StringDecoder;

public class CSJNativeAd extends NativeAd<TTFeedAd> {

    /**
     * Same object as mNativeAdObj, kept so getTtNativeAd can hand out the concrete TTFeedAd.
     */
    private TTFeedAd mTtNativeAd;

    private String mPlacementId;

    public CSJNativeAd(String placementId, TTFeedAd ttNativeAd, IAdListener adListener) {
        super(ttNativeAd, adListener);
        mTtNativeAd = ttNativeAd;
        mPlacementId = placementId;
    }

    @Override
    public int getAdTag() {
        return R.drawable.csj_ad_tag;
    }

    @Override
    public View getAdvancedView() {
        return mNativeAdObj.getAdView();
    }

    @Override
    public String getBtnText() {
        String btnText = mNativeAdObj.getButtonText();
        // Interaction types 2, 3, 4 and 5 keep the SDK's button text, or a decoded fallback when
        // it is null or empty; every other type returns an empty string even if the SDK supplied
        // text, e.g. type 4 with "" falls back, while type 1 with "Open" yields "".
        switch (mNativeAdObj.getInteractionType()) {
            case 4:
                if (TextUtils.isEmpty(btnText)) {
                    btnText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 5:
                if (TextUtils.isEmpty(btnText)) {
                    btnText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            case 2:
            case 3:
                if (TextUtils.isEmpty(btnText)) {
                    btnText = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;

            default:
                btnText = "";
                break;
        }
        return btnText;
    }

    @Override
    public String getDescription() {
        return mNativeAdObj.getDescription();
    }

    @Override
    public String getIconUrl() {
        TTImage icon = mNativeAdObj.getIcon();
        // Null when the ad has no icon, so callers must cope with a missing icon URL.
        return icon == null ? null : icon.getImageUrl();
    }

    @Override
    public List<TTImage> getImageUrlList() {
        // Built on the first call only; later calls return the cached list without asking the SDK
        // again.
        if (mImageUrlList == null) {
            mImageUrlList = new ArrayList<>();
            List<TTImage> imgUrlList = mNativeAdObj.getImageList();
            if (imgUrlList != null) {
                for (TTImage img: imgUrlList) {
                    mImageUrlList.add(img);
                }
            }
            TTImage iconUrl = mNativeAdObj.getIcon();
            // The icon becomes the single image only when the SDK gave no images, e.g. a null
            // image list plus an icon yields a one-element list, and no icon leaves it empty.
            if (mImageUrlList.size() == 0 && iconUrl != null) {
                mImageUrlList.add(iconUrl);
            }

        }
        return mImageUrlList;
    }

    public String getPlacementId() {
        return mPlacementId;
    }

    @Override
    public String getSource() {
        return mNativeAdObj.getSource();
    }

    @Override
    public String getSourceType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getTitle() {
        return mNativeAdObj.getTitle();
    }

    public TTFeedAd getTtNativeAd() {
        return mTtNativeAd;
    }

    @Override
    public boolean isIsApp() {
        // Interaction type 4 marks an app ad; the same value also selects its own fallback text in
        // getBtnText.
        return mNativeAdObj.getInteractionType() == 4;
    }
}
