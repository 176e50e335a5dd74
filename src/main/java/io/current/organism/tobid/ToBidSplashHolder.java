/*
 * Wraps the WindMill splash ad SDK (WMSplashAd) as a BaseAdLoader for the host app's ad framework.
 * loadAfterInit builds a splash request for the mapped ad position and registers two SDK
 * listeners: one turns splash load, show, click and close events into ThinkTrackUtils and
 * StaticsUtils tracking plus IAdListener calls, and one watches individual ad sources. A
 * successful load records a PreAdInfo taken from the SDK's valid caches, and a successful show
 * records an AdInfo and bumps show counters. showAfterLoad or showAd must come after a load has
 * finished, because showing needs the SDK's ready state and the container captured during loading.
 */
package io.current.organism.tobid;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.velrilio.sdk.WMAdSourceStatusListener;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.splash.IWMSplashEyeAd;
import com.velrilio.sdk.splash.WMSplashAd;
import com.velrilio.sdk.splash.WMSplashAdListener;
import com.velrilio.sdk.splash.WMSplashAdRequest;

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

/**
 * Holds the state of one splash load and show; each load overwrites the fields, so one instance
 * tracks only its most recent request.
 */
public class ToBidSplashHolder extends BaseAdLoader {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Current SDK splash object; every load call replaces it, so destroy() and getAd() only reach
     * the newest instance.
     */
    private WMSplashAd mTTSplashAd;
    /**
     * Container the splash is drawn into; it is taken from AdHolderParams at load time and used
     * later by showAd.
     */
    private ViewGroup mBannerContainer;
    /**
     * Internal ad position passed to load, kept so the show, click and close callbacks can report
     * against it.
     */
    private String mPlacementId;
    /**
     * Filled only when a splash is presented with non-null SDK ad info; null until then.
     */
    private AdInfo mAdInfo;
    /**
     * Filled only when a load succeeds and the SDK returns a non-empty cache list; otherwise it
     * keeps its earlier value.
     */
    private PreAdInfo mPreAdInfo;
    private AdHolderParams mAdHolderParams;

    public ToBidSplashHolder() {
    }

    /**
     * Does nothing; loading starts only through loadAfterInit.
     */
    @Override
    public void preLoadAd(Activity activity, String innerAdPos, AdHolderParams adHolderParams, IAdListener iAdListener) {

    }

    /**
     * All loading goes through loadInteractionFullAd; the same arguments are passed on unchanged.
     */
    @Override
    public void loadAfterInit(Activity activity, String innerAdPos, AdHolderParams adHolderParams, IAdListener iAdListener) {
        this.loadInteractionFullAd(activity, innerAdPos, adHolderParams, iAdListener);
    }

    private static final int AD_TIME_OUT = 10000;

    private int mCurrentState = -1;
    private boolean isSetShow = false;

    /**
     * Precondition: adHolderParams must be non-null, because its banner container is read at once
     * and its ad type is read again in later callbacks.
     */
    private void loadInteractionFullAd(Activity activity, final String innerAdPos, final AdHolderParams adHolderParams, final IAdListener iAdListener) {
        mAdHolderParams = adHolderParams;
        mPlacementId = innerAdPos;
        mBannerContainer = adHolderParams.getBannerContainer();
        // The inherited listener is set only once, so a later load with a different listener does
        // not replace it. Show, click and close go to this stored listener, while load success and
        // failure go to the iAdListener argument of the current call.
        if (mIAdListener == null) {
            mIAdListener = iAdListener;
        }
        // The SDK request uses the real position mapped from innerAdPos, but tracking below
        // reports both the internal and the mapped value.
        String realInnerAdPos = AdPosTypeName.getInstance().getRealAdPos(innerAdPos);

        WMSplashAdRequest wmSplashAdRequest = new WMSplashAdRequest(realInnerAdPos, "", null);
        mTTSplashAd = new WMSplashAd(activity, wmSplashAdRequest, new WMSplashAdListener() {
            @Override
            public void onSplashAdSuccessLoad(String s) {
                String suc_s =  innerAdPos+ StringDecoder.decode(new byte[]{}, new byte[]{});
                String sourceStatusInfo =  innerAdPos+ StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String checkCache_s =  innerAdPos+ StringDecoder.decode(new byte[]{}, new byte[]{});
                // The field is read when the callback runs, so it points to whichever splash
                // object the latest load created.
                if (mTTSplashAd != null) {

                    if (mTTSplashAd != null) {

                        // checkValidAdCaches is called twice, once for the empty check and once to
                        // pick the PreAdInfo; an empty or null list leaves mPreAdInfo unchanged.
                        if (!CollectionUtils.isEmpty(mTTSplashAd.checkValidAdCaches())){
                            mPreAdInfo = getTobidHighEcpmAdInfo(mTTSplashAd.checkValidAdCaches());
                            String checkTheECPMOfAdCache =  innerAdPos+ StringDecoder.decode(new byte[]{}, new byte[]{})+ mPreAdInfo.getPreEcpm();
                        }

                    }
                    // A successful response is reported with success true, error code 0 and no
                    // message; s is the id the SDK passes to this callback.
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos), s, "", true, 0, null);
                }

                // The captured iAdListener is notified even when mTTSplashAd is null, so load
                // success always reaches the caller.
                if (iAdListener != null) {
                    iAdListener.onAdLoaded();
                }
            }

            @Override
            public void onSplashClosed(com.velrilio.sdk.models.AdInfo adInfo, IWMSplashEyeAd iWMSplashEyeAd) {
                String close_s = mPlacementId+StringDecoder.decode(new byte[]{}, new byte[]{});
                // Close tracking needs both the SDK object and its ad info; the network name fills
                // two argument slots.
                if (mTTSplashAd != null && adInfo != null) {
                    ThinkTrackUtils.trackAdClose(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, adInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(), adInfo.getNetworkName(), adInfo.getNetworkName());
                }
                // The close is passed on to the listener even when tracking was skipped.
                if (mIAdListener != null) {
                    mIAdListener.onAdClosed();
                }


            }

            @Override
            public void onSplashAdSuccessPresent(com.velrilio.sdk.models.AdInfo adInfo) {
                // Show counters change only while an SDK object exists, and the listener below is
                // notified either way.
                if (mTTSplashAd != null) {
                    String succPre_s =  mPlacementId+ StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The counters are raised before trackAdShow reads today's and total counts,
                    // so a first show on a new day is reported as count 1, not 0.
                    AdShowCountCenter.getInstance().addADTypeShowCount(mAdHolderParams.getAdType());
                    AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);
                    if (adInfo != null) {
                        String logInfo = StringDecoder.decode(new byte[]{}, new byte[]{})
                                + mPlacementId+ StringDecoder.decode(new byte[]{}, new byte[]{})
                                + AdPosTypeName.getInstance().getRealAdPos(mPlacementId)
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                adInfo.getPlacementId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getNetworkPlacementId()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.geteCPM();
                        // The AdInfo returned by getAdInfo is built here from the presented ad:
                        // unit id is the internal position, the platform is the network name, and
                        // eCPM is copied as it is.
                        mAdInfo = new AdInfo();
                        mAdInfo.setAdUnitId(mPlacementId);
                        mAdInfo.setAdPlatform(adInfo.getNetworkName());
                        // Adding an empty string turns the SDK placement id into a String,
                        // whatever its declared type.
                        mAdInfo.setAdNetworkPlatformId(adInfo.getPlacementId() + "");
                        mAdInfo.setAdNetworkRitId(adInfo.getNetworkPlacementId());
                        mAdInfo.setPreEcpm(adInfo.geteCPM());
                        StaticsUtils.commonTrackAdEvent(adInfo.geteCPM(), 5, ThirdAdTypeName.getType(adInfo.getNetworkName()), mPlacementId, 1);
                        ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, adInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(), adInfo.getNetworkName(), adInfo.getNetworkName(), adInfo.getGroupId(), AdShowCountCenter.getInstance().getTodayADTypeShowCount(mAdHolderParams.getAdType()),
                                AdShowCountCenter.getInstance().getTotalADTypeShowCount(mAdHolderParams.getAdType()), AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId), AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mAdHolderParams.getEntrance());
                    }

                }

                if (mIAdListener != null) {
                    mIAdListener.onAdShowed();
                }
            }

            @Override
            public void onSplashAdFailToLoad(WindMillError windMillError, String s) {
                // windMillError is used without a null check, here and in the tracking and
                // listener calls below.
                String failLoad_s = innerAdPos+ StringDecoder.decode(new byte[]{}, new byte[]{})+windMillError.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + windMillError.getMessage();
                if (mTTSplashAd != null) {
                    // Failure is tracked with success false and the SDK error code and message,
                    // matching the success report's arguments otherwise.
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos), s, "", false, windMillError.getErrorCode(), windMillError.getMessage());
                }
                // Failure goes to the captured iAdListener of this load call, not to the stored
                // mIAdListener.
                if (iAdListener != null) {
                    iAdListener.onAdFailed(windMillError.getMessage());
                }
            }


            @Override
            public void onSplashAdClicked(com.velrilio.sdk.models.AdInfo adInfo) {
                String click_s = mPlacementId+StringDecoder.decode(new byte[]{}, new byte[]{});
                // Click tracking needs both the SDK object and its ad info, and passes the
                // entrance from the stored holder params.
                if (mTTSplashAd != null && adInfo != null) {
                    ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, adInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(), adInfo.getNetworkName(), adInfo.getNetworkName(), mAdHolderParams.getEntrance());
                }
                if (mIAdListener != null) {
                    mIAdListener.onAdClicked();
                }
            }
        });

        // Per-source status callbacks; of these, only onAdSourceLoadFailed reports anything, and
        // the others return without tracking or calling a listener.
        mTTSplashAd.setAdSourceStatusListener(new WMAdSourceStatusListener() {
            @Override
            public void onAdSourceLoadStart(com.velrilio.sdk.models.AdInfo adInfo) {
                // A null source ad info ends the callback early.
                if (adInfo == null){
                   String nullFS = StringDecoder.decode(new byte[]{}, new byte[]{});
                   String first = StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                String ls = StringDecoder.decode(new byte[]{}, new byte[]{});
                String continueS = StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.toString();
            }

            @Override
            public void onAdSourceLoadSuccess(com.velrilio.sdk.models.AdInfo adInfo) {
                if (adInfo == null){
                    String nullFS =  StringDecoder.decode(new byte[]{}, new byte[]{});
                    String first = StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                String ls = StringDecoder.decode(new byte[]{}, new byte[]{});
                String continueS = StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.toString();
            }

            @Override
            public void onAdSourceLoadFailed(com.velrilio.sdk.models.AdInfo adInfo, WMAdapterError error) {
                // Both the source info and the adapter error must be non-null before the failure
                // is tracked, since their fields feed trackAdSourceLoadFail.
                if (adInfo == null){
                    String nullFS = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String first = StringDecoder.decode(new byte[]{}, new byte[]{});

                    return;
                }
                if (error == null){
                    String nullFS = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String first = StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                String ls = StringDecoder.decode(new byte[]{}, new byte[]{});

                String continueS = StringDecoder.decode(new byte[]{}, new byte[]{})+adInfo.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})+ error.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + error.getMessage();

                // Records which network placement failed, using the captured innerAdPos and
                // adHolderParams of this load call.
                ThinkTrackUtils.trackAdSourceLoadFail(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos), adInfo.getNetworkPlacementId(), adInfo.getNetworkName(), false, error.getErrorCode(), error.getMessage());
            }

            @Override
            public void onAdSourceBiddingSuccess(com.velrilio.sdk.models.AdInfo adInfo) {
                if (adInfo == null){
                    String first = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String nullFS = StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                String ls = StringDecoder.decode(new byte[]{}, new byte[]{});
                String continueS = StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.toString();
            }

            @Override
            public void onAdSourceBiddingFailed(com.velrilio.sdk.models.AdInfo adInfo, WMAdapterError error) {

                // One check handles either argument being null, unlike onAdSourceLoadFailed, which
                // tests them one at a time.
                if (adInfo == null || error == null){
                    String first = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String nullFS = StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }

                String ls = StringDecoder.decode(new byte[]{}, new byte[]{});
                String continueS = StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.toString()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})+ error.getErrorCode()
                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + error.getMessage();
            }

            @Override
            public void onAdSourceBiddingStart(com.velrilio.sdk.models.AdInfo adInfo) {
                if (adInfo == null){
                    String fs = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String nullFS = StringDecoder.decode(new byte[]{}, new byte[]{});
                    return;
                }
                String ls = StringDecoder.decode(new byte[]{}, new byte[]{});
                String continueS = StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.toString();
            }
        });
        // Both listeners are attached before loadAd, so no SDK callback is missed.
        mTTSplashAd.loadAd();
        // The request is tracked after loadAd returns; a callback the SDK delivers during that
        // call would be tracked before the request.
        ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos));
    }

    @Override
    public void destroy() {
        // Releases the SDK object but keeps the reference, so getAd still returns it afterwards.
        if (mTTSplashAd != null) {
            mTTSplashAd.destroy();
        }
    }

    @Nullable
    @Override
    public Object getAd() {
        return mTTSplashAd;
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

    /**
     * Returns false before any load, and true only when the SDK reports the latest splash ready.
     */
    @Override
    public Boolean isGroMoreRewardAdReady() {
        return mTTSplashAd != null && mTTSplashAd.isReady();
    }


    /**
     * The activity argument is not used; the splash is shown in the container captured at load
     * time.
     */
    public void showAd(Activity activity) {
        if (mTTSplashAd != null && mTTSplashAd.isReady()) {
            mTTSplashAd.showAd(mBannerContainer);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (mIAdListener != null){
                mIAdListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Delegates straight to showAd, so the same readiness check and failure report apply.
     */
    @Override
    public void showAfterLoad(final Activity activity) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        showAd(activity);
    }
}
