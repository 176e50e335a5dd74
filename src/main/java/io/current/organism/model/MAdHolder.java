/*
 * Wraps one ad slot. load picks a concrete BaseAdLoader from the ad type and from whether ToBid is
 * in use, and later calls forward to that loader: show, the getters, the pool flags and destroy.
 * If the mediation SDK reports it is not initialized, load starts either TobidSdkManager or
 * MTTAdManagerHolder initialization and runs itself again on success. A PreloadAdState field
 * records progress, and callers can read it. show depends on the loader and listener stored by
 * load, and for interstitials it may swap in a cached higher-eCPM loader and reroute listeners.
 */
package io.current.organism.model;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo;

import io.current.organism.ErrorInfo;
import io.current.organism.GromoreAdSdk;
import io.current.organism.adcache.AdHighEcpmPoolLoader;
import io.current.organism.config.MTTAdManagerHolder;
import io.current.organism.config.TobidSdkManager;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.listener.OnAdClickEvent;
import io.current.organism.listener.SimpleAdListener;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.preload.PreloadAdState;
import io.current.organism.preload.proxy.SimpleAdListenerProxy;
import io.current.organism.tobid.ToBidInsertAdHolder;
import io.current.organism.tobid.ToBidNativeAdHolder;
import io.current.organism.tobid.ToBidRewardHolder;
import io.current.organism.tobid.ToBidSplashHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.config.ConfigManager;

public class MAdHolder {

    /**
     * Ad position passed to the most recent load call and returned by getAdPosId; it stays null
     * until load runs.
     */
    private String innerAdPos;

    /**
     * 获取单个广告类型的具体实现类
     */
    private BaseAdLoader mAdLoader;
    private String mUserId = StringDecoder.decode(new byte[]{}, new byte[]{});

    private boolean isAdOpened = true;

    public OnAdClickEvent mOnAdClickEvent;

    /**
     * Moves from Init to UN_INIT while the SDK initializes. It returns to Init, then Loading once
     * a loader is built, then Success when that loader reports onAdLoaded, and Destroy from
     * destroy.
     */
    private PreloadAdState mLoadState = PreloadAdState.Init;

    private AdHolderParams mAdHolderParams;
    /**
     * The caller's listener from the last load that reached a known ad type; show reports its
     * early failures here and passes it to interceptListener.
     */
    private IAdListener mIAdListener;
    /**
     * Extra listeners handed to SimpleAdListenerProxy by interceptListener; being copy-on-write,
     * adding here never disturbs a traversal of the list already in progress.
     */
    private List<IAdListener> listeners = new CopyOnWriteArrayList<>();

    public void addAdListener(IAdListener listener) {
        listeners.add(listener);
    }

    /**
     * Called by show right after mAdLoader may have been replaced by the pool's choice. It wraps
     * the cached loader's own listener plus every collected listener, including baseListener, in
     * one proxy, so all of them receive the shown loader's events; if the pool is empty at this
     * moment nothing changes.
     */
    private void interceptListener(IAdListener baseListener) {
        //loader被拦截了  那么adListener也应该被拦截
        BaseAdLoader highestEcpmLoader = AdHighEcpmPoolLoader.INSTANCE.getHighestEcpmCache();
        if (highestEcpmLoader != null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            addAdListener(baseListener);
            SimpleAdListenerProxy adListenerProxy = new SimpleAdListenerProxy(highestEcpmLoader.getIAdListener(), listeners);
            // mAdLoader here is whatever AdHighEcpmPoolLoader.compare returned, which may be the
            // cached loader rather than the one load created.
            mAdLoader.setAdListener(adListenerProxy);
        }
    }

    /**
     * Starts loading only when the SDK reports initialized; otherwise no load happens and the
     * listener gets no callback, so the state stays Loading.
     */
    private void loadListAdWithCallback(Activity activity, String innerAdPos, AdHolderParams adHolderParams, IAdListener adListener) {
        if (GromoreAdSdk.isHasInit()) {
            mAdLoader.loadAfterInit(activity, innerAdPos, adHolderParams, adListener);
        } else {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 设置用户ID
     *
     * @param userId    用户ID
     */
    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setLoadState(PreloadAdState state) {
        mLoadState = state;
    }

    public PreloadAdState getLoadState() {
        return mLoadState;
    }

    public void setOnAdClickEvent(OnAdClickEvent mOnAdClickEvent) {
        this.mOnAdClickEvent = mOnAdClickEvent;
    }

    public void setAdOpened(boolean isOpened) {
        isAdOpened = isOpened;
    }

    /**
     * Does nothing before load has created a loader; isHighEcpmPoolCache likewise answers false
     * then.
     */
    public void setHighEcpmPoolCache() {
        if (mAdLoader != null) {
            mAdLoader.setHighEcpmPoolCache();
        }
    }

    public boolean isHighEcpmPoolCache() {
        if (mAdLoader != null) {
            return mAdLoader.isHighEcpmPoolCache();
        }
        return false;
    }

    @Nullable
    public AdInfo getAdInfo() {
        if (mAdLoader != null) {
            return mAdLoader.getAdInfo();
        }
        return null;
    }

    /**
     * Returns a boxed Boolean that is false when no loader exists yet.
     */
    public Boolean isGroMoreRewardAdReady() {
        if (mAdLoader == null)
            return false;
        return mAdLoader.isGroMoreRewardAdReady();
    }

    /**
     * Returns whatever loader load last assigned; a load with an unknown type leaves any earlier
     * loader in place.
     */
    @Nullable
    public BaseAdLoader getSuccessAdLoader() {
        if (mAdLoader != null) {
            return mAdLoader;
        }
        return null;
    }

    public void init() {
    }

    @Nullable
    public Object getAd() {
        if (mAdLoader != null) {
            return mAdLoader.getAd();
        }
        return null;
    }

    @Nullable
    public PreAdInfo getPreAdInfo() {
        if (mAdLoader != null) {
            return mAdLoader.getPreAdInfo();
        }
        return null;
    }

    /**
     * 加载广告
     *
     * @param activity   上下文
     */
    public void load(Activity activity, String innerAdPos, AdHolderParams adHolderParams,
                     IAdListener adListener) {
        // Stored before the init check, so getAdPosId reflects the request even while
        // initialization is pending.
        this.innerAdPos = innerAdPos;
        mAdHolderParams = adHolderParams;
        //gromore未初始化的情况下先进行自身的初始化，并在初始化完成后进行广告加载；
        if (!GromoreAdSdk.isHasInit()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            setLoadState(PreloadAdState.UN_INIT);
            if (GromoreAdSdk.isUseToBid()) {
                // ToBid initialization receives the Activity itself, while the MTTAdManagerHolder
                // path below gets the Application.
                TobidSdkManager.init(activity,
                        GromoreAdSdk.INSTANCE.getAdConfigParams(),
                        new MTTAdManagerHolder.InitCallback() {
                            @Override
                            public void success() {
                                // Repeats the whole load with the same arguments; it reaches the
                                // loader-building code only if the init flag now reads true.
                                load(activity, innerAdPos, adHolderParams, adListener);
                            }

                            @Override
                            public void fail(int code, String msg) {
                                // The init error code and message are not forwarded; the listener
                                // receives onAdFailed with a fixed message instead.
                                if (adListener != null) adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
            } else {
                MTTAdManagerHolder.init(activity.getApplication(),
                        GromoreAdSdk.INSTANCE.getAdConfigParams(),
                        new MTTAdManagerHolder.InitCallback() {
                            @Override
                            public void success() {
                                load(activity, innerAdPos, adHolderParams, adListener);
                            }

                            @Override
                            public void fail(int code, String msg) {
                                if (adListener != null) adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        });
            }
            // No loader is built on this pass; the init callback is the only route that continues
            // the load.
            return;
        }
        //构造广告来源对象
        setLoadState(PreloadAdState.Init);
        // Audit mode is reported through onAdShowFailed with code -1 rather than onAdFailed, and
        // the state stays Init.
        if (GromoreAdSdk.isAuditMode()) {
            if (adListener != null) {
                adListener.onAdShowFailed(new ErrorInfo(-1, StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }
        // With the remote switch off, the caller gets onAdFailed("ads are switched off") and no
        // loader is created.
        if (!ConfigManager.isSwitchOSS()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            if (adListener != null) adListener.onAdFailed("ads are switched off");
            return;
        }
        int type = adHolderParams.getAdType();
        // Type codes per the inline comments: 4 reward video, 6 interstitial, 1 splash, 2 native.
        // For example, type 6 with ToBid off yields an MInterstitialFullAdHolder.
        switch (type) {
            case 4:
                //激励视频
                if (GromoreAdSdk.isUseToBid()) {
                    mAdLoader = new ToBidRewardHolder();
                } else {
                    mAdLoader = new MRewardVideoAdHolder();
                }
                break;
            case 6:
                //插屏
                if (GromoreAdSdk.isUseToBid()) {
                    mAdLoader = new ToBidInsertAdHolder();
                } else {
                    mAdLoader = new MInterstitialFullAdHolder();
                }
                break;
            case 1:
                //开屏
                if (GromoreAdSdk.isUseToBid()) {
                    mAdLoader = new ToBidSplashHolder();
                } else {
                    mAdLoader = new MSplashAdHolder();
                }
                break;
            case 2:
                //原生
                if (GromoreAdSdk.isUseToBid()) {
                    mAdLoader = new ToBidNativeAdHolder();
                } else {
                    mAdLoader = new MNativeAdHolder();
                }
                break;
            default:
                // For example, type 3 reports "unknown ad type 3"; the state stays Init and
                // mAdLoader is not replaced.
                if (adListener != null) adListener.onAdFailed("unknown ad type " + type);
                return;
        }
        mIAdListener = adListener;
        // The proxy fans each event out to both targets: the inner listener only marks Success on
        // onAdLoaded, while the caller's listener gets the real callbacks.
        IAdListener loadListener = new SimpleAdListenerProxy(new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                setLoadState(PreloadAdState.Success);
            }
        }, Collections.singletonList(adListener));
        // Set before the load starts, so a Success written by an immediate onAdLoaded callback is
        // not overwritten afterwards.
        setLoadState(PreloadAdState.Loading);
        // Splash loads call loadAfterInit directly, while other types pass through the init check
        // in loadListAdWithCallback.
        if (type != 1) {
            loadListAdWithCallback(activity, innerAdPos, adHolderParams, loadListener);
        } else {
            mAdLoader.loadAfterInit(activity, innerAdPos, adHolderParams, loadListener);
        }
    }

    public String getAdPosId() {
        return innerAdPos;
    }

    public void preLoadAd(@Nullable Activity activity) {
        // A null activity skips preloading entirely.
        if (activity == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return;
        }
        //穿山甲的组件配置
        AdSlot spAdSlot = new AdSlot.Builder().build();
        List<String> aIds = AdPosTypeName.getInstance().getRealAdPosByType(1);
        // Each request pairs an empty AdSlot with the real ad position ids for one internal type
        // code; the four blocks cover codes 1, 4, 6 and 2.
        IMediationPreloadRequestInfo spRequestInfo = new MediationPreloadRequestInfo(3, spAdSlot, aIds);

        //穿山甲的组件配置
        AdSlot rAdSlot = new AdSlot.Builder().build();
        List<String> aIds1 = AdPosTypeName.getInstance().getRealAdPosByType(4);
        IMediationPreloadRequestInfo rRequestInfo = new MediationPreloadRequestInfo(7, rAdSlot, aIds1);

        //穿山甲的组件配置
        AdSlot fAdSlot = new AdSlot.Builder().build();
        List<String> aIds2 = AdPosTypeName.getInstance().getRealAdPosByType(6);
        IMediationPreloadRequestInfo fRequestInfo = new MediationPreloadRequestInfo(8, fAdSlot, aIds2);

        //穿山甲的组件配置
        AdSlot bAdSlot = new AdSlot.Builder().build();
        List<String> aIds3 = AdPosTypeName.getInstance().getRealAdPosByType(2);
        IMediationPreloadRequestInfo bRequestInfo = new MediationPreloadRequestInfo(5, bAdSlot, aIds3);

        List<IMediationPreloadRequestInfo> adList = new ArrayList<>();
        adList.add(spRequestInfo);
        adList.add(rRequestInfo);
        adList.add(fRequestInfo);
        adList.add(bRequestInfo);
        // All four requests go to the TTAdSdk mediation manager in a single preload call.
        TTAdSdk.getMediationManager().preload(activity, adList, 5, 5);
    }

    /**
     * 展示广告
     *
     * @param activity 上下文
     */
    public void show(Activity activity) {
        // Before SDK init, show returns without notifying any listener.
        if(!GromoreAdSdk.isHasInit()){
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            return;
        }

        // show checks the remote switch before audit mode, the reverse of the order in load.
        if (!ConfigManager.isSwitchOSS()) {
            StringDecoder.decode(new byte[]{},new byte[]{});
            if (mIAdListener != null) mIAdListener.onAdShowFailed(new ErrorInfo(-1, "ads are switched off"));
            return;
        }
        if(GromoreAdSdk.isAuditMode()){
            if(mIAdListener!=null){
                mIAdListener.onAdShowFailed(new ErrorInfo(-1,
                        StringDecoder.decode(new byte[]{}, new byte[]{})));
            }
            return;
        }

        // Only interstitial loaders are compared with the high-eCPM pool, and only when the last
        // load's params are not full-screen; full-screen requests keep their own loader.
        if (mAdLoader instanceof MInterstitialFullAdHolder) {
            BaseAdLoader highestEcpmLoader = AdHighEcpmPoolLoader.INSTANCE.getHighestEcpmCache();
            if (highestEcpmLoader != null) {
                if(mAdHolderParams.isFull()){
                    StringDecoder.decode(new byte[]{},new byte[]{});
                }else{
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    // The loader chosen by compare replaces mAdLoader, so later getAd, getAdInfo
                    // and destroy calls act on it.
                    mAdLoader = AdHighEcpmPoolLoader.INSTANCE.compare(highestEcpmLoader, mAdLoader);
                    interceptListener(mIAdListener);
                }
            }
        }
        if (mAdLoader instanceof ToBidInsertAdHolder) {
            BaseAdLoader highestEcpmLoader = AdHighEcpmPoolLoader.INSTANCE.getHighestEcpmCache();
            if (highestEcpmLoader != null) {
                if(mAdHolderParams.isFull()){
                    StringDecoder.decode(new byte[]{},new byte[]{});
                }else{
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    mAdLoader = AdHighEcpmPoolLoader.INSTANCE.compare(highestEcpmLoader, mAdLoader);
                    interceptListener(mIAdListener);
                }
            }
        }

        // Null when load never reached a known type, in which case show does nothing.
        if(mAdLoader!=null){
            mAdLoader.showAfterLoad(activity);
        }
    }

    public void destroy() {
        if (mAdLoader != null) {
            // Destroy is recorded only when a loader exists; the reference is kept afterwards, so
            // the getters still forward to the destroyed loader.
            if (mAdLoader != null) {
                setLoadState(PreloadAdState.Destroy);
                mAdLoader.destroy();
            }
        }
    }
}
