/*
 * Loads one full-screen video ad through TTAdSdk's TTAdNative and shows it on request, reporting
 * request, response, show, click and close events to ThinkTrackUtils and counting shows in
 * AdShowCountCenter. Loading starts at loadAfterInit, and the SDK callback
 * onFullScreenVideoCached(ad) stores the ad in mInterstitialFullAd before onAdLoaded is sent.
 * showAfterLoad then goes through showAd, which attaches the interaction callbacks, checks
 * readiness and posts the actual show to the UI thread. The load and show paths share
 * mInterstitialFullAd, mPlacementId, mAdHolderParams and the inherited mIAdListener, so a show
 * succeeds only after a load has stored an ad and before destroy clears it.
 */
package io.current.organism.model;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import io.current.organism.ErrorInfo;
import io.current.organism.GromoreAdSdk;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.listener.OnAdClickEvent;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.utils.TTUtils;
import nu.vellania.catalyst.base.utils.thread.ThreadUtils;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

public class MInterstitialFullAdHolder extends BaseAdLoader {
    public OnAdClickEvent mOnAdClickEvent;
    /**
     * Rebuilt from the show eCPM on each onAdShow that has eCPM info, so it stays null until such
     * a show happens.
     */
    private AdInfo mAdInfo;

    /**
     * Holds the ad position id given to the load; it keys the per-position show counts and every
     * tracking call made during show.
     */
    private String mPlacementId;
    /**
     * Set only by onFullScreenVideoCached(ad) and cleared by destroy; null means showAd reports
     * onAdShowFailed.
     */
    private TTFullScreenVideoAd mInterstitialFullAd;
    /**
     * The show callbacks read the ad type and entrance from these load parameters, and they can
     * only run after a load has set them.
     */
    private AdHolderParams mAdHolderParams;
    /**
     * Filled from TTUtils.printShowInfo when the ad is cached and returned by getPreAdInfo.
     */
    private PreAdInfo mPreAdInfo;

    /**
     * Does nothing here; loading for this holder goes through loadAfterInit.
     */
    @Override
    public void preLoadAd(Activity activity, String adPosId, AdHolderParams adHolderParams, IAdListener listener) {

    }

    /**
     * Builds the request slot from the mapped code id, the numeric orientation 1 and a user id
     * returned by StringDecoder.
     */
    public static AdSlot getAdSlotInterstitialFull(String codeId) {
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .setUserID(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .build();
    }


    /**
     * Runs on the UI thread. A null or destroyed activity makes it return without calling any
     * listener method.
     */
    private void showFullScreenAd(final Activity activity) {
        if (activity == null) return;
        if (activity.isDestroyed()) return;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String sg = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});


        // Readiness is checked again because the show is posted from showAd; a destroy that runs
        // before the posted task nulls the ad, and this check then skips the show.
        if (isGroMoreRewardAdReady()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            sg = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + isGroMoreRewardAdReady();
            mInterstitialFullAd.showFullScreenVideoAd(activity);
        }
    }

    /**
     * Saves the load parameters for the show callbacks. mIAdListener is set only when it is still
     * null, so after a second load with another listener the show events still go to the first
     * one, while load results go to the listener passed in.
     */
    private void loadInteractionFullAd(final Activity activity, final String adPosId, AdHolderParams adHolderParams, final IAdListener listener) {
        mAdHolderParams = adHolderParams;
        this.adPosId = adPosId;
        // A new TTAdNative is created from the given activity on every load.
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        mPlacementId = adPosId;
        if (mIAdListener == null) {
            mIAdListener = listener;
        }

        // The SDK is asked for the real position that AdPosTypeName maps from adPosId, and the
        // result arrives through the callbacks below.
        ttAdNative.loadFullScreenVideoAd(getAdSlotInterstitialFull(AdPosTypeName.getInstance().getRealAdPos(adPosId)), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                String sg = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;

                // A response is tracked here only when an ad from an earlier load is still held.
                // On a first load that fails, mInterstitialFullAd is null, the tracking is
                // skipped, and onAdFailed(s) is still sent.
                if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
                    MediationAdEcpmInfo showEcpm = mInterstitialFullAd.getMediationManager().getShowEcpm();
                    // Records a failed response with an empty slot id, success false, the SDK
                    // error code i and the message s.
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), adPosId, AdPosTypeName.getInstance().getAdPosName(adPosId), AdPosTypeName.getInstance().getRealAdPos(adPosId), "", showEcpm == null ? null : showEcpm.getSdkName(), false, i, s
                    );
                }
                if (listener != null) {
                    listener.onAdFailed(s);
                }

                if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
                    String sadInfo = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + mInterstitialFullAd.getMediationManager().getAdLoadInfo();
                }
            }

            // This callback does not store the ad; storing waits for the cached overload that
            // receives the ad.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                String sg = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            // This overload has no ad argument and changes no state.
            @Override
            public void onFullScreenVideoCached() {
                String sg = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                String sg = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
                // Storing the ad here is what makes isGroMoreRewardAdReady and showAd work.
                mInterstitialFullAd = ttFullScreenVideoAd;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                sg = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
                    mPreAdInfo = TTUtils.printShowInfo(mInterstitialFullAd.getMediationManager());

                    if (mPreAdInfo != null && mPreAdInfo.getPreEcpm() != null) {
                        String adInfo = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + mPreAdInfo.getPreEcpm();
                    }
                    MediationAdEcpmInfo showEcpm = mInterstitialFullAd.getMediationManager().getShowEcpm();
                    // Records a successful response with the slot id and SDK name from the show
                    // eCPM, code 0 and no message.
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), adPosId, AdPosTypeName.getInstance().getAdPosName(adPosId), AdPosTypeName.getInstance().getRealAdPos(adPosId), showEcpm == null ? null : showEcpm.getSlotId(), showEcpm == null ? null : showEcpm.getSdkName(), true, 0, null
                    );

                }
                // Sent after the ad is stored, so a showAfterLoad called from onAdLoaded finds it.
                // It is also sent when the mediation manager is null, and showAd would then report
                // a failure.
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
        // The request is recorded once loadFullScreenVideoAd has been called, whatever the result
        // of the load turns out to be.
        ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(adHolderParams.getAdType()), adPosId, AdPosTypeName.getInstance().getAdPosName(adPosId), AdPosTypeName.getInstance().getRealAdPos(adPosId));

    }


    @Override
    public void destroy() {
        // Releases the mediation manager and drops the ad. If the manager is null, the reference
        // is kept.
        if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
            mInterstitialFullAd.getMediationManager().destroy();
            mInterstitialFullAd = null;
        }
    }

    @Nullable
    @Override
    public Object getAd() {
        // Returns the raw TTFullScreenVideoAd or null; onAdShow passes it to
        // getAdvertisersInformation.
        return mInterstitialFullAd;
    }

    @Nullable
    @Override
    public AdInfo getAdInfo() {
        return mAdInfo;
    }

    @Nullable
    @Override
    public PreAdInfo getPreAdInfo() {
        return mPreAdInfo;
    }

    @Override
    public Boolean isGroMoreRewardAdReady() {
        // True only when the ad exists, has a mediation manager and that manager reports isReady.
        return mInterstitialFullAd != null &&
                mInterstitialFullAd.getMediationManager() != null
                && mInterstitialFullAd.getMediationManager().isReady();
    }

    @Override
    public void loadAfterInit(Activity activity, String adPosId, AdHolderParams adHolderParams, IAdListener listener) {
        // Entry point for loading; it hands everything to loadInteractionFullAd.
        loadInteractionFullAd(activity, adPosId, adHolderParams, listener);
    }

    /**
     * Requires a stored ad with a mediation manager; otherwise it sends onAdShowFailed with code
     * -1.
     */
    public void showAd(Activity activity) {
        if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
            // The interaction listener is replaced on every showAd call, so the callbacks always
            // read the current fields.
            mInterstitialFullAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                @Override
                public void onAdShow() {

                    // 广告展示回调
                    if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
                        MediationAdEcpmInfo ecpmInfo = mInterstitialFullAd.getMediationManager().getShowEcpm();
                        String sh = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // Counts are incremented before trackAdShow reads the daily and total
                        // counts, so those figures include this show. The counts also go up when
                        // no eCPM info is available.
                        AdShowCountCenter.getInstance().addADTypeShowCount(mAdHolderParams.getAdType());
                        AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);
                        if (ecpmInfo != null) {
                            sh = StringDecoder.decode(new byte[]{}, new byte[]{}) + mPlacementId +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPosTypeName.getInstance().getRealAdPos(mPlacementId) +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getSlotId() +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getRequestId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getSegmentId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getEcpm();
                            // The network platform id is the slot id turned into a string, and the
                            // rit id is the same slot id.
                            mAdInfo = new AdInfo();
                            mAdInfo.setAdUnitId(mPlacementId);
                            mAdInfo.setAdPlatform(ecpmInfo.getSdkName());
                            mAdInfo.setAdNetworkPlatformId(ecpmInfo.getSlotId() + "");
                            mAdInfo.setAdNetworkRitId(ecpmInfo.getSlotId());
                            mAdInfo.setPreEcpm(ecpmInfo.getEcpm());
                            GromoreAdSdk.setFirstEcpm(mAdInfo);
                            // adPosId is the inherited field that the load set to the same value
                            // as mPlacementId.
                            getAdvertisersInformation(adPosId, mAdHolderParams, mAdInfo, getAd());
                            // Reports the show eCPM with fixed event codes 5 and 6 and the network
                            // type mapped from the SDK name.
                            StaticsUtils.commonTrackAdEvent(ecpmInfo.getEcpm(), 5, ThirdAdTypeName.getType(ecpmInfo.getSdkName()), mPlacementId, 6);

                            ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, ecpmInfo.getEcpm(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), ecpmInfo.getSlotId(), ecpmInfo.getSdkName(), ecpmInfo.getSdkName(), ecpmInfo.getSegmentId(), AdShowCountCenter.getInstance().getTodayADTypeShowCount(mAdHolderParams.getAdType()), AdShowCountCenter.getInstance().getTotalADTypeShowCount(mAdHolderParams.getAdType()), AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId), AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mAdHolderParams.getEntrance()
                            );
                        }

                    }

                    // Sent whether or not eCPM info was available.
                    if (mIAdListener != null) {
                        mIAdListener.onAdShowed();
                    }

                }

                @Override
                public void onAdVideoBarClick() {
                    // 广告位点击回调
                    String cl = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                    if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
                        MediationAdEcpmInfo ecpmInfo = mInterstitialFullAd.getMediationManager().getShowEcpm();
                        if (ecpmInfo != null) {
                            // A click is tracked only when eCPM info exists, but onAdClicked is
                            // sent in every case.
                            ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, ecpmInfo.getEcpm(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), ecpmInfo.getSlotId(), ecpmInfo.getSdkName(), ecpmInfo.getSdkName(), mAdHolderParams.getEntrance()
                            );

                        }

                    }

                    if (mIAdListener != null) {
                        mIAdListener.onAdClicked();
                    }
                }

                @Override
                public void onAdClose() {
                    // 广告关闭回调
                    String cl = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});

                    if (mInterstitialFullAd != null && mInterstitialFullAd.getMediationManager() != null) {
                        MediationAdEcpmInfo ecpmInfo = mInterstitialFullAd.getMediationManager().getShowEcpm();
                        if (ecpmInfo != null) {
                            // Unlike the show and click tracking, close tracking passes no
                            // entrance.
                            ThinkTrackUtils.trackAdClose(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, ecpmInfo.getEcpm(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), ecpmInfo.getSlotId(), ecpmInfo.getSdkName(), ecpmInfo.getSdkName()
                            );
                        }
                    }
                    if (mIAdListener != null) {
                        mIAdListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoComplete() {
                    String cl = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Video completion is forwarded to the listener without tracking.
                    if (mIAdListener != null) {
                        mIAdListener.onVideoFinish();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    String cl = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                    // A skip is forwarded to the listener without tracking.
                    if (mIAdListener != null) {
                        mIAdListener.onSkippedVideo();
                    }
                }
            });
            // The callbacks are attached before this check. When the ad is not ready, the show is
            // never posted and the caller gets onAdShowFailed(-1).
            if (!isGroMoreRewardAdReady()) {
                if (mIAdListener != null) {
                    mIAdListener.onAdShowFailed(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                return;
            }
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String sg = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + isGroMoreRewardAdReady();
            // The show is posted to the UI thread so that showAd can be called from any thread;
            // showFullScreenAd checks readiness again there.
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    showFullScreenAd(activity);
                }
            });
        } else {
            // Reached when no ad has been stored yet or its mediation manager is null.
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String sg = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            if (mIAdListener != null) {
                mIAdListener.onAdShowFailed(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

        }
    }

    @Override
    public void showAfterLoad(Activity activity) {
        // Shows right after a load by delegating to showAd.
        showAd(activity);
    }


}
