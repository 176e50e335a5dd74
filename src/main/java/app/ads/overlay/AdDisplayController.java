/*
 * Shows one ad for an activity and reports the outcome through an AdCloseCallback: onSuccess when
 * a native ad has been shown, onFail at most once on error, and onClose when the ad is dismissed
 * or cannot be attempted at all. A Builder collects the activity, ad code, type, container and
 * callback, and build() returns a controller whose loadAd() dispatches on adType. Type 2 loads a
 * native ad through an MAdHolder and draws it into the container. The other types call a show
 * method on a cache singleton for interstitial or reward-video ads. All listeners created by one
 * controller share its fallbackTriggered flag.
 */
package app.ads.overlay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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

public class AdDisplayController {

    public final Activity activity;
    public final AdCloseCallback closeCallback;
    public final ViewGroup container;
    public final int adType;
    /**
     * Unlike the other fields this one is not final, and loadAd() passes whatever value it holds
     * when called.
     */
    public String adCode;
    // Ensures the failure callback fires at most once
    public boolean fallbackTriggered = false;

    /**
     * Fields the caller never set keep the builder defaults. An unset adType is 0, so showAd sends
     * it to the final else branch and the InterstitialFullAdCache path.
     */
    public AdDisplayController(Builder builder) {
        this.activity = builder.activity;
        this.adCode = builder.adCode;
        boolean showFallback = builder.showFallback;
        this.container = builder.container;
        this.closeCallback = builder.closeCallback;
        int slotIndex = builder.slotIndex;
        this.adType = builder.adType;
    }


    public void loadAd() {
        showAd(adCode);
    }


    /**
     * The parameter is checked and used here, not the adCode field. For adType 4 and the final
     * branch it only takes part in the empty check, because those cache calls take no code.
     */
    public final void showAd(String adCode) {
        // A null or finishing activity, or a null or empty code, ends the call at once with
        // onClose rather than onFail, so the caller gets the same signal as for a dismissed ad.
        // Without a callback nothing is reported.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(adCode)) {
            if (closeCallback == null) return;
            closeCallback.onClose();
            return;
        }
        // A new holder is created on every call, and only the adType 2 branch uses it.
        MAdHolder mAdHolder = new MAdHolder();

        AdHolderParams adHolderParams = new AdHolderParams();
        if (adType == 2) {
            adHolderParams.setWidth(322);
            adHolderParams.setHeight(-2);
            adHolderParams.setAdType(2);
            adHolderParams.setAdStyleType(1);
            adHolderParams.setBannerContainer(container);
            // The factory ignores its context and CSJNativeAd arguments and builds a
            // CustomStyleViewResultPage from the controller's activity and the given parent group
            // each time it is asked.
            adHolderParams.setCusStyleRenderFactory(new INativeAdRenderFactory() {

                @Override
                public INativeAdRender getNativeAdRender(Context context, ViewGroup viewGroup, CSJNativeAd csjNativeAd) {
                    return new CustomStyleViewResultPage(activity, viewGroup);
                }
            });

            mAdHolder.load(activity, adCode, adHolderParams, new SimpleAdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    if (closeCallback != null) {
                        closeCallback.onClose();
                    }
                }

                @Override
                public void onAdFailed(@Nullable String msg) {
                    super.onAdFailed(msg);
                    // Because the flag belongs to the controller, only the first failure calls
                    // onFail. For example, two onAdFailed calls, even from two showAd calls on the
                    // same controller, produce one onFail.
                    if (!fallbackTriggered) {
                        fallbackTriggered = true;
                        if (closeCallback != null) {
                            closeCallback.onFail();
                        }

                    }
                }

                @Override
                public void onAdLoaded() {

                    super.onAdLoaded();

                    // Old children are cleared before show so the new ad is not stacked over
                    // earlier content in the container.
                    if (container != null) {
                        container.removeAllViews();
                    }
                    // show is called from the load callback, so display starts only after loading
                    // has reported success.
                    mAdHolder.show(activity);
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    // Visibility is set only here, so a container the caller hid stays hidden when
                    // the ad fails.
                    if (container != null) {
                        container.setVisibility(View.VISIBLE);
                    }
                    if (closeCallback != null) {
                        closeCallback.onSuccess();
                    }
                }
            });
        } else if (adType == 6 && "2001".equals(adCode)) {
            adHolderParams.setAdType(6);
            InterstitialFullAdCacheV3.INSTANCE.showInterstitialFullAd(activity, new SimpleInterstitialFullListener() {
                @Override
                public void onAdError(int errorCode, @Nullable String errorMsg) {
                    super.onAdError(errorCode, errorMsg);
                    // Errors for which isFollowedByShow returns true are not treated as failures,
                    // and the flag stays false, so a later error can still fire onFail.
                    if (!fallbackTriggered && !AdCustomError.isFollowedByShow(errorCode)) {
                        fallbackTriggered = true;
                        if (closeCallback != null) {
                            closeCallback.onFail();
                        }

                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    if (closeCallback != null) {
                        closeCallback.onClose();
                    }
                }

                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                }
            });
        } else if (adType == 4) {
            adHolderParams.setAdType(4);
            RewardVideoAdCache.INSTANCE.showRewardVideo(activity, new SimpleRewardVideoListener() {

                @Override
                public void onAdError(int errorCode, @Nullable String errorMsg) {
                    super.onAdError(errorCode, errorMsg);
                    // Unlike the interstitial branches, every reward-video error counts as a
                    // failure, with no isFollowedByShow filter.
                    if (!fallbackTriggered) {
                        fallbackTriggered = true;
                        if (closeCallback != null) {
                            closeCallback.onFail();
                        }

                    }
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    if (closeCallback != null) {
                        closeCallback.onClose();
                    }
                }

                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                }
            });
        } else {
            // This branch handles every adType other than 2, 4, and 6 paired with "2001",
            // including the default 0.
            adHolderParams.setAdType(6);
            InterstitialFullAdCache.INSTANCE.showInterstitialFullAd(activity, new SimpleInterstitialFullListener() {
                @Override
                public void onAdError(int errorCode, @Nullable String errorMsg) {
                    super.onAdError(errorCode, errorMsg);
                    // This is the same filter as the V3 branch: errors followed by a show leave
                    // the flag unset.
                    if (!fallbackTriggered && !AdCustomError.isFollowedByShow(errorCode)) {
                        fallbackTriggered = true;
                        if (closeCallback != null) {
                            closeCallback.onFail();
                        }

                    }
                }

                @Override
                public void onAdClose() {
                    super.onAdClose();
                    if (closeCallback != null) {
                        closeCallback.onClose();
                    }
                }

                @Override
                public void onAdLoad() {
                    super.onAdLoad();
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                }
            });
        }
    }

    /**
     * The activity and code are fixed when the builder is created. The other fields are optional
     * and default to null, false or 0.
     */
    public static class Builder {
        public final Activity activity;
        public final String adCode;
        public ViewGroup container;
        public boolean showFallback;
        public int slotIndex;
        public int adType;
        public AdCloseCallback closeCallback;

        public Builder(Activity act, String id) {
            activity = act;
            adCode = id;
        }


        public Builder setAdType(int adType) {
            this.adType = adType;
            return this;
        }

        public Builder setContainer(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder setShowFallback(boolean showFallback) {
            this.showFallback = showFallback;
            return this;
        }


        /**
         * The callback may stay null, because every call on it in the controller is null-checked.
         */
        public Builder setCloseCallback(AdCloseCallback callback) {
            this.closeCallback = callback;
            return this;
        }

        /**
         * Each build() returns a fresh controller with its own fallbackTriggered flag, so a new
         * controller can report onFail again.
         */
        public AdDisplayController build() {
            return new AdDisplayController(this);
        }
    }
}
