/*
 * Wraps one splash ad from the CSJ mediation SDK and adapts it to the BaseAdLoader contract of
 * load, show, query and destroy. loadAfterInit builds an AdSlot sized to the caller's container
 * and requests the ad. It then turns each SDK callback into an IAdListener event, a state code and
 * tracking calls. The rendered ad, the container from the load and the show-time ad info are kept
 * in fields. showAfterLoad and the getters read those fields, so a load must render successfully
 * before a show can display anything.
 */
package io.current.organism.model;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import io.current.organism.ErrorInfo;
import io.current.organism.GromoreAdSdk;
import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.consts.IAdConst;
import io.current.organism.consts.ThirdAdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.model.result.AdHolderParams;
import nu.vellania.catalyst.base.utils.thread.ThreadUtils;
import io.current.organism.utils.TTUtils;
import io.current.organism.utils.UIUtils;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import garranor.osrket.scription.StaticsUtils;

public class MSplashAdHolder extends BaseAdLoader {
    /**
     * Built only in onSplashAdShow from the winning network's eCPM info, so it stays null until
     * the ad is actually displayed.
     */
    AdInfo mAdInfo;
    /**
     * Filled when the render succeeds, before any show, from the mediation manager's details of
     * the loaded ad.
     */
    PreAdInfo mPreAdInfo;
    /**
     * Set only in onSplashRenderSuccess. Every show, readiness check and tracking path treats null
     * here as "nothing loaded".
     */
    CSJSplashAd mTTSplashAd;
    /**
     * Starts at -1. The callbacks set 1 on render success, 2 on show, 3 on load failure, 4 on
     * render failure, 6 on close and 7 on click.
     */
    int mCurrentState = -1;
    private static final int AD_TIME_OUT = 10 * 1000;
    /**
     * Captured at load time from the params and reused by showAfterLoad, because that method
     * receives only an Activity.
     */
    private ViewGroup mBannerContainer;
    private boolean isSetShow = false;

    /**
     * Screen size is the fallback for the express view size. The container's own size replaces it
     * only when both dimensions are positive, which happens once it has been laid out. For
     * example, a 1080x1600 laid-out container gives 1080x1600, while a 1080x0 container gives the
     * full screen size. The image size is always the full screen size.
     */
    public static AdSlot getAdSlot(String codeId, ViewGroup bannerContainer) {
        // The fallback splash request info carries the bottom-ad constant and the app id read from
        // the SDK config builder.
        MediationSplashRequestInfo mediationSplashRequestInfo = new MediationSplashRequestInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), IAdConst.CSJ_BOTTOM_AD, GromoreAdSdk.INSTANCE.getConfigBuilder().getAppId(), "") {
        };
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        if (bannerContainer != null && bannerContainer.getWidth() > 0 && bannerContainer.getHeight() > 0) {
            width = bannerContainer.getWidth();
            height = bannerContainer.getHeight();
        }

        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setMediationAdSlot(new MediationAdSlot.Builder().setMediationSplashRequestInfo(mediationSplashRequestInfo)
                        .setSplashShakeButton(true)
                        .setBidNotify(true)
                        .setMuted(false)
                        .build())

                .setImageAcceptedSize(UIUtils.getScreenWidth(), UIUtils.getScreenHeight())
                .setExpressViewAcceptedSize(width, height)// 期望模板广告view的size
                .build();
    }

    private void showSplashInGroup(ViewGroup container) {
        // The ready check also requires the mediation manager to report isReady, so a stored ad
        // object alone is not enough to display.
        if (container == null || !isGroMoreRewardAdReady()) {
            // 广告容器为空或广告未就绪，回调广告展示失败
            if (mIAdListener != null) {
                mIAdListener.onAdShowFailed(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
        } else {
            isSetShow = true;
            // Clears any earlier content first, so the splash view becomes the container's only
            // child.
            container.removeAllViews();
            mTTSplashAd.showSplashView(container);
        }
    }


    private void loadSplashAd(final Activity activity, final String adPosId, AdHolderParams params, final IAdListener mIAdListener) {
        // A fresh TTAdNative is created from the activity on every load and is not kept.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        this.adPosId = adPosId;
        this.mIAdListener = mIAdListener;

        // Stored before the request so that showAfterLoad later shows into the same container that
        // sized the slot.
        mBannerContainer = params.getBannerContainer();
        // The position id is mapped to its real code id before the slot is built. The trailing
        // 5000 is the request timeout passed to the SDK, in milliseconds.
        mTTAdNative.loadSplashAd(getAdSlot(AdPosTypeName.getInstance().getRealAdPos(adPosId), mBannerContainer), new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                String msg_content = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                String msg_content = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg();
                // Load failure reports through onAdFailed, unlike render failure, which reports
                // through onAdShowFailed.
                mCurrentState = 3;
                if (mIAdListener != null) {
                    mIAdListener.onAdFailed(csjAdError.getMsg());
                }
                // The response event is sent here only if mTTSplashAd was already set by an
                // earlier successful render on this holder. A first load that fails sends no
                // response event.
                if (mTTSplashAd != null && mTTSplashAd.getMediationManager() != null) {
                    MediationAdEcpmInfo showEcpm = mTTSplashAd.getMediationManager().getShowEcpm();
                    ThinkTrackUtils.trackAdResponse(
                            AdTypeName.getValue(params.getAdType()),
                            adPosId,
                            AdPosTypeName.getInstance().getAdPosName(adPosId),
                            AdPosTypeName.getInstance().getRealAdPos(adPosId),
                            "",
                            showEcpm == null ? null : showEcpm.getSdkName(), false, csjAdError.getCode(), csjAdError.getMsg());
                }


            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                String msg_content = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
                mCurrentState = 1;

                // The rendered ad is stored before the interaction listener is attached and before
                // onAdLoaded fires. A caller that shows immediately from onAdLoaded therefore
                // finds it in place.
                mTTSplashAd = csjSplashAd;
                if (mTTSplashAd != null && mTTSplashAd.getMediationManager() != null) {
                    mPreAdInfo = TTUtils.printShowInfo(mTTSplashAd.getMediationManager());
                }
                String msg_content_success = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
                //设置开屏广告交互监听

                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        String msg_content = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
                        mCurrentState = 2;

                        //广告数量统计
                        AdShowCountCenter.getInstance().addADTypeShowCount(params.getAdType());
                        AdShowCountCenter.getInstance().addADPositionShowCount(adPosId);

                        if (mTTSplashAd != null && mTTSplashAd.getMediationManager() != null) {
                            MediationAdEcpmInfo show = mTTSplashAd.getMediationManager().getShowEcpm();
                            if (show != null) {
                                String tag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + AdPosTypeName.getInstance().getRealAdPos(adPosId)
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + show.getSlotId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + show.getRequestId()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + show.getEcpm();

                                // A new AdInfo is created on each show. The network name is used
                                // both as platform and as network platform id, and the shown eCPM
                                // becomes the pre-eCPM.
                                mAdInfo = new AdInfo();
                                mAdInfo.setAdUnitId(adPosId);
                                mAdInfo.setAdPlatform(show.getSdkName());
                                mAdInfo.setAdNetworkPlatformId(show.getSdkName() + "");
                                mAdInfo.setAdNetworkRitId(show.getSlotId());
                                mAdInfo.setPreEcpm(show.getEcpm());

                                GromoreAdSdk.setFirstEcpm(mAdInfo);
                            }
                            // Runs even when no eCPM info is available, in which case mAdInfo is
                            // whatever an earlier show left, or null.
                            getAdvertisersInformation(MSplashAdHolder.this.adPosId, params, mAdInfo, getAd());
                            if (show != null) {
                                // The common event gets the shown eCPM, the fixed event code 5,
                                // the network type derived from the SDK name and a count of 1.
                                StaticsUtils.commonTrackAdEvent(show.getEcpm(), 5, ThirdAdTypeName.getType(show.getSdkName()), adPosId, 1);
                                ThinkTrackUtils.trackAdShow(
                                        AdTypeName.getValue(params.getAdType()),
                                        adPosId,
                                        show.getEcpm(),
                                        AdPosTypeName.getInstance().getAdPosName(adPosId),
                                        AdPosTypeName.getInstance().getRealAdPos(adPosId),
                                        show.getSlotId(),
                                        show.getSdkName(),
                                        show.getSdkName(),
                                        show.getSegmentId(),
                                        AdShowCountCenter.getInstance().getTodayADTypeShowCount(params.getAdType()),
                                        AdShowCountCenter.getInstance().getTotalADTypeShowCount(params.getAdType()),
                                        AdShowCountCenter.getInstance().getTodayADPosIdShowCount(adPosId),
                                        AdShowCountCenter.getInstance().getTotalADPosShowCount(adPosId),
                                        params.getEntrance());
                            }
                        }


                        if (mIAdListener != null) {
                            // The listener is notified only after the counters and tracking have
                            // run.
                            mIAdListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        String msg_content = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
                        // The listener gets the click before tracking, and it gets it even when no
                        // eCPM info exists to track.
                        mCurrentState = 7;
                        if (mIAdListener != null) {
                            mIAdListener.onAdClicked();
                        }
                        if (mTTSplashAd != null && mTTSplashAd.getMediationManager() != null) {
                            MediationAdEcpmInfo show = mTTSplashAd.getMediationManager().getShowEcpm();
                            if (show != null) {
                                ThinkTrackUtils.trackAdClick(
                                        AdTypeName.getValue(params.getAdType()),
                                        adPosId,
                                        show.getEcpm(),
                                        AdPosTypeName.getInstance().getAdPosName(adPosId),
                                        AdPosTypeName.getInstance().getRealAdPos(adPosId),
                                        show.getSlotId(),
                                        show.getSdkName(),
                                        show.getSdkName(),
                                        params.getEntrance());
                            }
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        String msg_content = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{});
                        String msg = "";
                        // Close types 1 to 4 each select a message. Any other value leaves msg as
                        // the empty string.
                        if (i == 1) {
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (i == 2) {
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (i == 3) {
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        } else if (i == 4) {
                            msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        }
                        mCurrentState = 6;
                        // The container is emptied before onAdClosed, so listeners see it already
                        // cleared.
                        if (params.getBannerContainer() != null) {
                            params.getBannerContainer().removeAllViews();
                        }

                        if (mIAdListener != null) {
                            mIAdListener.onAdClosed();
                        }
                        // Close tracking reads from the ad passed to the callback rather than from
                        // mTTSplashAd, so it does not depend on that field still being set.
                        if (csjSplashAd != null && csjSplashAd.getMediationManager() != null) {
                            MediationAdEcpmInfo show = csjSplashAd.getMediationManager().getShowEcpm();
                            if (show != null) {
                                ThinkTrackUtils.trackAdClose(
                                        AdTypeName.getValue(params.getAdType()),
                                        adPosId,
                                        show.getEcpm(),
                                        AdPosTypeName.getInstance().getAdPosName(adPosId),
                                        AdPosTypeName.getInstance().getRealAdPos(adPosId),
                                        show.getSlotId(),
                                        show.getSdkName(),
                                        show.getSdkName()
                                );
                            }
                        }

                    }
                });
                // The success response event carries the slot id and SDK name when eCPM info
                // exists, or nulls otherwise, with success true and code 0.
                if (mTTSplashAd != null && mTTSplashAd.getMediationManager() != null) {
                    MediationAdEcpmInfo showEcpm = mTTSplashAd.getMediationManager().getShowEcpm();
                    ThinkTrackUtils.trackAdResponse(
                            AdTypeName.getValue(params.getAdType()),
                            adPosId,
                            AdPosTypeName.getInstance().getAdPosName(adPosId),
                            AdPosTypeName.getInstance().getRealAdPos(adPosId),
                            showEcpm == null ? null : showEcpm.getSlotId(),
                            showEcpm == null ? null : showEcpm.getSdkName(), true, 0, null);
                }
                if (mIAdListener != null) {
                    mIAdListener.onAdLoaded();
                }
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                String msg_content = adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg();
                // A render failure leaves mTTSplashAd unchanged, so an ad from an earlier render
                // on this holder can still be shown.
                mCurrentState = 4;
                if (mIAdListener != null) {
                    mIAdListener.onAdShowFailed(new ErrorInfo(csjAdError.getCode(), csjAdError.getMsg()));
                }
            }
        }, 5000);
        // The request event is logged right after the asynchronous load is issued, once per load
        // and independent of its outcome.
        ThinkTrackUtils.trackAdRequest(
                AdTypeName.getValue(params.getAdType()),
                adPosId,
                AdPosTypeName.getInstance().getAdPosName(adPosId),
                AdPosTypeName.getInstance().getRealAdPos(adPosId));
    }

    // show
    private void showAd(ViewGroup container) {
        // Before a render succeeds this does nothing and no failure callback fires. Once an ad is
        // stored, the work is posted to the UI thread, where the readiness and container checks
        // happen.
        if (mTTSplashAd != null) {
            ThreadUtils.runInUIThread(() -> showSplashInGroup(container));
        }
    }


    @Override
    public void preLoadAd(Activity activity, String adPosId, AdHolderParams params, IAdListener mIAdListener) {
        // 开屏不做预加载
    }

    @Override
    public void loadAfterInit(Activity activity, String adPosId, AdHolderParams params, IAdListener mIAdListener) {
        // Every load goes through here, since preLoadAd is empty for splash ads.
        loadSplashAd(activity, adPosId, params, mIAdListener);
    }

    @Override
    public void showAfterLoad(Activity activity) {
        // Uses the container captured by the last loadSplashAd call. If no load has happened it is
        // null, which leads to onAdShowFailed once an ad exists.
        showAd(mBannerContainer);
    }

    @Override
    public void destroy() {
        // The reference is cleared only when a mediation manager was present. Otherwise the ad
        // object stays stored.
        if (mTTSplashAd != null && mTTSplashAd.getMediationManager() != null) {
            mTTSplashAd.getMediationManager().destroy();
            mTTSplashAd = null;
        }
    }

    @Nullable
    @Override
    public Object getAd() {
        // Returns the raw CSJSplashAd, or null before a render succeeds or after destroy.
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

    @Override
    public Boolean isGroMoreRewardAdReady() {
        // True only when an ad is stored, it has a mediation manager and that manager reports
        // ready.
        return mTTSplashAd != null && mTTSplashAd.getMediationManager() != null && mTTSplashAd.getMediationManager().isReady();
    }
}
