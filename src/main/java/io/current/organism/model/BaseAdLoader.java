package io.current.organism.model;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.CollectionUtils;

import io.current.organism.config.AdShowCountCenter;
import io.current.organism.consts.AdPosTypeName;
import io.current.organism.consts.AdTypeName;
import io.current.organism.listener.IAdListener;
import io.current.organism.model.result.AdHolderParams;
import io.current.organism.relect.AdMaterialReflector;
import io.current.organism.utils.RackCallUtils;
import nu.vellania.catalyst.base.utils.thread.ThreadUtils;
import io.current.organism.utils.TobidHighEcpmComparable;

import java.util.Collection;
import java.util.List;
import java.util.NavigableSet;
import java.util.TreeSet;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.config.ConfigManager;
import nu.vellania.catalyst.base.track.ThinkTrackUtils;

import org.json.JSONObject;

/**
 * Subclasses supply loading, preloading, showing and destroying for one ad position, while this
 * class keeps the shared listener, the show-transfer flag and a bit-mask mode, and can pull
 * advertiser details out of a loaded ad object and report them.
 */
public abstract class BaseAdLoader {

    /**
     * Callback the loader reports to; it is public and also set through setAdListener, so either
     * path replaces the same reference.
     */
    public IAdListener mIAdListener;

    /**
     * Volatile so that a value written by one thread through setHasTransferShow is seen by
     * isHasTransferShow on another without extra locking.
     */
    private volatile boolean hasTransferShow = false;

    public String adPosId;

    /**
     * Bit mask of mode flags; it starts at 0, so no mode is set until setHighEcpmPoolCache adds
     * one.
     */
    private int mode = 0;

    private static final int MODE_NORMAL = 1;

    /**
     * Value 8 is a single bit, so it can be set and tested with the mask helpers below without
     * touching any other flag.
     */
    private static final int MODE_HIGH_ECPM_POOL_CACHE = 8;

    public abstract void loadAfterInit(Activity activity, String adPosId, AdHolderParams adHolderParams, IAdListener listener);

    public abstract void preLoadAd(Activity activity, String adPosId, AdHolderParams adHolderParams, IAdListener listener);

    public abstract void showAfterLoad(Activity activity);

    @Nullable
    public abstract PreAdInfo getPreAdInfo();

    @Nullable
    public abstract AdInfo getAdInfo();

    @Nullable
    public abstract Object getAd();

    public abstract void destroy();

    public abstract Boolean isGroMoreRewardAdReady();

    private void addMode(int m) {
        mode |= m;
    }

    private void removeMode(int m) {
        mode &= ~m;
    }

    /**
     * True only when every bit of m is set in mode; for m = 8 and mode = 8 the AND gives 8 and the
     * test passes, for mode = 0 it gives 0 and fails.
     */
    private boolean hasMode(int m) {
        return (mode & m) == m;
    }

    /**
     * Copies one SDK result into a PreAdInfo: its eCPM, its placement id as the ad unit id, and
     * its network placement id as both the network platform id and the network rit id.
     */
    private static void logEcpmInfo(NavigableSet<TobidHighEcpmComparable> mmap, com.velrilio.sdk.models.AdInfo info) {
        PreAdInfo preAdInfo = new PreAdInfo();
        preAdInfo.setPreEcpm(info.geteCPM());
        preAdInfo.setAdUnitId(info.getPlacementId());
        preAdInfo.setAdNetworkPlatformId(info.getNetworkPlacementId());
        preAdInfo.setAdNetworkRitId(info.getNetworkPlacementId());
        checkNullAndAdd(mmap, preAdInfo);
    }

    /**
     * Skips a null array and null entries, wrapping each remaining item so the TreeSet can order
     * it by the wrapper's comparison.
     */
    private static void checkNullAndAdd(Collection<TobidHighEcpmComparable> ts, PreAdInfo... ap) {
        if (ap != null) {
            for (PreAdInfo preAdInfo : ap) {
                if (preAdInfo != null) {
                    ts.add(new TobidHighEcpmComparable(preAdInfo));
                }
            }
        }
    }

    /**
     * 拿到最高的 ecpm 的 preAdInfo
     */
    public static PreAdInfo getTobidHighEcpmAdInfo(List<com.velrilio.sdk.models.AdInfo> adInfos) {
        // Null and empty lists both give null, so callers must treat a null result as "no
        // candidate" rather than a failure.
        if (adInfos == null) {
            return null;
        }
        if (CollectionUtils.isEmpty(adInfos)) {
            return null;
        }
        // A TreeSet keeps one element for any two items its comparator calls equal, and its order
        // comes from the comparison in TobidHighEcpmComparable; the first element in that order is
        // the one returned.
        NavigableSet<TobidHighEcpmComparable> mmap = new TreeSet<>();
        if (adInfos != null) {
            for (com.velrilio.sdk.models.AdInfo adInfo : adInfos) {
                logEcpmInfo(mmap, adInfo);
            }
        }
        TobidHighEcpmComparable maxTobidHighEcpmComparable = null;
        // The set can only be empty here if no PreAdInfo was added, so the null guard on the
        // returned wrapper covers that case.
        if (!mmap.isEmpty()) {
            maxTobidHighEcpmComparable = mmap.first();
        }
        return maxTobidHighEcpmComparable != null ? maxTobidHighEcpmComparable.preAdInfo : null;
    }

    public String getAdPosId() {
        return adPosId;
    }

    /**
     * 获取广告原对象后执行
     */
    public void getAdvertisersInformation(String observerAdPos, AdHolderParams mAdHolderParams, AdInfo pAdInfo, Object adObj) {
        // Nothing to inspect without the ad object, so no reading or tracking happens.
        if (adObj == null) {
            return;
        }
        int aType = mAdHolderParams.getAdType();
        // Reference time read from ConfigManager and compared with the current time in
        // milliseconds below.
        long aTime = ConfigManager.getKeyAttrTimeStamp();
        // 大于 3 天，不再抓取
        if ((System.currentTimeMillis() - aTime) > (3 * 24 * 60 * 60 * 1000L)) {
            return;
        }
        // 每日前 5 次解析广告物料
        if (AdShowCountCenter.getInstance().getTodayADTypeShowCount(aType) >= 5) {
            return;
        }

        // This catch only sees errors thrown while scheduling; the reading itself runs later on a
        // worker thread, so its errors do not reach this block.
        try {
            tryLoopReflectAdInfo(observerAdPos, mAdHolderParams, pAdInfo, adObj);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public IAdListener getIAdListener() {
        return mIAdListener;
    }

    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    public boolean isHighEcpmPoolCache() {
        return hasMode(MODE_HIGH_ECPM_POOL_CACHE);
    }

    public void setAdListener(IAdListener iAdListener) {
        mIAdListener = iAdListener;
    }

    /**
     * Only stores the flag; nothing in this class reads it beyond the getter.
     */
    public void setHasTransferShow(boolean hasTransferShow) {
        this.hasTransferShow = hasTransferShow;
    }

    public void setHighEcpmPoolCache() {
        addMode(MODE_HIGH_ECPM_POOL_CACHE);
    }


    /**
     * Returns at once after queuing the work, so callers get no result and must not expect
     * tracking to have happened when it returns.
     */
    public void tryLoopReflectAdInfo(String mObserverAdPos, AdHolderParams mAdHolderParams, AdInfo adInfo, Object chuanShanJiNativeAdInfo) throws Throwable {
        ThreadUtils.runInGlobalWorkThread(new Runnable() {
            @Override
            public void run() {
                // Checked inside the task, so a null adInfo still costs one queued task but
                // produces no search and no tracking.
                if (adInfo == null) {
                    return;
                }
                long startSearchTime = System.currentTimeMillis();
                Object searchResult;
                // The ad platform name picks which search key is handed to
                // AdMaterialReflector.loopSearch; both branches search the same ad object.
                if (adInfo.getAdPlatform().equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                {
                    searchResult = AdMaterialReflector.loopSearch(StringDecoder.decode(new byte[]{}, new byte[]{}), chuanShanJiNativeAdInfo);
                }else {
                    searchResult = AdMaterialReflector.loopSearch(StringDecoder.decode(new byte[]{}, new byte[]{}), chuanShanJiNativeAdInfo);
                }
                long endSearchTime = System.currentTimeMillis();
                // The search result is used as a JSONObject, with null meaning nothing was found
                // and no tracking follows.
                JSONObject jsonObject = (JSONObject) searchResult;
                String isSucc = jsonObject != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
                new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(isSucc)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append((endSearchTime - startSearchTime))
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();

                // Declared outside the try so the catch block can still report whatever object was
                // built before a failure.
                JSONObject finalJsonObject = null;
                try {
                    if (jsonObject != null) {
                        if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // One field of the search result holds nested JSON as a string; it is
                            // parsed into a new object, and the next two lines copy two top-level
                            // fields into it, where a null default makes org.json drop the key
                            // instead of storing it.
                            finalJsonObject = new JSONObject(jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                            finalJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                            finalJsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                        }
                    }
                } catch (Throwable throwable) {
                    // If the nested string fails to parse, finalJsonObject is still null and
                    // nothing is reported; if the failure comes after parsing, the partly filled
                    // object is reported the same way as the normal path.
                    JSONObject erroJsonObject = finalJsonObject;
                    if (erroJsonObject != null) {
                        String pktName = erroJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        String activity = erroJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        String permissionInfo = erroJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        String channelName = erroJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        String appName = erroJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + erroJsonObject.toString();
                        // Sends the ad type name, observer position, pre-eCPM, position name, real
                        // position, platform and the five extracted fields to the tracking
                        // service.
                        ThinkTrackUtils.trackAdDevInfo(AdTypeName.getValue(mAdHolderParams.getAdType()), mObserverAdPos, adInfo.getPreEcpm(),
                                AdPosTypeName.getInstance().getAdPosName(mObserverAdPos),
                                AdPosTypeName.getInstance().getRealAdPos(mObserverAdPos), adInfo.getAdPlatform(),
                                pktName, activity, permissionInfo, channelName, appName);
                        // Second report carrying only channel name, app name and pre-eCPM; it runs
                        // after the first, and a throw here skips the rest of this block.
                        RackCallUtils.INSTANCE.trackAdDev(channelName, appName, adInfo.getPreEcpm());

                        String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                        new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(pktName)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(activity)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(permissionInfo)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .append(channelName)
                                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appName).toString();
                    }
                    // Ends the task so the normal reporting below does not run a second time for
                    // the same ad.
                    return;
                }

                // Reached when the search found nothing or the nested field was absent, and in
                // both cases nothing is reported.
                if (finalJsonObject == null) {
                    return;
                }

                // Missing keys read as null, so the trackers can receive nulls for any field the
                // nested JSON lacked.
                String pktName = finalJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                String activity = finalJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                String permissionInfo = finalJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                String channelName = finalJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                String appName = finalJsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + finalJsonObject.toString();
                ThinkTrackUtils.trackAdDevInfo(AdTypeName.getValue(mAdHolderParams.getAdType()), mObserverAdPos, adInfo.getPreEcpm(),
                        AdPosTypeName.getInstance().getAdPosName(mObserverAdPos),
                        AdPosTypeName.getInstance().getRealAdPos(mObserverAdPos), adInfo.getAdPlatform(),
                        pktName, activity, permissionInfo, channelName, appName);
                // Same pair of reports as in the catch block, so a successful read and a partly
                // failed one are tracked identically.
                RackCallUtils.INSTANCE.trackAdDev(channelName, appName, adInfo.getPreEcpm());
                String tag2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                new StringBuilder()
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(pktName)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(activity)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(permissionInfo)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .append(channelName)
                        .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(appName).toString();
            }
        });
    }
}
