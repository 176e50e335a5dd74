/*
 * Wraps a bidding rewarded-video ad from the reward SDK behind the BaseAdLoader contract.
 * loadAfterInit builds a WMRewardAd for the real ad position mapped from the inner position. It
 * attaches a reward listener and an ad-source status listener, starts the load and records a
 * request event. The SDK callbacks forward load, show, click, close, finish and reward events to
 * IAdListener and report them to ThinkTrackUtils; the show callback also fills mAdInfo and raises
 * the AdShowCountCenter counters. showAd only shows once the SDK reports the ad ready, getAdInfo
 * stays null until a show has started, and getPreAdInfo stays null until a load succeeds with
 * valid caches.
 */
package io.current.organism.tobid;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.velrilio.sdk.WMAdSourceStatusListener;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.reward.WMRewardAd;
import com.velrilio.sdk.reward.WMRewardAdListener;
import com.velrilio.sdk.reward.WMRewardAdRequest;
import com.velrilio.sdk.reward.WMRewardInfo;

import io.current.organism.ErrorInfo;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.model.AdInfo;
import io.current.organism.model.BaseAdLoader;
import io.current.organism.model.PreAdInfo;
import io.current.organism.model.result.AdHolderParams;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

public class ToBidRewardHolder extends BaseAdLoader {
    /**
     * SDK ad object, replaced by each load; while it is null, showAd reports failure and the ready
     * check returns false.
     */
    private WMRewardAd mTtRewardAd;
    /**
     * Set only in the play-start callback from the SDK's own info, so it describes the ad that
     * actually began playing, not merely the one that loaded.
     */
    private AdInfo mAdInfo;
    /**
     * Set on load success from the valid caches; if a later load finds no valid caches, the value
     * from an earlier load stays.
     */
    private PreAdInfo mPreAdInfo;
    private boolean loadSuccess;
    /**
     * Saved on each load because the show, click and close callbacks read these fields instead of
     * captured parameters, so they report against the most recent load.
     */
    private AdHolderParams mAdHolderParams;
    private String mPlacementId;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * Does nothing; loading happens only through loadAfterInit.
     */
    @Override
    public void preLoadAd(Activity activity, final String innerAdPos, AdHolderParams adHolderParams, IAdListener iAdListener) {

    }

    @Override
    public void loadAfterInit(final Activity activity, final String innerAdPos, final AdHolderParams adHolderParams, IAdListener iAdListener) {
        loadInteractionFullAd(activity, innerAdPos, adHolderParams, iAdListener);
    }

    /**
     * Stores the parameters, creates the SDK object for the mapped position, registers both
     * listeners, then starts the load and tracks the request.
     */
    private void loadInteractionFullAd(final Activity activity, final String innerAdPos,
                                       final AdHolderParams adHolderParams, final IAdListener iAdListener) {
        mAdHolderParams = adHolderParams;
        mPlacementId = innerAdPos;
        // Keeps the first listener ever given, so show, click, close and reward callbacks keep
        // going to it, while load success and failure go to the listener passed to this call.
        if (mIAdListener == null) {
            mIAdListener = iAdListener;
        }
        // The SDK is asked for the mapped real position, while tracking and show counters keep
        // using innerAdPos.
        String realAdPos = AdPosTypeName.getInstance().getRealAdPos(innerAdPos);
        WMRewardAdRequest wmRewardAdRequest = new WMRewardAdRequest(realAdPos, "", null);
        // A fresh SDK object per load, so readiness and caches always refer to the latest request.
        mTtRewardAd = new WMRewardAd(activity, wmRewardAdRequest);

        mTtRewardAd.setRewardedAdListener(new WMRewardAdListener() {
            @Override
            public void onVideoAdLoadSuccess(String s) {
                String logStr = innerAdPos + StringDecoder.decode(new byte[]{}, new byte[]{});
                String  logStr2 = innerAdPos + StringDecoder.decode(new byte[]{}, new byte[]{});
                String logStr3 = StringDecoder.decode(new byte[]{},
                        new byte[]{});
                String  logStr4 = innerAdPos + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                if (mTtRewardAd != null) {
                    // checkValidAdCaches is called once for the emptiness test and again for the
                    // pick; a null or empty list leaves mPreAdInfo unchanged.
                    if (mTtRewardAd != null && !CollectionUtils.isEmpty(mTtRewardAd.checkValidAdCaches())) {
                        //成功数据集保存
                        mPreAdInfo = getTobidHighEcpmAdInfo(mTtRewardAd.checkValidAdCaches());
                        logStr2 = innerAdPos + StringDecoder.decode(new byte[]{},
                                new byte[]{}) +mPreAdInfo.getPreEcpm();
                    }
                    // Success is reported with code 0 and no message, while the failure path
                    // passes the SDK error code and message.
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos,
                            AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos),
                            s, "", true, 0, null);
                }
                // Both signals go out back to back on every success, loaded first and cached
                // second.
                if (iAdListener != null) {
                    iAdListener.onAdLoaded();
                }

                if (iAdListener != null) {
                    iAdListener.onRewardVideoCached();
                }
            }

            @Override
            public void onVideoAdLoadError(WindMillError windMillError, String s) {
                String logStr = innerAdPos +StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + windMillError.getErrorCode() + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + windMillError.getMessage();
                if (mTtRewardAd != null) {
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos,
                            AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos),
                            s, "", false, windMillError.getErrorCode(), windMillError.getMessage());
                }
                // The caller's listener gets only the SDK message text, not the error code.
                if (iAdListener != null) {
                    iAdListener.onAdFailed(windMillError.getMessage());
                }
            }


            @Override
            public void onVideoAdPlayStart(com.velrilio.sdk.models.AdInfo mAdInfo) {
                // The parameter named mAdInfo shadows the field, so the field is reached through
                // ToBidRewardHolder.this below.
                if (mTtRewardAd != null) {
                    String logStr = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                    //展示激励
                    AdShowCountCenter.getInstance().addADTypeShowCount(mAdHolderParams.getAdType());
                    AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);
                    if (mAdInfo != null) {
                        String adInfoStr =StringDecoder.decode(new byte[]{},
                                new byte[]{}) + mPlacementId + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + AdPosTypeName.getInstance().getRealAdPos(mPlacementId)
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + mAdInfo.getPlacementId()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + mAdInfo.getNetworkPlacementId()
                                + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + mAdInfo.geteCPM();
                        // A new AdInfo is built per show, copying position, network name, ids and
                        // eCPM from the SDK info; the placement id becomes text by concatenating
                        // an empty string.
                        ToBidRewardHolder.this.mAdInfo = new AdInfo();
                        ToBidRewardHolder.this.mAdInfo.setAdUnitId(mPlacementId);
                        ToBidRewardHolder.this.mAdInfo.setAdPlatform(mAdInfo.getNetworkName());
                        ToBidRewardHolder.this.mAdInfo.setAdNetworkPlatformId(mAdInfo.getPlacementId() + "");
                        ToBidRewardHolder.this.mAdInfo.setAdNetworkRitId(mAdInfo.getNetworkPlacementId());
                        ToBidRewardHolder.this.mAdInfo.setPreEcpm(mAdInfo.geteCPM());
                        //保存ecpm  普通广告价值上报
                        StaticsUtils.commonTrackAdEvent(mAdInfo.geteCPM(), 5, ThirdAdTypeName.getType(mAdInfo.getNetworkName()), mPlacementId, 4);

                        ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, mAdInfo.geteCPM(),
                                AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                                mAdInfo.getNetworkPlacementId(), mAdInfo.getNetworkName(), mAdInfo.getNetworkName(), mAdInfo.getGroupId(),
                                AdShowCountCenter.getInstance().getTodayADTypeShowCount(mAdHolderParams.getAdType()),
                                AdShowCountCenter.getInstance().getTotalADTypeShowCount(mAdHolderParams.getAdType()),
                                AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId),
                                AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mAdHolderParams.getEntrance());
                    }
                }
                // onAdShowed is sent even when the SDK info is null; in that case the counters
                // still rise, but mAdInfo keeps its earlier value and no show event is tracked.
                if (mIAdListener != null) {
                    mIAdListener.onAdShowed();
                }

            }

            @Override
            public void onVideoAdClicked(com.velrilio.sdk.models.AdInfo adInfo) {
                String logStr = mPlacementId + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // Click tracking needs the SDK info for its eCPM and network fields; without that
                // info, only the listener is told.
                if (mTtRewardAd != null && adInfo != null) {
                    ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId,
                            adInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                            AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(),
                            adInfo.getNetworkName(), adInfo.getNetworkName(), mAdHolderParams.getEntrance());
                }
                if (mIAdListener != null) {
                    mIAdListener.onAdClicked();
                }
            }

            @Override
            public void onVideoAdClosed(com.velrilio.sdk.models.AdInfo adInfo) {
                String logStr = mPlacementId + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // Close tracking has the same requirement as click tracking, and the listener
                // hears onAdClosed either way.
                if (mTtRewardAd != null && adInfo != null) {
                    ThinkTrackUtils.trackAdClose(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId,
                            adInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                            AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(),
                            adInfo.getNetworkName(), adInfo.getNetworkName());
                }
                if (mIAdListener != null) {
                    mIAdListener.onAdClosed();
                }
            }

            @Override
            public void onVideoAdPlayEnd(com.velrilio.sdk.models.AdInfo adInfo) {
                String logStr = mPlacementId + StringDecoder.decode(new byte[]{},
                        new byte[]{});
                // Play end only notifies the listener; no tracking event is sent.
                if (mIAdListener != null) {
                    mIAdListener.onVideoFinish();
                }
            }

            @Override
            public void onVideoRewarded(com.velrilio.sdk.models.AdInfo adInfo, WMRewardInfo wmRewardInfo) {
                // The reward is forwarded only when the SDK marks it as granted; a null reward
                // info or isReward false produces no callback.
                if (wmRewardInfo != null && wmRewardInfo.isReward() && mIAdListener != null) {
                    mIAdListener.onRewardFinish();
                }

            }

            @Override
            public void onVideoAdPlayError(WindMillError windMillError, String s) {
                // Play errors go to onAdShowFailed with code -1, and the SDK error code and
                // message are folded into the text.
                if (mIAdListener != null) {
                    mIAdListener.onAdShowFailed(new ErrorInfo(-1,
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + windMillError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + windMillError.getMessage()));
                }
            }
        });
        // These source-level callbacks only build local strings, except load failure, which is
        // tracked when both the info and the error are present.
        mTtRewardAd.setAdSourceStatusListener(new WMAdSourceStatusListener() {
            @Override
            public void onAdSourceLoadStart(com.velrilio.sdk.models.AdInfo adInfo) {
                if (adInfo != null) {
                    String logStr = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String  logStr2 = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adInfo.toString() ;
                } else {
                    String logStr = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String  logStr2 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            }

            @Override
            public void onAdSourceLoadSuccess(com.velrilio.sdk.models.AdInfo adInfo) {
                if (adInfo != null) {
                    String logStr = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String  logStr2 = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adInfo.toString() ;
                } else {
                    String logStr = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String  logStr2 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            }

            @Override
            public void onAdSourceLoadFailed(com.velrilio.sdk.models.AdInfo adInfo, WMAdapterError wmAdapterError) {
                if (adInfo != null && wmAdapterError != null) {
                    String logStr = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String  logStr2 = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adInfo.toString() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + wmAdapterError.getErrorCode() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + wmAdapterError.getMessage();

                    // Reports the failing network source with its placement id and name, marked
                    // unsuccessful, under the inner position captured at load time.
                    ThinkTrackUtils.trackAdSourceLoadFail(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos,
                            AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos)
                            , adInfo.getNetworkPlacementId(), adInfo.getNetworkName(), false, wmAdapterError.getErrorCode(), wmAdapterError.getMessage());
                } else {
                    String logStr = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String  logStr2 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            }

            @Override
            public void onAdSourceBiddingStart(com.velrilio.sdk.models.AdInfo adInfo) {
                if (adInfo != null) {
                    String logStr = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String  logStr2 = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adInfo.toString() ;
                } else {
                    String logStr = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String  logStr2 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            }

            @Override
            public void onAdSourceBiddingSuccess(com.velrilio.sdk.models.AdInfo adInfo) {
                if (adInfo != null) {
                    String logStr = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String  logStr2 = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adInfo.toString();
                } else {
                    String logStr = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String  logStr2 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            }

            @Override
            public void onAdSourceBiddingFailed(com.velrilio.sdk.models.AdInfo adInfo, WMAdapterError wmAdapterError) {
                if (adInfo != null && wmAdapterError != null) {
                    String logStr = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String  logStr2 = StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adInfo.toString() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + wmAdapterError.getErrorCode() + StringDecoder.decode(new byte[]{},
                            new byte[]{}) + wmAdapterError.getMessage();
                } else {
                    String logStr = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String logStr2 = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                }
            }
        });
        // Both listeners are attached before loadAd starts the request; the request event is
        // tracked after loadAd returns, so a synchronous callback from the SDK would be recorded
        // before it.
        mTtRewardAd.loadAd();
        ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos));
    }

    @Override
    public void destroy() {
        // Only the SDK object is released; the field, mAdInfo and mPreAdInfo keep their values.
        if (mTtRewardAd != null) {
            mTtRewardAd.destroy();
        }
    }

    @Nullable
    @Override
    public AdInfo getAdInfo() {
        return mAdInfo;
    }

    @Nullable
    @Override
    public Object getAd() {
        return mTtRewardAd;
    }

    @Nullable
    @Override
    public PreAdInfo getPreAdInfo() {
        return mPreAdInfo;
    }


    @Override
    public void showAfterLoad(Activity activity) {
        String logStr = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Goes straight to showAd, which does the readiness check.
        showAd(activity);
    }

    public void showAd(final Activity activity) {
        // Shows only when an SDK object exists and reports ready, passing null as the show
        // options.
        if (mTtRewardAd != null && mTtRewardAd.isReady()) {
            mTtRewardAd.show(activity, null);
        } else {
            String logStr = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            // A not-ready ad is reported through onAdFailed, the same callback a load failure
            // uses, rather than onAdShowFailed.
            if (mIAdListener != null)
                mIAdListener.onAdFailed(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        }
    }

    @Override
    public Boolean isGroMoreRewardAdReady() {
        // Uses the same test as showAd, so true means a following showAd call will reach show.
        return mTtRewardAd != null && mTtRewardAd.isReady();
    }
}
