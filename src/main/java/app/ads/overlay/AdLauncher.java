/*
 * Picks one of several ad display paths by an integer type and reports the outcome to an optional
 * AdResultListener. A Builder gathers the activity, slot id, banner container, listener and type,
 * and build() freezes them into an AdLauncher. loadAd then either loads and shows a banner through
 * an MAdHolder, or shows a prepared ad from one of three singleton caches. Closing, and some
 * failures, reach the caller as onClose, and only the banner path reports onSuccess. A missing or
 * finishing activity, or an empty slot id, ends the call at once with onClose and shows nothing.
 */
package app.ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import io.current.organism.listener.SimpleAdListener;
import io.current.organism.model.MAdHolder;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.model.result.CSJNativeAd;
import io.current.organism.model.result.INativeAdRender;
import io.current.organism.model.result.INativeAdRenderFactory;
import io.current.organism.preload.AdCustomError;
import io.current.organism.preload.interstitialfull.InterstitialFullAdCache;
import io.current.organism.preload.interstitialfull.InterstitialFullAdCacheV3;
import io.current.organism.preload.interstitialfull.SimpleInterstitialFullListener;
import io.current.organism.preload.rewardvideo.RewardVideoAdCache;
import io.current.organism.preload.rewardvideo.SimpleRewardVideoListener;
import io.current.organism.style.CustomStyleViewResultPage;

public class AdLauncher {

    public static final String decodedString = StringDecoder.decode(new byte[]{}, new byte[]{}); 

    public final Activity activity;
    /**
     * Not final, so code that changes it after construction changes which slot a later
     * loadDefault() uses.
     */
    public String slotId;
    public final ViewGroup bannerContainer;
    public final AdResultListener listener;
    /**
     * Only 2, 4 and 6 are tested in loadAd. Any other value, including the Builder default of 0,
     * takes the final interstitial branch.
     */
    public final int adType;

    public AdLauncher(Builder builder) {
        this.activity = builder.activity;
        this.slotId = builder.slotId;
        this.bannerContainer = builder.bannerContainer;
        this.listener = builder.listener;
        this.adType = builder.adType;
    }

    /**
     * Reads slotId at call time, not at construction time.
     */
    public void loadDefault() {
        loadAd(this.slotId);
    }

    // Shows a banner (type 2), reward video (type 4) or interstitial ad; notifies the listener on close
    public final void loadAd(String slotIds) {
        // Any of these three conditions gives the caller onClose and nothing else, so a listener
        // that waits for a close is always released. With no listener the call simply returns.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(slotIds)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (listener == null) return;
            listener.onClose();
            return;
        }

        final MAdHolder mAdHolder = new MAdHolder();
        AdHolderParams params = new AdHolderParams();

        // The banner branch is the only one that passes slotIds and params to a loader. It returns
        // at the end so that no cache branch runs as well.
        if (adType == 2) {
            int width = 322;
            int height = -2;

            params.setWidth(width);
            params.setHeight(height);
            params.setAdType(2);
            params.setAdStyleType(1);
            params.setBannerContainer(bannerContainer);
            // The factory ignores the context it receives and builds the custom view from the
            // launcher's activity and the given container.
            params.setCusStyleRenderFactory(new INativeAdRenderFactory() {
                @Override
                public INativeAdRender getNativeAdRender(Context context, ViewGroup viewContainer, CSJNativeAd csjNativeAd) {
                    return new CustomStyleViewResultPage(activity, viewContainer);
                }
            });

            // Load and show happen in sequence: the holder shows itself only after onAdLoaded
            // fires. In this branch onSuccess follows onAdShowed, and onClose follows onAdClosed.
            // No other callback here reaches the listener.
            mAdHolder.load(activity, slotIds, params, new SimpleAdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (listener != null) listener.onClose();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    mAdHolder.show(activity);
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    if (listener != null) listener.onSuccess();
                }
            });
            return;
        }
        // Type 6 uses the V3 cache only when slotIds equals a decoded constant. Type 6 with any
        // other slot id skips this branch and both later tests, and ends in the
        // InterstitialFullAdCache branch.
        if (adType == 6 && slotIds.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            params.setAdType(6);
            InterstitialFullAdCacheV3.INSTANCE.showInterstitialFullAd(activity, new SimpleInterstitialFullListener() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (listener != null) listener.onClose();
                }

                @Override
                public void onAdError(int errorCode, @Nullable String message) {
                    super.onAdError(errorCode, message);
                    // For error codes that AdCustomError.isFollowedByShow accepts, onClose is
                    // withheld here, so for those codes the listener hears of a close only through
                    // onAdClose. All other codes close at once.
                    if (listener != null && !AdCustomError.isFollowedByShow(errorCode)) listener.onClose();
                }
            });
            return;
        }
        // The reward video cache receives only the activity and this listener. Neither slotIds nor
        // params is handed to it.
        if (adType == 4) {
            params.setAdType(4);
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});

            SimpleRewardVideoListener rewardVideoListener = new SimpleRewardVideoListener() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (listener != null) listener.onClose();
                }

                @Override
                public void onAdError(int errorCode, @Nullable String message) {
                    super.onAdError(errorCode, message);
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Unlike the interstitial branches, every reward video error closes at once,
                    // whatever its code.
                    if (listener != null) listener.onClose();
                }
            };
            RewardVideoAdCache.INSTANCE.showRewardVideo(activity, rewardVideoListener);
        } else {
            params.setAdType(6);
            InterstitialFullAdCache.INSTANCE.showInterstitialFullAd(activity, new SimpleInterstitialFullListener() {
                @Override
                public void onAdShow() {
                    super.onAdShow();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (listener != null) listener.onClose();
                }

                @Override
                public void onAdError(int errorCode, @Nullable String message) {
                    super.onAdError(errorCode, message);
                    // Follows the same rule as the V3 branch: codes accepted by isFollowedByShow
                    // do not trigger onClose.
                    if (listener != null && !AdCustomError.isFollowedByShow(errorCode)) listener.onClose();
                }
            });
        }
    }

    /**
     * The activity and slot id are required through the constructor. The container, listener and
     * type are optional setters that return the builder for chaining.
     */
    public static class Builder {
        public ViewGroup bannerContainer;
        /**
         * Stays 0 unless setAdType is called, which selects the interstitial path. bannerContainer
         * and listener stay null unless set. Every listener use in loadAd checks for null.
         */
        public int adType;
        public AdResultListener listener;
        public final Activity activity;
        public final String slotId;

        public Builder(Activity activity, String slotId) {
            this.activity = activity;
            this.slotId = slotId;
        }

        public Builder setBannerContainer(ViewGroup bannerContainer) {
            this.bannerContainer = bannerContainer;
            return this;
        }

        public Builder setListener(AdResultListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        /**
         * Each call creates a new AdLauncher from the builder's current values, so one builder can
         * produce several launchers.
         */
        public AdLauncher build() {
            return new AdLauncher(this);
        }
    }
}
