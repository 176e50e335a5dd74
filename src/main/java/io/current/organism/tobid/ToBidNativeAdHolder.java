/*
 * Loads one native ad from a bidding ad SDK and shows it in a caller-supplied banner container, as
 * either a template-rendered view or a self-rendered one. loadAfterInit clears the container,
 * builds a request for the real placement and starts the load. The load callbacks notify the
 * caller and record the response in tracking; on success they keep the first ad data item and the
 * highest-eCPM cache info. Showing must follow a successful load: showAd binds the interaction,
 * video, download and dislike callbacks, then attaches the ad view to the container. The fields
 * carry state shared between load, show and these callbacks, and destroy releases both SDK
 * objects.
 */
package io.current.organism.tobid;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;
import com.velrilio.sdk.WMAdSourceStatusListener;
import com.velrilio.sdk.WindMillError;
import com.velrilio.sdk.base.WMAdapterError;
import com.velrilio.sdk.natives.WMNativeAd;
import com.velrilio.sdk.natives.WMNativeAdContainer;
import com.velrilio.sdk.natives.WMNativeAdData;
import com.velrilio.sdk.natives.WMNativeAdRequest;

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
import nu.vellania.catalyst.base.utils.thread.ThreadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

/**
 * 自定义渲染 + Banner 混合
 **/
public class ToBidNativeAdHolder extends BaseAdLoader {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Loader created anew on each load. getAd returns it, destroy releases it, and the callbacks
     * test it for null before they track anything.
     */
    private WMNativeAd mTtFeedAd;
    /**
     * Container taken from the caller's params at the start of each load. showAd clears it and
     * adds the ad view to it.
     */
    private ViewGroup mBannerContainer;
    /**
     * Activity from the latest load. bindListener later passes it to the dislike callback instead
     * of the activity given to showAd.
     */
    private Activity mActivity;
    /**
     * First item of the loader's ad list after a successful load. While it is null or not ready,
     * showAd fails early and isGroMoreRewardAdReady returns false.
     */
    private WMNativeAdData mNativeAdData;
    /**
     * Built on exposure from the SDK's ad info. It stays null until an exposure arrives with
     * non-null info.
     */
    private AdInfo mAdInfo;
    /**
     * Params of the latest load. They are replaced by defaults when the caller passes null.
     */
    private AdHolderParams mParams;
    /**
     * Inner position key of the latest load. The exposure and click callbacks use it for show
     * counters and tracking.
     */
    private String mPlacementId;
    /**
     * Set on load success from the highest-eCPM valid cache. If no valid caches are found, it
     * keeps its previous value.
     */
    private PreAdInfo mPreAdInfo;

    @Override
    public void loadAfterInit(Activity mActivity, String innerAdPos, AdHolderParams adHolderParams, IAdListener iAdListener) {
        // Delegates at once, so loading starts with no further setup in this holder.
        loadInteractionFullAd(mActivity, innerAdPos, adHolderParams, iAdListener);
    }

    /**
     * Empty body, so a preload request through this holder neither loads anything nor calls the
     * listener.
     */
    @Override
    public void preLoadAd(Activity activity, String innerAdPos, AdHolderParams adHolderParams, IAdListener iAdListener) {

    }

    /**
     * Resets the container, stores the request state, builds and starts one native ad request, and
     * wires the load and ad-source callbacks. It ends by tracking the request itself. Completion
     * arrives later through the callbacks, not as a return value.
     */
    private void loadInteractionFullAd(Activity activity, final String innerAdPos, AdHolderParams adHolderParams, final IAdListener iAdListener) {
        mActivity = activity;
        mBannerContainer = adHolderParams.getBannerContainer();
        // Removing views must happen on the UI thread, so it is posted. This clears the previous
        // ad before the new one arrives.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (mBannerContainer != null) {

                    mBannerContainer.removeAllViews();
                }
            }
        });
        mParams = adHolderParams;
        mPlacementId = innerAdPos;
        // Only the first non-null listener is kept. Show-time callbacks go to that stored
        // listener, while the load callbacks below use the iAdListener passed to this call.
        if (mIAdListener == null) {
            mIAdListener = iAdListener;
        }
        // Maps the inner position to the placement id that is sent to the SDK and reported in
        // tracking.
        final String adPosId = AdPosTypeName.getInstance().getRealAdPos(innerAdPos);
        // Without caller params, defaults of full width and wrap-content height are used.
        if (mParams == null) {
            mParams = new AdHolderParams();
            mParams.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mParams.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ViewGroup bannerContainer = mParams.getBannerContainer();
        if (bannerContainer != null) {

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) bannerContainer.getLayoutParams();

            if (marginLayoutParams != null) {

                int left = marginLayoutParams.getMarginStart();
                int right = marginLayoutParams.getMarginEnd();
                int paddingLeft = bannerContainer.getPaddingStart();
                int paddingRight = bannerContainer.getPaddingEnd();
                int bottom = bannerContainer.getPaddingBottom();
                int top = bannerContainer.getPaddingTop();

            }
        }

        boolean isExpress = mParams.getAdStyleType() == 1;
        final String expressLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + isExpress;
        boolean nativeExpress = mParams.getAdStyleType() == 2;
        // Both style branches take the width from params. For example, with the defaults the width
        // is MATCH_PARENT (-1), which is sent as -1.0f.
        float realWidth;
        if (nativeExpress) {
            realWidth = mParams.getWidth();
            int realHeight = bannerContainer.getHeight();
        } else {
            //自渲染
            realWidth = mParams.getWidth();

        }
        // The options carry the width as a float plus a second entry fixed at 0.
        Map<String, Object> options = new HashMap<>();
        options.put(StringDecoder.decode(new byte[]{}, new byte[]{}), realWidth);
        options.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        WMNativeAdRequest adRequest = new WMNativeAdRequest(adPosId, "", 1,
                options);
        // A fresh loader replaces mTtFeedAd on each call. Every later callback and getAd then
        // refer to this newest loader.
        mTtFeedAd = new WMNativeAd(activity, adRequest);
        mTtFeedAd.loadAd(new WMNativeAd.NativeAdLoadListener() {
            @Override
            public void onError(WindMillError error, final String placementId) {

                final String errorLog = innerAdPos + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();

                if (iAdListener != null) {
                    iAdListener.onAdFailed(error.getMessage());
                }
                if (mTtFeedAd != null) {
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(mParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos), placementId, "", false, error.getErrorCode(), error.getMessage());
                }
            }

            @Override
            public void onFeedAdLoad(String placementId) {
                final String feedAdLoadLog = innerAdPos + StringDecoder.decode(new byte[]{}, new byte[]{});
                // The container is made visible at load time, so the view added later by showAd is
                // visible without any further step.
                if (mParams.getBannerContainer().getVisibility() != View.VISIBLE) {
                    mParams.getBannerContainer().setVisibility(View.VISIBLE);
                }
                // Only the first ad is kept. An empty or null list leaves mNativeAdData unchanged,
                // which may be null or the ad from an earlier load.
                List<WMNativeAdData> ads = mTtFeedAd.getNativeADDataList();
                if (ads != null && ads.size() > 0) {
                    mNativeAdData = ads.get(0);
                }
                if (mTtFeedAd != null) {
                    // Valid caches are passed to getTobidHighEcpmAdInfo from the base class, and
                    // its result is exposed through getPreAdInfo. When there are none, mPreAdInfo
                    // is not touched.
                    if (mTtFeedAd != null && !CollectionUtils.isEmpty(mTtFeedAd.checkValidAdCaches())) {
                        mPreAdInfo = getTobidHighEcpmAdInfo(mTtFeedAd.checkValidAdCaches());
                        final String ecpmLog = innerAdPos + StringDecoder.decode(new byte[]{}, new byte[]{}) + mPreAdInfo.getPreEcpm();
                    }
                    // Success is tracked with code 0 and a null message before the caller hears
                    // onAdLoaded.
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(mParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos), placementId, "", true, 0, null);
                }
                // Loading does not show the ad. The caller must then call showAd or showAfterLoad.
                if (iAdListener != null) {
                    iAdListener.onAdLoaded();
                }
                if (mNativeAdData != null) {
                    String nativeAdImagePatternType = mNativeAdData.isExpressAd() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String imgLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + innerAdPos + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeAdImagePatternType;
                }
            }
        });
        // Per-source bidding and load events from the SDK's waterfall. Of these, only a source
        // load failure reaches tracking.
        mTtFeedAd.setAdSourceStatusListener(new WMAdSourceStatusListener() {

            @Override
            public void onAdSourceBiddingFailed(com.velrilio.sdk.models.AdInfo info, WMAdapterError error) {
                if (info != null && error != null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String bidFailedLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();


                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }

            @Override
            public void onAdSourceBiddingStart(com.velrilio.sdk.models.AdInfo info) {
                if (info == null) {
                    final String bidStartLog1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + info;
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String bidStartLog2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString();


                }
            }

            @Override
            public void onAdSourceBiddingSuccess(com.velrilio.sdk.models.AdInfo info) {
                if (info == null) {
                    final String bidSuccessLog1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + info;
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String bidSuccessLog2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString();

                }
            }

            @Override
            public void onAdSourceLoadFailed(com.velrilio.sdk.models.AdInfo info, WMAdapterError error) {
                if (info != null && error != null) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String loadFailedLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
                    // The source failure is tracked with that source's network placement id and
                    // network name. The ad type comes from the method's adHolderParams argument,
                    // not mParams.
                    ThinkTrackUtils.trackAdSourceLoadFail(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos), info.getNetworkPlacementId(), info.getNetworkName(), false, error.getErrorCode(), error.getMessage());
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            }

            @Override
            public void onAdSourceLoadStart(com.velrilio.sdk.models.AdInfo info) {
                if (info == null) {
                    final String loadStartLog1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + info;
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String loadStartLog2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString();
                }
            }

            @Override
            public void onAdSourceLoadSuccess(com.velrilio.sdk.models.AdInfo info) {
                if (info == null) {
                    final String loadSuccessLog1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{}) + info;
                } else {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String loadSuccessLog2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + info.toString();
                }
            }
        });

        // Tracked after the load has been started and the listeners set, so every request is
        // recorded whatever its outcome.
        ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(adHolderParams.getAdType()), innerAdPos, AdPosTypeName.getInstance().getAdPosName(innerAdPos), AdPosTypeName.getInstance().getRealAdPos(innerAdPos));

    }


    /**
     * Registers the callbacks on the given ad data. showAd calls it before render or
     * connectAdToView, so exposure and render errors are caught.
     */
    private void bindListener(final WMNativeAdData ttFeedAd) {
        ttFeedAd.setInteractionListener(new WMNativeAdData.NativeAdInteractionListener() {
            @Override
            public void onADExposed(com.velrilio.sdk.models.AdInfo adInfo) {
                final String exposeLog = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (mTtFeedAd != null) {
                    AdShowCountCenter.getInstance().addADTypeShowCount(mParams.getAdType());
                    AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);
                    if (adInfo != null) {
                        final String showLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPosTypeName.getInstance().getRealAdPos(mPlacementId) + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.getNetworkPlacementId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo.geteCPM();
                        // Ad info is rebuilt on every exposure that has SDK info. The placement id
                        // is joined with an empty string to turn it into a String.
                        mAdInfo = new AdInfo();
                        mAdInfo.setAdUnitId(mPlacementId);
                        mAdInfo.setAdPlatform(adInfo.getNetworkName());
                        mAdInfo.setAdNetworkPlatformId(adInfo.getPlacementId() + "");
                        mAdInfo.setAdNetworkRitId(adInfo.getNetworkPlacementId());
                        mAdInfo.setPreEcpm(adInfo.geteCPM());
                        // The same exposure also goes to the common event tracker, with the eCPM
                        // and the network name mapped to a type.
                        StaticsUtils.commonTrackAdEvent(adInfo.geteCPM(), 5, ThirdAdTypeName.getType(adInfo.getNetworkName()), mPlacementId, 2);
                        ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mParams.getAdType()), mPlacementId, adInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(), adInfo.getNetworkName(), adInfo.getNetworkName(), adInfo.getGroupId(), AdShowCountCenter.getInstance().getTodayADTypeShowCount(mParams.getAdType()), AdShowCountCenter.getInstance().getTotalADTypeShowCount(mParams.getAdType()), AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId), AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mParams.getEntrance());
                    }
                }
                // onAdShowed is called even when the loader is null or the SDK info is missing. In
                // those cases no tracking happens.
                if (mIAdListener != null) {
                    mIAdListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked(com.velrilio.sdk.models.AdInfo adInfo) {
                // The caller is told of the click first. Tracking then happens only when both the
                // loader and the SDK info exist.
                final String clickLog = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                if (mIAdListener != null) {
                    mIAdListener.onAdClicked();
                }
                if (mTtFeedAd != null) {
                    if (adInfo != null) {
                        ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mParams.getAdType()), mPlacementId, adInfo.geteCPM(), AdPosTypeName.getInstance().getAdPosName(mPlacementId), AdPosTypeName.getInstance().getRealAdPos(mPlacementId), adInfo.getNetworkPlacementId(), adInfo.getNetworkName(), adInfo.getNetworkName(), mParams.getEntrance());

                    }
                }
            }

            @Override
            public void onADError(com.velrilio.sdk.models.AdInfo adInfo, WindMillError error) {
                // Show-time errors go to onAdShowFailed with the code and message. Load errors
                // instead went to onAdFailed with the message alone.
                final String errorLog = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();
                if (mIAdListener != null) {
                    mIAdListener.onAdShowFailed(new ErrorInfo(error.getErrorCode(), error.getMessage()));
                }
            }

            @Override
            public void onADRenderSuccess(com.velrilio.sdk.models.AdInfo adInfo, View view, float v, float v1) {
                // No view is handled here. For template ads, showAd attaches the express view
                // right after render().
                final String renderLog = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });

        // The video callbacks never forward to mIAdListener, so the caller gets no video events.
        if (ttFeedAd.getAdPatternType() == 4) {//视频广告设置视频广告相关监听
            ttFeedAd.setMediaListener(new WMNativeAdData.NativeADMediaListener() {

                @Override
                public void onVideoCompleted() {
                    //视频播放完成

                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onVideoError(WindMillError error) {
                    //视频播放错误

                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    final String videoErrorLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
                }

                @Override
                public void onVideoLoad() {
                    //视频加载成功
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                }


                @Override
                public void onVideoPause() {

                    //视频播放暂停

                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                }

                @Override
                public void onVideoResume() {
                    //视频播放恢复
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    StringDecoder.decode(new byte[]{}, new byte[]{});

                }

                @Override
                public void onVideoStart() {
                    //视频播放开始
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

            });
        }

        // The download callbacks likewise do not reach the caller's listener.
        if (ttFeedAd.getInteractionType() == 1) {//下载类型广告，可以监听下载状态
            ttFeedAd.setDownloadListener(new WMNativeAdData.AppDownloadListener() {
                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onIdle() {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }
            });
        }

        // This callback uses mActivity, the activity from the load, rather than the one passed to
        // showAd.
        ttFeedAd.setDislikeInteractionCallback(mActivity, new WMNativeAdData.DislikeInteractionCallback() {
            @Override
            public void onCancel() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onSelected(int position, String value, boolean isClosed) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                final String selectedLog = StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + value + StringDecoder.decode(new byte[]{}, new byte[]{}) + isClosed;
                // Only a selection that closes the ad tells the caller onAdClosed and empties the
                // container on the UI thread. A selection that does not close leaves the ad in
                // place.
                if (isClosed) {

                    if (mIAdListener != null) {
                        mIAdListener.onAdClosed();
                    }
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mParams != null) {
                                if (mParams.getBannerContainer() != null) {
                                    mParams.getBannerContainer().removeAllViews();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onShow() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }
        });
    }


    @Override
    @Nullable
    public Object getAd() {
        // Returns the loader, not the loaded ad data.
        return mTtFeedAd;
    }

    /**
     * Shows the ad only after a successful load has left ready ad data. Otherwise the caller gets
     * onAdFailed and nothing is attached.
     */
    public void showAd(Activity activity) {
        if (mNativeAdData == null || !mNativeAdData.isReady()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (mIAdListener != null) {
                mIAdListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (mNativeAdData != null) {

            // The template branch adds its view on the calling thread. The self-render branch
            // below instead posts its addView to the UI thread.
            if (mNativeAdData.isExpressAd()) {//模板渲染
                bindListener(mNativeAdData);
                // render() runs after bindListener, so render errors reach onADError, and before
                // getExpressAdView, which returns the rendered view.
                mNativeAdData.render();
                View expressAdView = mNativeAdData.getExpressAdView();

                if (mBannerContainer != null) {
                    mBannerContainer.removeAllViews();
                    mBannerContainer.addView(expressAdView);
                }

            } else {//自渲染
                // A new SDK container per show. connectAdToView fills it through the given
                // renderer before it is placed in the banner container.
                final WMNativeAdContainer windContainer = new WMNativeAdContainer(activity);
                TobidNativeAdRender adRender = new TobidNativeAdRender();
                bindListener(mNativeAdData);
                mNativeAdData.connectAdToView(activity, windContainer, adRender);
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        // The check uses mBannerContainer, but the view is added through mParams.
                        // Both come from the caller's params at load time.
                        if (mBannerContainer != null) {
                            mParams.getBannerContainer().removeAllViews();
                            mParams.getBannerContainer().addView(windContainer);
                        }
                    }
                });

            }
        }
    }

    @Override
    public void showAfterLoad(Activity activity) {
        // Showing after load is simply showAd with the same activity.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        showAd(activity);
    }

    @Override
    public void destroy() {
        // The ad data is released before the loader that produced it. Neither field is set to null
        // afterwards.
        if (mNativeAdData != null) {
            mNativeAdData.destroy();
        }
        if (mTtFeedAd != null) {
            mTtFeedAd.destroy();
        }
    }

    @Override
    public Boolean isGroMoreRewardAdReady() {

        // This is the same test as showAd's guard, so true means showAd will go on to attach the
        // ad.
        return mNativeAdData != null && mNativeAdData.isReady();
    }

    @Override
    @Nullable
    public AdInfo getAdInfo() {
        // Null until the first exposure that carries SDK ad info.
        return mAdInfo;
    }

    @Override
    @Nullable
    public PreAdInfo getPreAdInfo() {
        // Null until a successful load finds valid ad caches.
        return mPreAdInfo;
    }


}
