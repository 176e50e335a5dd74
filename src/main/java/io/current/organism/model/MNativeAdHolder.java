/*
 * Loads one feed ad through the TTAdSdk mediation API, puts it into the banner container supplied
 * in AdHolderParams, and reports requests, responses, shows and clicks to tracking and to an
 * IAdListener. Control runs from loadAfterInit, which is gated by RackCallUtils.isPassCall, to
 * loadNativeAd, which records the activity, params, placement and listener, builds the request
 * with getAdSlot and keeps the first returned ad in mTtFeedAd. Display is a separate step:
 * showAfterLoad or showAd posts renderFeedAd to the UI thread. renderFeedAd then picks express
 * rendering, a custom render factory, or a view built by FeedAdUtils. The state written by
 * loadNativeAd must exist before showAd does anything, and destroy releases the ad.
 */
package io.current.organism.model;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

import io.current.organism.ErrorInfo;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.model.result.CSJNativeAd;
import io.current.organism.model.result.FeedAdUtils;
import io.current.organism.model.result.INativeAdRender;
import io.current.organism.utils.RackCallUtils;
import io.current.organism.utils.TTUtils;
import nu.vellania.catalyst.base.utils.thread.ThreadUtils;
import io.current.organism.utils.UIUtils;

import java.util.List;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

/**
 * Each new load overwrites mParams, mPlacementId and mTtFeedAd, and the callbacks read these
 * fields when they fire, so an earlier ad's callbacks see the latest values.
 */
public class MNativeAdHolder extends BaseAdLoader {
    private static final String TAG = "MNativeAdHolder";
    /**
     * Null until loadNativeAd stores the caller's params, or until getAdSlot creates a default
     * with width -1 and height -2.
     */
    private AdHolderParams mParams = null;
    /**
     * Wraps the loaded ad with its placement and listener; only the custom render factory path
     * uses it.
     */
    private CSJNativeAd mNativeAdData = null;
    /**
     * Static, so every instance shares it: each show callback and setAdInfo replace it, and
     * getAdInfo on any instance returns the latest value.
     */
    private static AdInfo mAdInfo;
    private Activity mActivity;
    /**
     * The first ad from the latest load; it is null before any load and after destroy, and
     * isGroMoreRewardAdReady and showAd both test it.
     */
    private TTFeedAd mTtFeedAd;
    /**
     * Captured from TTUtils.printShowInfo when the ad loads, not when it is shown.
     */
    private PreAdInfo mPreAdInfo;
    /**
     * The placement id as passed to loadNativeAd, used for tracking and show counts; the request
     * itself uses the id mapped by getRealAdPos.
     */
    private String mPlacementId;

    /**
     * Builds the one-ad request. The width is always mParams.getWidth(). For style type 2 the
     * height is the container height minus its vertical padding; otherwise the height is 0.
     * Example: style 2, width 360, container height 200, top and bottom padding 10 each gives an
     * express size of 360 by 180, and the image size is the dip2px conversion of the same pair.
     * The banner container's layout params and height are read without a null check.
     */
    public AdSlot getAdSlot(String placementId) {


        // Creating default params here gives width and height a value when the method is called
        // before loadNativeAd has stored real params.
        if (mParams == null) {
            mParams = new AdHolderParams();
            mParams.setWidth(-1);
            mParams.setHeight(-2);
        }

        float paddingLeft = 0;
        float paddingRight = 0;
        float expressWidth;
        float expressHeight;

        ViewGroup bannerContainer = mParams.getBannerContainer();
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bannerContainer.getLayoutParams();
        if (params != null) {
            // Despite the variable names, the first sum holds the horizontal margins plus the
            // horizontal padding, and the second holds the top and bottom padding.
            paddingLeft = params.getMarginStart() + params.getMarginEnd() + bannerContainer.getPaddingStart() + bannerContainer.getPaddingEnd();
            paddingRight = bannerContainer.getPaddingBottom() + bannerContainer.getPaddingTop();
        }

        String styleMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + (mParams.getAdStyleType() == 1);

        // Only style type 2 fits the height to the container; every other style passes 0 for the
        // height.
        if (mParams.getAdStyleType() == 2) {
            expressWidth = mParams.getWidth();
            expressHeight = bannerContainer.getHeight() - paddingRight;
        } else {
            expressWidth = mParams.getWidth();
            expressHeight = 0f;

        }

        String sizeMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + expressWidth
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + expressHeight;

        // The request asks for exactly one ad in real-time load mode, matching onFeedAdLoad, which
        // uses only the first element.
        return new AdSlot.Builder()
                .setCodeId(placementId)

                //模板广告渲染触发的参数，直接用实际宽高
                .setExpressViewAcceptedSize(expressWidth, expressHeight)
                //原生广告渲染方式，image参数用实际显示的宽高，image看的密度
                .setImageAcceptedSize(UIUtils.dip2px(expressWidth), UIUtils.dip2px(expressHeight))//这个参数设置即可，不影响模板广告的size


                .setAdLoadType(TTAdLoadType.LOAD)//标注此次的广告请求用途为实时加载
                .setAdCount(1) //请求广告数量为1条

                .build();
    }


    /**
     * 渲染原生广告
     */
    private void renderFeedAd(Activity activity) {
        // Returns silently, with no failure callback, unless the mediation manager reports the ad
        // ready; the same condition is checked again just below.
        if (!isGroMoreRewardAdReady()) {
            return;
        }
        if (mTtFeedAd == null || mTtFeedAd.getMediationManager() == null) {
            return;
        }

        MediationNativeManager mMediationNativeManager = mTtFeedAd.getMediationManager();

        // The dislike callback acts only on non-enforced selections: it reports onAdClosed and
        // then clears the container on the UI thread. Enforced selections and cancels do nothing
        // here.
        mTtFeedAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                if (!enforce) {
                    if (null != mIAdListener) {
                        mIAdListener.onAdClosed();
                    }
                    ThreadUtils.runInUIThread(new Runnable() {
                        @Override
                        public void run() {
                            if(mParams != null && mParams.getBannerContainer() != null) {
                                mParams.getBannerContainer().removeAllViews();
                            }
                        }
                    });

                }
            }

            @Override
            public void onCancel() {

            }
        });



        if (null == mMediationNativeManager) {
            return;
        }

        // Three render paths: SDK express rendering, a caller-supplied render factory, or a
        // self-rendered view from FeedAdUtils.
        if (mMediationNativeManager.isExpress()) {
            // The express listener must be registered before render() is called below, because the
            // render result arrives only through these callbacks.
            mTtFeedAd.setExpressRenderListener(new MediationExpressRenderListener() {
                @Override
                public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                    String msg = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                            width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height;
                    ViewGroup container = mParams.getBannerContainer();
                    if (container != null) {
                        // View changes are posted to the UI thread because the SDK may call
                        // onRenderSuccess on another thread. The view shown is taken from
                        // getAdView, not from the view argument.
                        ThreadUtils.runInUIThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mTtFeedAd != null && mTtFeedAd.getAdView() != null) {
                                    View adView = mTtFeedAd.getAdView();

                                    if (adView != null) {
                                        // Android's addView throws if the child already has a
                                        // parent, so the ad view is detached from any earlier
                                        // container before it is added.
                                        UIUtils.removeFromParent(adView);
                                        container.removeAllViews();
                                        container.addView(adView);
                                        String msg = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    }
                                    return;
                                }
                            }
                        });
                    }

                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                    // Render failures reach the listener as onAdShowFailed, carrying the SDK code
                    // and message; nothing is tracked here.
                    String failMsg = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;

                    if (null != mIAdListener) {
                        mIAdListener.onAdShowFailed(new ErrorInfo(code, msg));
                    }
                }

                @Override
                public void onAdClick() {
                    String msg = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});

                    // The listener is notified before tracking, so clicks are still reported to it
                    // when there is no ecpm info and the click is not tracked. The SDK name is
                    // passed for both of the two name arguments.
                    if (null != mIAdListener) {
                        mIAdListener.onAdClicked();
                    }

                    if (mTtFeedAd == null || mTtFeedAd.getMediationManager() == null) {
                        return;
                    }
                    MediationNativeManager manager = mTtFeedAd.getMediationManager();

                    MediationAdEcpmInfo ecpmInfo = manager.getShowEcpm();
                    if (ecpmInfo == null) {
                        return;
                    }
                    ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mParams.getAdType()), mPlacementId,
                            ecpmInfo.getEcpm(),
                            AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                            AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                            ecpmInfo.getSlotId(), ecpmInfo.getSdkName(), ecpmInfo.getSdkName(), mParams.getEntrance());
                }

                @Override
                public void onAdShow() {
                    String msg = mPlacementId + StringDecoder.decode(new byte[]{}, new byte[]{});

                    if (mTtFeedAd != null && mTtFeedAd.getMediationManager() != null) {
                        MediationNativeManager manager = mTtFeedAd.getMediationManager();
                        MediationAdEcpmInfo ecpmInfo = manager.getShowEcpm();
                        // The counters are incremented before trackAdShow reads the today and
                        // total counts, so the reported numbers include this show. On this express
                        // path the counting happens only when the mediation manager exists.
                        AdShowCountCenter.getInstance().addADTypeShowCount(mParams.getAdType());
                        AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);
                        if (ecpmInfo != null) {
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + mPlacementId +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPosTypeName.getInstance().getRealAdPos(mPlacementId)
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getScenarioId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getRequestId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getEcpm();

                            // mAdInfo is replaced only when ecpm info exists; onAdShowed below
                            // fires either way.
                            mAdInfo = new AdInfo();
                            mAdInfo.setAdUnitId(mPlacementId);
                            mAdInfo.setAdPlatform(ecpmInfo.getSdkName());
                            // Concatenating an empty string turns the scenario id into the string
                            // the setter takes.
                            mAdInfo.setAdNetworkPlatformId(ecpmInfo.getScenarioId() + "");
                            mAdInfo.setAdNetworkRitId(ecpmInfo.getRequestId());
                            mAdInfo.setPreEcpm(ecpmInfo.getEcpm());
                            StaticsUtils.commonTrackAdEvent(ecpmInfo.getEcpm(), 5, ThirdAdTypeName.getType(ecpmInfo.getSdkName()), mPlacementId, 2);
                            ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mParams.getAdType()), mPlacementId,
                                    ecpmInfo.getEcpm(),
                                    AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                                    AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                                    ecpmInfo.getSlotId(), ecpmInfo.getSdkName(), ecpmInfo.getSdkName(),
                                    ecpmInfo.getSegmentId(),
                                    AdShowCountCenter.getInstance().getTodayADTypeShowCount(mParams.getAdType()),
                                    AdShowCountCenter.getInstance().getTotalADTypeShowCount(mParams.getAdType()),
                                    AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId),
                                    AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mParams.getEntrance());

                        }
                    }

                    if (null != mIAdListener) {
                        mIAdListener.onAdShowed();
                    }
                }
            });
            // Starts asynchronous express rendering; its outcome comes through the listener set
            // above.
            mTtFeedAd.render();
        } else if (mParams.getCusStyleRenderFactory() != null) {
            // In this path no interaction listener is attached here; the listener reaches the ad
            // only through the CSJNativeAd created at load.
            renderNativeView(mParams, mNativeAdData);
        } else {
            // Builds a self-rendered view with mActivity, which showAd has just set to the same
            // activity that was passed to this method.
            View feedView = FeedAdUtils.getFeedAdFromFeedInfo(mTtFeedAd, mActivity, null, new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});

                    if (null != mIAdListener) {
                        mIAdListener.onAdClicked();
                    }

                    if (mTtFeedAd == null || mTtFeedAd.getMediationManager() == null) {
                        return;
                    }
                    MediationNativeManager manager = mTtFeedAd.getMediationManager();

                    MediationAdEcpmInfo ecpmInfo = manager.getShowEcpm();
                    if (ecpmInfo == null) {
                        return;
                    }
                    ThinkTrackUtils.trackAdClick(AdTypeName.getValue(mParams.getAdType()), mPlacementId,
                            ecpmInfo.getEcpm(),
                            AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                            AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                            ecpmInfo.getSlotId(), ecpmInfo.getSdkName(), ecpmInfo.getSdkName(), mParams.getEntrance());
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    // Creative clicks are neither reported to the listener nor tracked.
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onAdShow(TTNativeAd ad) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});


                    // Unlike the express path, these counters are incremented even when the
                    // mediation manager is missing.
                    AdShowCountCenter.getInstance().addADTypeShowCount(mParams.getAdType());
                    AdShowCountCenter.getInstance().addADPositionShowCount(mPlacementId);


                    if (mTtFeedAd != null && mTtFeedAd.getMediationManager() != null) {

                        MediationNativeManager manager = mTtFeedAd.getMediationManager();

                        MediationAdEcpmInfo ecpmInfo = manager.getShowEcpm();
                        if (ecpmInfo != null) {
                            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + mPlacementId +
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getSdkName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getScenarioId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getRequestId()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmInfo.getEcpm();

                            mAdInfo = new AdInfo();
                            mAdInfo.setAdUnitId(mPlacementId);
                            mAdInfo.setAdPlatform(ecpmInfo.getSdkName());
                            mAdInfo.setAdNetworkPlatformId(ecpmInfo.getScenarioId() + "");
                            mAdInfo.setAdNetworkRitId(ecpmInfo.getRequestId());
                            mAdInfo.setPreEcpm(ecpmInfo.getEcpm());
                            StaticsUtils.commonTrackAdEvent(ecpmInfo.getEcpm(), 5, ThirdAdTypeName.getType(ecpmInfo.getSdkName()), mPlacementId, 2);
                            ThinkTrackUtils.trackAdShow(AdTypeName.getValue(mParams.getAdType()), mPlacementId,
                                    ecpmInfo.getEcpm(),
                                    AdPosTypeName.getInstance().getAdPosName(mPlacementId),
                                    AdPosTypeName.getInstance().getRealAdPos(mPlacementId),
                                    ecpmInfo.getSlotId(), ecpmInfo.getSdkName(), ecpmInfo.getSdkName(),
                                    ecpmInfo.getSegmentId(),
                                    AdShowCountCenter.getInstance().getTodayADTypeShowCount(mParams.getAdType()),
                                    AdShowCountCenter.getInstance().getTotalADTypeShowCount(mParams.getAdType()),
                                    AdShowCountCenter.getInstance().getTodayADPosIdShowCount(mPlacementId),
                                    AdShowCountCenter.getInstance().getTotalADPosShowCount(mPlacementId), mParams.getEntrance());

                        }
                    }

                    if (null != mIAdListener) {
                        mIAdListener.onAdShowed();
                    }
                }
            });

            // If FeedAdUtils returned null, nothing is shown and no failure is reported. The
            // container is assumed to be non-null here.
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    if (feedView != null) {
                        UIUtils.removeFromParent(feedView);
                        mParams.getBannerContainer().removeAllViews();
                        mParams.getBannerContainer().addView(feedView);
                    }
                }
            });
        }
    }

    /**
     * Records the state that rendering needs, clears the container, and requests one feed ad.
     * Inside the callbacks, mIAdListener refers to the parameter, which hides the field, so load
     * callbacks go to the listener passed in this call. Render callbacks use the field instead.
     */
    private void loadNativeAd(Activity activity, final String placementId, AdHolderParams params, final IAdListener mIAdListener) {
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative adNative = ttAdManager.createAdNative(activity);
        // Stores the placement id in adPosId, a field declared in BaseAdLoader.
        adPosId = placementId;

        // The container is cleared on the UI thread, which may happen after this method has
        // returned.
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if(params.getBannerContainer() != null) {
                    params.getBannerContainer().removeAllViews();
                }
            }
        });

        mActivity = activity;
        mParams = params;
        mPlacementId = placementId;
        // The field listener is set only once per instance, so later loads keep the first listener
        // for render-time callbacks.
        if (this.mIAdListener == null) {
            this.mIAdListener = mIAdListener;
        }


        // The request uses the mapped real position, while tracking and callbacks use the original
        // placement id.
        adNative.loadFeedAd(getAdSlot(AdPosTypeName.getInstance().getRealAdPos(placementId)), new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                String msg = placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + message;

                if (null != mIAdListener) {
                    // The listener receives only the message, not the code.
                    mIAdListener.onAdFailed(message);
                }


                // Response tracking for a failure runs only when an ad from an earlier load is
                // still held, and then uses that ad's SDK name.
                if (mTtFeedAd == null || mTtFeedAd.getMediationManager() == null) {
                    return;
                }
                MediationNativeManager manager = mTtFeedAd.getMediationManager();
                MediationAdEcpmInfo ecpmInfo = manager.getShowEcpm();
                ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(params.getAdType()), placementId,
                        AdPosTypeName.getInstance().getAdPosName(placementId),
                        AdPosTypeName.getInstance().getRealAdPos(placementId),
                        "",
                        ecpmInfo == null ? null : ecpmInfo.getSdkName(),
                        false, code, message);

            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                String msg;

                // An empty or null list returns without calling any listener method.
                if (ads == null || ads.size() <= 0) {
                    return;
                }

                // Only the first ad is kept, and it replaces the reference held from any earlier
                // load.
                mTtFeedAd = ads.get(0);
                msg = placementId + StringDecoder.decode(new byte[]{}, new byte[]{});

                mNativeAdData = new CSJNativeAd(placementId, mTtFeedAd, mIAdListener);

                // A hidden container is made visible as soon as an ad arrives, before any
                // rendering happens.
                if (params.getBannerContainer().getVisibility() != View.VISIBLE) {
                    params.getBannerContainer().setVisibility(View.VISIBLE);
                }

                if (mTtFeedAd != null && mTtFeedAd.getMediationManager() != null) {
                    mPreAdInfo = TTUtils.printShowInfo(mTtFeedAd.getMediationManager());
                    MediationNativeManager manager = mTtFeedAd.getMediationManager();
                    MediationAdEcpmInfo showEcpm = manager.getShowEcpm();
                    // A success response is tracked with code 0 and a null message, along with the
                    // slot and SDK name when ecpm info exists.
                    ThinkTrackUtils.trackAdResponse(AdTypeName.getValue(params.getAdType()), placementId,
                            AdPosTypeName.getInstance().getAdPosName(placementId),
                            AdPosTypeName.getInstance().getRealAdPos(placementId),
                            showEcpm == null ? null : showEcpm.getSlotId(),
                            showEcpm == null ? null : showEcpm.getSdkName(),
                            true, 0, null);
                }

                // onAdLoaded does not render anything; the caller must call showAfterLoad or
                // showAd to display the ad.
                if (null != mIAdListener) {
                    mIAdListener.onAdLoaded();
                }


                if (mTtFeedAd != null && mTtFeedAd.getMediationManager() != null) {
                    String renderType = mTtFeedAd.getMediationManager().isExpress()
                            ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{});
                    msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId +
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + renderType;
                }
            }
        });

        // The request is tracked after loadFeedAd has been called, not after the response arrives.
        ThinkTrackUtils.trackAdRequest(AdTypeName.getValue(params.getAdType()), placementId,
                AdPosTypeName.getInstance().getAdPosName(placementId),
                AdPosTypeName.getInstance().getRealAdPos(placementId));

    }

    /**
     * Because the field is static, this changes what getAdInfo returns on every instance.
     */
    public static void setAdInfo(AdInfo info) {
        mAdInfo = info;
    }

    /**
     * Releases the SDK ad and clears the reference, so isGroMoreRewardAdReady returns false and
     * showAd does nothing until the next load. The params and listener are kept.
     */
    @Override
    public void destroy() {
        if (mTtFeedAd != null) {
            mTtFeedAd.destroy();
            mTtFeedAd = null;
        }
    }

    @Nullable
    @Override
    public Object getAd() {
        return mTtFeedAd;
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
     * Does nothing; loading happens only through loadAfterInit.
     */
    @Override
    public void preLoadAd(Activity activity, String adPosId, AdHolderParams params, IAdListener mIAdListener) {
        return;
    }

    /**
     * True only when there is an ad, it has a mediation manager, and the manager reports it ready;
     * renderFeedAd requires this.
     */
    @Override
    public Boolean isGroMoreRewardAdReady() {
        return mTtFeedAd != null && mTtFeedAd.getMediationManager() != null
                && mTtFeedAd.getMediationManager().isReady();
    }

    /**
     * When RackCallUtils.isPassCall rejects the ad type, the listener gets onAdFailed and no
     * request is made. Today's show count for type 2 is read only to build the message.
     */
    @Override
    public void loadAfterInit(Activity ac, String placementId, AdHolderParams params, IAdListener mIAdListener) {
        if (!RackCallUtils.isPassCall(params.getAdType())) {
            int T = AdShowCountCenter.getInstance().getTodayADTypeShowCount(2);
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + AdPosTypeName.getInstance().getRealAdPos(placementId)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + T
                    + StringDecoder.decode(new byte[]{}, new byte[]{});

            if (null != mIAdListener) {
                mIAdListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        loadNativeAd(ac, placementId, params, mIAdListener);
    }


    /**
     * Delegates directly to showAd.
     */
    @Override
    public void showAfterLoad(Activity activity) {
        showAd(activity);
    }

    /**
     * Asks the factory for a renderer, binds the ad data, and appends the renderer's container. It
     * does not clear the banner container first and relies on the earlier clearing done in
     * loadNativeAd. If the factory returns null, it returns without any callback.
     */
    public void renderNativeView(AdHolderParams params, CSJNativeAd mNativeAdData) {
        ViewGroup bannerContainer = params.getBannerContainer();
        if (bannerContainer != null) {
            INativeAdRender mNativeAdRender = null;
            if (params.getCusStyleRenderFactory() != null) {
                mNativeAdRender = params.getCusStyleRenderFactory().getNativeAdRender(mActivity, bannerContainer, mNativeAdData);
            }
            if (mNativeAdRender == null) {
                return;
            }

            mNativeAdRender.setNativeDate(mNativeAdData);
            bannerContainer.addView(mNativeAdRender.getAdContainer());
            mNativeAdRender.getAdContainer().setClickable(true);
        }
    }

    /**
     * Stores the activity used by the FeedAdUtils path. With no loaded ad nothing happens and no
     * callback fires; otherwise rendering runs on the UI thread.
     */
    public void showAd(Activity placeActivity) {
        mActivity = placeActivity;
        if (mTtFeedAd != null) {
            ThreadUtils.runInUIThread(() -> {
                renderFeedAd(placeActivity);
            });
        }


    }
}
