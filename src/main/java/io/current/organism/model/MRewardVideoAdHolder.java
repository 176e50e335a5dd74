/*
 * Loads a rewarded video ad through the ad SDK's native loader and shows it later, passing SDK
 * callbacks on to one IAdListener while tracking each request, response, show, click and close.
 * loadAfterInit hands off to loadRewardVideoAd, which builds the request with getAdSlotRewardVideo
 * and keeps the ad in mTtRewardAd once the SDK reports it cached. showAfterLoad hands off to
 * showAd, which plays the ad only when isGroMoreRewardAdReady is true. Loading saves the placement
 * id, holder params and listener in fields that the show-time callbacks read, so a show must
 * follow a load on the same instance. destroy releases the mediation manager and drops the held
 * ad.
 */
package io.current.organism.model;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import io.current.organism.ErrorInfo;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.utils.TTUtils;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

/**
 * 激励视频广告的加载与展示
 */
public class MRewardVideoAdHolder extends BaseAdLoader {

    private static final String TAG = "MRewardVideoAdHolder";
    /**
     * Set only in the cached callback, so it is null before any ad is cached and after destroy;
     * the ready check and every show callback read it.
     */
    private TTRewardVideoAd mTtRewardAd;
    private boolean loadSuccess;
    /**
     * The caller's ad position key as passed in, kept so the show callbacks, which get no position
     * parameter, can count and track by it.
     */
    private String mPlacementId;
    /**
     * Null until the first onAdShow that has show eCPM info, then rebuilt on each such show.
     */
    private AdInfo mAdInfo;
    private AdHolderParams mAdHolderParams;
    /**
     * Filled from the mediation manager when an ad is cached; null until then.
     */
    private PreAdInfo mPreAdInfo;

    /**
     * Builds the request slot for the given code id from static values only. The user id, reward
     * name and three extra key/value pairs come from StringDecoder, and the reward amount is fixed
     * at 2000 in the mediation sub-slot.
     */
    public static AdSlot getAdSlotRewardVideo(String mCodeId) {
        String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
        String rewardName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondExtraName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondExtraValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        String extraName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String extraValue = StringDecoder.decode(new byte[]{}, new byte[]{});
        String thirdExtraName = StringDecoder.decode(new byte[]{}, new byte[]{});
        String thirdExtraValue = StringDecoder.decode(new byte[]{}, new byte[]{});

        return new AdSlot.Builder().setCodeId(mCodeId)
                .setUserID(userId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setRewardAmount(2000)
                        .setExtraObject(extraName, extraValue)

                        .setExtraObject(secondExtraName, secondExtraValue)
                        .setExtraObject(thirdExtraName, thirdExtraValue)
                        .setRewardName(rewardName)
                        .build())
                .build();

    }

    /**
     * Does nothing; loading happens only through loadAfterInit.
     */
    @Override
    public void preLoadAd(Activity activity, final String adPos, final AdHolderParams adHolderParams, final IAdListener mIAdListener) {

    }

    @Override
    public void loadAfterInit(final Activity activity, final String adPos, final AdHolderParams adHolderParams, final IAdListener mIAdListener) {
        loadRewardVideoAd(activity, adPos, adHolderParams, mIAdListener);
    }

    /**
     * Saves the position, params and listener before loading because the async callbacks and later
     * show calls depend on them. A new TTAdNative bound to the given activity is created on each
     * call.
     */
    private void loadRewardVideoAd(Activity activity, String adPos, AdHolderParams adHolderParams, final IAdListener mIAdListener) {
        mPlacementId = adPos;
        this.adPosId = adPos;
        mAdHolderParams = adHolderParams;
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Only the first listener is kept; later loads that pass a different listener still report
        // to the first one.
        if (this.mIAdListener == null) {
            this.mIAdListener = mIAdListener;
        }
        // The SDK receives the real position from getRealAdPos as its code id, while tracking and
        // counting use the caller's key.
        mTTAdNative.loadRewardVideoAd(getAdSlotRewardVideo(AdPosTypeName.getInstance().getRealAdPos(adPos)), new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // Load failure is always reported to the listener, but it is tracked only when an
                // ad from an earlier cache is still held, since the response data comes from that
                // ad's show eCPM.
                loadSuccess = false;
                if (MRewardVideoAdHolder.this.mIAdListener != null) {
                    MRewardVideoAdHolder.this.mIAdListener.onAdFailed(message);
                }

                if (mTtRewardAd != null && mTtRewardAd.getMediationManager() != null) {
                    MediationAdEcpmInfo showEcpm = mTtRewardAd.getMediationManager().getShowEcpm();
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), adPos, AdPosTypeName.getInstance().getAdPosName(adPos), AdPosTypeName.getInstance().getRealAdPos(adPos), showEcpm == null ? null : showEcpm.getSlotId(), showEcpm == null ? null : showEcpm.getSdkName(), false, code, message);

                }
            }


            @Override
            public void onRewardVideoAdLoad(final TTRewardVideoAd rewardVideoAd) {
                // Marks success but does not store the ad; the ad can be shown only after the
                // cached callback below stores it.
                loadSuccess = true;
            }

            // The no-argument cached variant is ignored; the variant that receives the ad does the
            // work.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
                loadSuccess = true;
                // Replaces any ad held from an earlier load.
                mTtRewardAd = rewardVideoAd;
                if (rewardVideoAd != null && rewardVideoAd.getMediationManager() != null) {
                    // Pre-ad info and the success response are recorded only when a mediation
                    // manager exists; the listener is notified either way, first onAdLoaded and
                    // then onRewardVideoCached.
                    mPreAdInfo = TTUtils.printShowInfo(rewardVideoAd.getMediationManager());
                    MediationAdEcpmInfo showEcpm = rewardVideoAd.getMediationManager().getShowEcpm();
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), adPos, AdPosTypeName.getInstance().getAdPosName(adPos), AdPosTypeName.getInstance().getRealAdPos(adPos), showEcpm == null ? null : showEcpm.getSlotId(), showEcpm == null ? null : showEcpm.getSdkName(), true, 0, null);
                }
                if (MRewardVideoAdHolder.this.mIAdListener != null) {
                    MRewardVideoAdHolder.this.mIAdListener.onAdLoaded();
                }
                if (MRewardVideoAdHolder.this.mIAdListener != null) {
                    MRewardVideoAdHolder.this.mIAdListener.onRewardVideoCached();
                }
            }
        });
        // Tracking of the request runs once the load call returns, whatever the later outcome.
        ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(adHolderParams.getAdType()), adPos, AdPosTypeName.getInstance().getAdPosName(adPos), AdPosTypeName.getInstance().getRealAdPos(adPos));
    }

    @Override
    public void showAfterLoad(Activity activity) {
        showAd(activity);
    }

    private void showAd(Activity activity) {
        // A null or destroyed activity ends the call with no listener callback at all.
        if (activity != null && !activity.isDestroyed()) {
            //检查广告可用性，返回false时广告不可用
            if (isGroMoreRewardAdReady()) {
                // The interaction listener is set before showRewardVideoAd so that the show, click
                // and reward callbacks of this play are received.
                mTtRewardAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        // Close is tracked only when show eCPM info exists, but the listener hears
                        // about the close in every case.
                        if (mTtRewardAd != null && mTtRewardAd.getMediationManager() != null) {
                            MediationAdEcpmInfo showEcpmInfo = mTtRewardAd.getMediationManager().getShowEcpm();
                            if (showEcpmInfo != null) {
                                ThinkTrackUtils.trackAdClose(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, showEcpmInfo.getEcpm(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), showEcpmInfo.getSlotId(), showEcpmInfo.getSdkName(), showEcpmInfo.getSdkName());
                            }
                        }
                        if (mIAdListener != null) {
                            mIAdListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        String adPosText = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // Counts are raised before tracking, so the today and total counts passed
                        // to trackAdShow include this show; if this ad type had been shown 3 times
                        // today, trackAdShow receives 4.
                        AdShowCountCenter.getInstance().addADTypeShowCount(mAdHolderParams.getAdType());
                        AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);
                        if (mTtRewardAd != null && mTtRewardAd.getMediationManager() != null) {
                            MediationAdEcpmInfo showEcpmInfo = mTtRewardAd.getMediationManager().getShowEcpm();
                            if (showEcpmInfo != null) {
                                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPosTypeName.getInstance().getRealAdPos(mPlacementId) + StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpmInfo.getSlotId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpmInfo.getRequestId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + showEcpmInfo.getEcpm();

                                // Records the network details of the ad being shown: platform from
                                // the SDK name, scenario id in string form, request id and eCPM.
                                mAdInfo = new AdInfo();
                                mAdInfo.setAdUnitId(mPlacementId);
                                mAdInfo.setAdPlatform(showEcpmInfo.getSdkName());
                                mAdInfo.setAdNetworkPlatformId("" + showEcpmInfo.getScenarioId());
                                mAdInfo.setAdNetworkRitId(showEcpmInfo.getRequestId());
                                mAdInfo.setPreEcpm(showEcpmInfo.getEcpm());
                                // Passes the position, params, the new info and the raw SDK ad to
                                // the inherited advertiser lookup.
                                getAdvertisersInformation(adPosId, mAdHolderParams, mAdInfo, getAd());
                                StaticsUtils.commonTrackAdEvent(showEcpmInfo.getEcpm(), 5, ThirdAdTypeName.getType(showEcpmInfo.getSdkName()), mPlacementId, 4);
                                // The SDK name is passed in two argument positions.
                                ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, showEcpmInfo.getEcpm(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), showEcpmInfo.getSlotId(), showEcpmInfo.getSdkName(), showEcpmInfo.getSdkName(), showEcpmInfo.getSegmentId(), AdShowCountCenter.getInstance().getTodayADTypeShowCount(mAdHolderParams.getAdType()), AdShowCountCenter.getInstance().getTotalADTypeShowCount(mAdHolderParams.getAdType()), AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId), AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mAdHolderParams.getEntrance());
                            }
                        }
                        if (mIAdListener != null) {
                            mIAdListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {

                        //广告点击
                        if (mIAdListener != null) {
                            // Here the listener is told before the click is tracked, the reverse
                            // of the show and close order.
                            mIAdListener.onAdClicked();
                        }
                        if (mTtRewardAd != null && mTtRewardAd.getMediationManager() != null) {
                            MediationAdEcpmInfo showEcpmInfo = mTtRewardAd.getMediationManager().getShowEcpm();
                            if (showEcpmInfo != null) {
                                ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, showEcpmInfo.getEcpm(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), showEcpmInfo.getSlotId(), showEcpmInfo.getSdkName(), showEcpmInfo.getSdkName(), mAdHolderParams.getEntrance());
                            }
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (mIAdListener != null) {
                            // Video completion is reported separately from the reward, which
                            // arrives through onRewardArrived.
                            mIAdListener.onVideoFinish();
                        }

                    }

                    @Override
                    public void onVideoError() {
                        if (mIAdListener != null) {
                            // Playback errors use the same onAdFailed callback as load failures,
                            // so the listener cannot tell them apart by method.
                            mIAdListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        // Wraps the SDK's extra bundle to read the server error code and message.
                        RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);
                        if (!isRewardValid) {
                            String tag = TAG;
                            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardBundleModel.getServerErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardBundleModel.getServerErrorMsg();
                        }
                        // Only a valid reward reaches the listener; an invalid one produces no
                        // listener callback.
                        if (isRewardValid && mIAdListener != null) {
                            mIAdListener.onRewardFinish();
                        }
                    }


                    @Override
                    public void onSkippedVideo() {
                        if (mIAdListener != null) {
                            mIAdListener.onSkippedVideo();
                        }
                    }

                    // Ignored; reward delivery is handled only in onRewardArrived.
                    @Override
                    public void onRewardVerify(boolean verify, int rewardAmount, String rewardName, int code, String msg) {

                    }

                });
                mTtRewardAd.showRewardVideoAd(activity);
            } else {
                // Not ready, either never cached or already destroyed, is reported through
                // onAdShowFailed with code -1.
                String msg = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (mIAdListener != null) {
                    mIAdListener.onAdShowFailed(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            }
        }
    }


    @Override
    public Boolean isGroMoreRewardAdReady() {
        // Requires a held ad, its mediation manager and that manager's own readiness; false before
        // caching and after destroy.
        return (mTtRewardAd != null && mTtRewardAd.getMediationManager() != null && mTtRewardAd.getMediationManager().isReady());
    }

    @Nullable
    @Override
    public Object getAd() {
        // The raw SDK reward ad, or null before caching and after destroy.
        return mTtRewardAd;
    }

    @Nullable
    @Override
    public AdInfo getAdInfo() {
        // Null until the first show with eCPM info.
        return mAdInfo;
    }

    @Nullable
    @Override
    public PreAdInfo getPreAdInfo() {
        // Null until an ad with a mediation manager has been cached.
        return mPreAdInfo;
    }

    @Override
    public void destroy() {
        // The held ad is cleared only when it has a mediation manager. The listener, ad info and
        // pre-ad info are kept, and a later show reports onAdShowFailed until a new load caches an
        // ad.
        if (mTtRewardAd != null && mTtRewardAd.getMediationManager() != null) {
            mTtRewardAd.getMediationManager().destroy();
            mTtRewardAd = null;
        }
    }
}
