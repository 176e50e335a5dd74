/*
 * Loads and shows one interstitial ad through an SDK, and reports each stage to an IAdListener and
 * to tracking utilities. Loading starts in loadAfterInit, which builds a WMInterstitialAd for the
 * mapped ad position, attaches an ad listener and a per-source status listener, then calls loadAd
 * and records the request. Load results go to the listener passed to that call. Playback, click
 * and close events go to the mIAdListener field instead. showAfterLoad shows the ad only once the
 * instance reports ready, and otherwise reports a failure. After a load or a show, getPreAdInfo
 * and getAdInfo expose the cached eCPM data and the shown ad's network details.
 */
package io.current.organism.tobid;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.velrilio.sdk.WMAdSourceStatusListener;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.interstitial.WMInterstitialAd;
import com.velrilio.sdk.interstitial.WMInterstitialAdListener;
import com.velrilio.sdk.interstitial.WMInterstitialAdRequest;

import io.current.organism.ErrorInfo;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.listener.OnAdClickEvent;
import io.current.organism.model.AdInfo;
import io.current.organism.model.BaseAdLoader;
import io.current.organism.model.PreAdInfo;
import io.current.organism.model.result.AdHolderParams;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

public class ToBidInsertAdHolder extends BaseAdLoader {
   private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
   /**
    * SDK ad instance from the latest load; it is null until loadAfterInit runs and is replaced on
    * each later load.
    */
   private WMInterstitialAd mInterstitialFullAd;
   /**
    * Holds the unmapped ad position from the latest load, which the playback, click and close
    * callbacks read for counting and tracking.
    */
   private String mPlacementId;
   private AdHolderParams mAdHolderParams;
   public OnAdClickEvent mOnAdClickEvent;
   /**
    * Stays null until a load succeeds with a non-empty set of valid caches; a later load with no
    * caches leaves the earlier value in place.
    */
   private PreAdInfo mPreAdInfo;
   /**
    * Stays null until playback starts with a non-null SDK AdInfo, and is rebuilt on each such
    * start.
    */
   private AdInfo mAdInfo;

   /**
    * Does nothing, so an ad is only requested through loadAfterInit.
    */
   @Override
   public void preLoadAd(Activity activity, String adPosition, AdHolderParams adHolderParams, IAdListener iAdListener) {
   }

   @Override
   public void loadAfterInit(Activity activity, String adPosition, AdHolderParams adHolderParams, IAdListener iAdListener) {
      loadInteractionFullAd(activity, adPosition, adHolderParams, iAdListener);
   }

   //插屏广告加载
   private void loadInteractionFullAd(Activity activity, String adPosition, AdHolderParams adHolderParams, IAdListener iAdListener) {
      // These fields are overwritten on every load. The load callbacks below use the captured
      // adPosition and adHolderParams, but the show, click and close callbacks read these fields
      // and so see the latest load's values.
      mAdHolderParams = adHolderParams;

      mPlacementId = adPosition;
      // Only the first non-null listener is kept. A later call with a different listener still
      // gets its own load result, but show, click and close events keep going to the first one.
      if (mIAdListener == null) {
         mIAdListener = iAdListener;
      }
      // The SDK is asked for the mapped position, while the unmapped adPosition stays the key for
      // tracking and show counts.
      String realAdPos = AdPosTypeName.getInstance().getRealAdPos(adPosition);

      //广告请求
      WMInterstitialAdRequest request = new WMInterstitialAdRequest(realAdPos, "", null);

      // Creating a new instance here replaces the reference held from any earlier load; destroy
      // acts only on the instance held at the time it is called.
      mInterstitialFullAd = new WMInterstitialAd(activity, request);
      mInterstitialFullAd.setInterstitialAdListener(new WMInterstitialAdListener() {
         @Override
         public void onInterstitialAdLoadSuccess(String s) {
            String logSuccess = adPosition + StringDecoder.decode(new byte[]{},new byte[]{});
            String logInfo = adPosition + StringDecoder.decode(new byte[]{},new byte[]{});
            String printInfo = "";
            // mPreAdInfo is only refreshed when the SDK reports at least one valid cache;
            // otherwise the previous value is kept.
            if (mInterstitialFullAd != null && !CollectionUtils.isEmpty(mInterstitialFullAd.checkValidAdCaches())) {
               mPreAdInfo = getTobidHighEcpmAdInfo(mInterstitialFullAd.checkValidAdCaches());
               printInfo = adPosition + StringDecoder.decode(new byte[]{},new byte[]{}) + mPreAdInfo.getPreEcpm();
            }
            logSuccess = StringDecoder.decode(new byte[]{},new byte[]{});
            String adType = adPosition + StringDecoder.decode(new byte[]{},new byte[]{});
            if (mInterstitialFullAd != null) {
               // A success is tracked with code 0 and no message, passing the SDK's callback
               // string through unchanged.
               ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), adPosition, AdPosTypeName.getInstance().getAdPosName(adPosition), AdPosTypeName.getInstance().getRealAdPos(adPosition), s, "", true, 0, null);
            }
            // onAdLoaded fires whether or not any valid cache was found.
            if (null != iAdListener) {
               iAdListener.onAdLoaded();
            }
         }

         @Override
         public void onInterstitialAdLoadError(WindMillError windMillError, String s) {

            String logError = adPosition + StringDecoder.decode(new byte[]{},new byte[]{}) + windMillError.getErrorCode() + StringDecoder.decode(new byte[]{},new byte[]{}) + windMillError.getMessage();
            if (mInterstitialFullAd != null) {
               // Failures are tracked with the SDK's error code and message, but the listener
               // below receives only the message.
               ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(adHolderParams.getAdType()), adPosition, AdPosTypeName.getInstance().getAdPosName(adPosition), AdPosTypeName.getInstance().getRealAdPos(adPosition), s, "", false, windMillError.getErrorCode(), windMillError.getMessage());

            }
            if (null != iAdListener) {
               iAdListener.onAdFailed(windMillError.getMessage());
            }
         }

         @Override
         public void onInterstitialAdPlayStart(com.velrilio.sdk.models.AdInfo adInfo) {
            if (mInterstitialFullAd != null) {
               String logShow = mPlacementId + StringDecoder.decode(new byte[]{},new byte[]{});
               // Both counters are updated before trackAdShow reads them back, so the today and
               // total figures it sends are read after this show has been added.
               AdShowCountCenter.getInstance().addADTypeShowCount(mAdHolderParams.getAdType());
               AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);
               if (adInfo != null) {
                  logShow = StringDecoder.decode(new byte[]{},new byte[]{}) + mPlacementId
                          + StringDecoder.decode(new byte[]{},new byte[]{})
                          + AdPosTypeName.getInstance().getRealAdPos(mPlacementId) + StringDecoder.decode(new byte[]{},new byte[]{}) + adInfo.getPlacementId()
                          + StringDecoder.decode(new byte[]{},new byte[]{}) + adInfo.getNetworkPlacementId()
                          + StringDecoder.decode(new byte[]{},new byte[]{}) + adInfo.geteCPM();
                  // Built only when the SDK passes a non-null AdInfo. The unit id is the unmapped
                  // position, and the platform id is turned into a String by concatenation.
                  mAdInfo = new AdInfo();
                  mAdInfo.setAdUnitId(mPlacementId);
                  mAdInfo.setAdPlatform(adInfo.getNetworkName());
                  mAdInfo.setAdNetworkPlatformId(adInfo.getPlacementId() + "");
                  mAdInfo.setAdNetworkRitId(adInfo.getNetworkPlacementId());
                  mAdInfo.setPreEcpm(adInfo.geteCPM());
                  StaticsUtils.commonTrackAdEvent(adInfo.geteCPM(), 5, ThirdAdTypeName.getType(adInfo.getNetworkName()), mPlacementId, 6);
                  ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, adInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(), adInfo.getNetworkName(),
                          adInfo.getNetworkName(), adInfo.getGroupId(), AdShowCountCenter.getInstance().
                                  getTodayADTypeShowCount(mAdHolderParams.getAdType()),
                          AdShowCountCenter.getInstance().
                                  getTotalADTypeShowCount(mAdHolderParams.getAdType()),
                          AdShowCountCenter.getInstance().
                                  getTodayADPosIdShowCount(mPlacementId),
                          AdShowCountCenter.getInstance().
                                  getTotalADPosShowCount(mPlacementId), mAdHolderParams.getEntrance());

               }
            }
            // The listener hears of the show even when the instance or the SDK AdInfo is null, in
            // which case nothing is counted or tracked.
            if (null != mIAdListener) {
               mIAdListener.onAdShowed();
            }
         }

         @Override
         public void onInterstitialAdPlayError(WindMillError windMillError, String s) {
            if (null != mIAdListener) {
               // Playback errors reach the listener as an ErrorInfo with code -1, with the SDK's
               // error code and message appended to its text.
               mIAdListener.onAdShowFailed(new ErrorInfo(-1, StringDecoder.decode(new byte[]{},new byte[]{}) + windMillError.getErrorCode() + StringDecoder.decode(new byte[]{},new byte[]{}) + windMillError.getMessage()));
            }
         }

         @Override
         public void onInterstitialAdPlayEnd(com.velrilio.sdk.models.AdInfo adInfo) {
            String logEnd = mPlacementId + StringDecoder.decode(new byte[]{},new byte[]{});
            if (null != mIAdListener) {
               // The SDK's play-end event is reported as the video finishing.
               mIAdListener.onVideoFinish();
            }
         }

         @Override
         public void onInterstitialAdClicked(com.velrilio.sdk.models.AdInfo adInfo) {
            String logClick = mPlacementId + StringDecoder.decode(new byte[]{},new byte[]{});
            // A click is tracked only when both the instance and the SDK AdInfo exist, but the
            // listener is told in every case.
            if (mInterstitialFullAd != null && adInfo != null) {
               ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, adInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(), adInfo.getNetworkName(), adInfo.getNetworkName(), mAdHolderParams.getEntrance());
            }
            if (null != mIAdListener) {
               mIAdListener.onAdClicked();
            }
         }

         @Override
         public void onInterstitialAdClosed(com.velrilio.sdk.models.AdInfo adInfo) {
            String logClose = mPlacementId + StringDecoder.decode(new byte[]{},new byte[]{});
            // Close tracking follows the same rule as clicks but sends no entrance value, unlike
            // show and click tracking.
            if (mInterstitialFullAd != null && adInfo != null) {
               ThinkTrackUtils.trackAdClose(AdTypeName.getValue(mAdHolderParams.getAdType()), mPlacementId, adInfo.geteCPM(),
                       AdPosTypeName.getInstance().
                               getAdPosName(mPlacementId),
                       AdPosTypeName.getInstance().
                               getRealAdPos(mPlacementId),
                       adInfo.getNetworkPlacementId(),
                       adInfo.getNetworkName(),
                       adInfo.getNetworkName());
            }
            if (null != mIAdListener) {
               mIAdListener.onAdClosed();
            }
         }
      });

      // Receives bidding and loading events for each ad network behind the placement. Each handler
      // returns early on null input, and only onAdSourceLoadFailed sends anything to tracking.
      mInterstitialFullAd.setAdSourceStatusListener(new WMAdSourceStatusListener() {
         @Override
         public void onAdSourceBiddingStart(com.velrilio.sdk.models.AdInfo adInfo) {
            if (adInfo == null) {
               String logInfoNullInfo = StringDecoder.decode(new byte[]{},new byte[]{});
               String logInsertNullInfo = StringDecoder.decode(new byte[]{},new byte[]{});
               return;
            }
            String logInfoInsert1 = StringDecoder.decode(new byte[]{},new byte[]{});
            String logInfoInsert2 = StringDecoder.decode(new byte[]{},new byte[]{}) + adInfo.toString();

         }

         @Override
         public void onAdSourceBiddingSuccess(com.velrilio.sdk.models.AdInfo adInfo) {
            if (adInfo == null) {
               String logInfoNullInfo = StringDecoder.decode(new byte[]{},new byte[]{});
               String logInsertNullInfo = StringDecoder.decode(new byte[]{},new byte[]{});
               return;
            }
            String logInfoInsert1 = StringDecoder.decode(new byte[]{},new byte[]{});
            String logInfoInsert2 = StringDecoder.decode(new byte[]{},new byte[]{}) + adInfo.toString();

         }

         @Override
         public void onAdSourceBiddingFailed(com.velrilio.sdk.models.AdInfo adInfo, WMAdapterError wmAdapterError) {
            // The error code and message are read only when both the AdInfo and the adapter error
            // are present.
            if (adInfo == null || wmAdapterError == null) {
               String logInfoNullInfo = StringDecoder.decode(new byte[]{},new byte[]{});
               String logInsertNullInfo = StringDecoder.decode(new byte[]{},new byte[]{});
               return;
            }
            String logInfoInsert1 = StringDecoder.decode(new byte[]{},new byte[]{});
            String logInfoInsert2 = StringDecoder.decode(new byte[]{},new byte[]{}) + adInfo.toString() + StringDecoder.decode(new byte[]{},new byte[]{}) + wmAdapterError.getErrorCode() + StringDecoder.decode(new byte[]{},new byte[]{}) + wmAdapterError.getMessage();

         }

         @Override
         public void onAdSourceLoadStart(com.velrilio.sdk.models.AdInfo adInfo) {
            if (adInfo == null) {
               String logInfoNullInfo = StringDecoder.decode(new byte[]{},new byte[]{});
               String logInsertNullInfo = StringDecoder.decode(new byte[]{},new byte[]{});
               return;
            }
            String logInfoInsert1 = StringDecoder.decode(new byte[]{},new byte[]{});
            String logInfoInsert2 = StringDecoder.decode(new byte[]{},new byte[]{}) + adInfo.toString();

         }

         @Override
         public void onAdSourceLoadSuccess(com.velrilio.sdk.models.AdInfo adInfo) {
            if (adInfo == null) {
               String logInfoNullInfo = StringDecoder.decode(new byte[]{},new byte[]{});
               String logInsertNullInfo = StringDecoder.decode(new byte[]{},new byte[]{});
               return;
            }
            String logInfoInsert1 = StringDecoder.decode(new byte[]{},new byte[]{});
            String logInfoInsert2 = StringDecoder.decode(new byte[]{},new byte[]{}) + adInfo.toString();

         }

         @Override
         public void onAdSourceLoadFailed(com.velrilio.sdk.models.AdInfo adInfo, WMAdapterError wmAdapterError) {
            if (adInfo == null || wmAdapterError == null) {
               String logInfoNullInfo = StringDecoder.decode(new byte[]{},new byte[]{});
               String logInsertNullInfo = StringDecoder.decode(new byte[]{},new byte[]{});
               return;
            }
            String logInfoInsert1 = StringDecoder.decode(new byte[]{},new byte[]{});
            String logInfoInsert2 = StringDecoder.decode(new byte[]{},new byte[]{}) + adInfo.toString() + StringDecoder.decode(new byte[]{},new byte[]{}) + wmAdapterError.getErrorCode() + StringDecoder.decode(new byte[]{},new byte[]{}) + wmAdapterError.getMessage();
            // Per-source load failures are tracked with the position and parameters captured from
            // this load call, not the fields, so a later load cannot change them.
            ThinkTrackUtils.trackAdSourceLoadFail(AdTypeName.getValue(adHolderParams.getAdType()), adPosition, AdPosTypeName.getInstance().getAdPosName(adPosition), AdPosTypeName.getInstance().getRealAdPos(adPosition), adInfo.getNetworkPlacementId(), adInfo.getNetworkName(), false, wmAdapterError.getErrorCode(), wmAdapterError.getMessage());

         }
      });

      // Both listeners are attached before loadAd, so callbacks from this request reach them. The
      // request is tracked after loadAd returns.
      mInterstitialFullAd.loadAd();
      ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(adHolderParams.getAdType()), adPosition, AdPosTypeName.getInstance().getAdPosName(adPosition), AdPosTypeName.getInstance().getRealAdPos(adPosition));
   }

   @Override
   public Boolean isGroMoreRewardAdReady() {
      // Returns false before any load, because the instance is still null at that point.
      if (mInterstitialFullAd != null && mInterstitialFullAd.isReady()) {
         return true;
      }
      return false;
   }

   @Override
   public void showAfterLoad(Activity activity) {
      String logLog = StringDecoder.decode(new byte[]{},new byte[]{});
      // Delegates to showAd, which performs the readiness check.
      showAd(activity);
   }

   public void showAd(Activity activity) {
      // show is called only on a ready instance. When the ad is not ready, the failure goes
      // through onAdFailed rather than onAdShowFailed.
      if (mInterstitialFullAd != null && mInterstitialFullAd.isReady()) {
         mInterstitialFullAd.show(activity, null);
      } else {
         String logLogIsNotReady = StringDecoder.decode(new byte[]{},new byte[]{});
         if (mIAdListener != null) {
            mIAdListener.onAdFailed(StringDecoder.decode(new byte[]{},new byte[]{}));
         }
      }
   }

   @Override
   public void destroy() {
      if (mInterstitialFullAd != null) {
         // Destroys the current instance but keeps the field set, so getAd still returns it
         // afterwards.
         mInterstitialFullAd.destroy();
      }
   }

   @Nullable
   @Override
   public PreAdInfo getPreAdInfo() {
      // Returns null until a load succeeds with at least one valid cache.
      return mPreAdInfo;
   }

   @Nullable
   @Override
   public Object getAd() {
      // Exposes the SDK instance as a plain Object; it is null before the first load.
      return mInterstitialFullAd;
   }

   @Nullable
   @Override
   public AdInfo getAdInfo() {
      // Returns null until playback has started with SDK ad data.
      return mAdInfo;
   }
}
