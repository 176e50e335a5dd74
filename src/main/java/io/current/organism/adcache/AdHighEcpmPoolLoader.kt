/*
 * Keeps a pool of loaded ad loaders, one per ad-position string, together with each position's
 * load time, so that a caller can pick the loader with the highest estimated eCPM.
 * startLoadAllTypeAd must run first: it records the position list that later retries and refills
 * reload, and it requests up to three of those positions. Each finished load, whether it succeeded
 * or failed, schedules one delayed check on the UI thread, and the delay grows with that
 * position's retry count. Showing an ad removes its entry, and when the pool becomes empty the
 * whole recorded list is loaded again.
 */
package io.current.organism.adcache

import com.blankj.utilcode.util.ActivityUtils
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.velrilio.sdk.interstitial.WMInterstitialAd

import io.current.organism.GromoreAdSdk
import io.current.organism.consts.AdPosTypeName
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.BaseAdLoader
import io.current.organism.model.MAdHolder
import io.current.organism.model.PreAdInfo
import io.current.organism.model.result.AdHolderParams
import io.current.organism.utils.TTUtils
import nu.vellania.catalyst.base.utils.thread.ThreadUtils

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock

import app.ads.overlay.StringDecoder

object AdHighEcpmPoolLoader {
    /**
     * Upper bound on how many positions from the head of the list one startLoadAllTypeAd call
     * requests.
     */
    private val adLoadQueueSize = 3
    /**
     * An entry older than this (30 minutes), measured from its load timestamp, counts as absent.
     */
    private var sMaxCacheTime = TimeUnit.MINUTES.toMillis(30)
    /**
     * Guards requestCacheSceneAdId, the set of positions whose load request is still in flight.
     */
    private val loadingCacheSceneAdIdRWL: ReadWriteLock = ReentrantReadWriteLock()
    private val requestCacheSceneAdId: MutableSet<String> = LinkedHashSet()
    /**
     * Positions that already have a delayed check pending, so that a second check is not scheduled
     * for them.
     */
    private val delayCheckSet: MutableSet<String> = Collections.synchronizedSet(HashSet())
    /**
     * The last non-empty list passed to startLoadAllTypeAd; delayed retries and pool refills
     * reload this list.
     */
    private var preAdPosList: List<String> = ArrayList()
    private val positionTypeRetryCount: MutableMap<String, Int> = LinkedHashMap()
    /**
     * Load time in milliseconds for each position, written when a load succeeds and read by
     * isExpired.
     */
    private val mAdCacheTimes: ConcurrentMap<String, Long> = ConcurrentHashMap()

    /**
     * The pool itself, mapping each ad position to its loaded ad loader.
     */
    private val stringAdLoaderHashMap = ConcurrentHashMap<String, BaseAdLoader>()

    private fun addTypeRetryCount(cacheKey: String, currentRetryCount: Int) {
        positionTypeRetryCount[cacheKey] = Integer.valueOf(currentRetryCount)
    }

    /**
     * Delay in milliseconds, computed as 71.45·ln(0.5615·(34+count)) − 179.997 seconds, which
     * rises slowly with count. For example, count 0 gives about 30.7 s (30730 ms) and count 1
     * gives about 32.8 s.
     */
    private fun calculateRetryTime(count: Int): Int {
        val milliseconds = (71.45003445257866 * Math.log(
            0.5615468709932208 * (34 + count)
        ) - 179.9974132387273)
        return (milliseconds * 1000).toInt()
    }

    /**
     * Returns 0, and stores 0, when the key is missing or maps to null, so the !! below cannot
     * fail.
     */
    private fun getTypeRetryCount(cacheKey: String): Int {
        if (!positionTypeRetryCount.containsKey(cacheKey)) {
            positionTypeRetryCount[cacheKey] = Integer.valueOf(0)
        } else if (null == positionTypeRetryCount[cacheKey]) {
            positionTypeRetryCount[cacheKey] = Integer.valueOf(0)
        }
        return positionTypeRetryCount[cacheKey]!!.toInt()
    }

    /**
     * True only when the pool is non-empty, the position has a load timestamp younger than
     * sMaxCacheTime, and the position is a key in the pool.
     */
    private fun highEcpmPoolHasCache(adPos: String): Boolean {
        if (adPos.isEmpty()) {
            return false
        }
        val hashMap = stringAdLoaderHashMap
        if (hashMap.isEmpty()) {
            return false
        }
        if (isExpired(adPos)) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return false
        }
        if (hashMap.containsKey(adPos)) {
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adPos${
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            }"
            return true
        }
        return false
    }

    private fun isExpired(position: String): Boolean {
        // A position that has never been loaded has no timestamp and is treated as expired.
        val time = mAdCacheTimes.get(position) ?: return true
        val currentTime = System.currentTimeMillis()
        val cacheTimeDiff: Long = currentTime - time
        return cacheTimeDiff >= sMaxCacheTime
    }

    private fun isRequestCacheIng(sceneAdId: String): Boolean {
        val rwl = loadingCacheSceneAdIdRWL
        try {
            rwl.readLock().lock()
            val contains = requestCacheSceneAdId.contains(sceneAdId)
            return contains
        } finally {
            rwl.readLock().unlock()
        }
    }

    /**
     * Accepts null and does nothing for it, but it still takes the write lock.
     */
    internal fun removeCacheIng(sceneAdId: String?) {
        val rwl = loadingCacheSceneAdIdRWL
        try {
            rwl.writeLock().lock()
            if (sceneAdId != null) {
                requestCacheSceneAdId.remove(sceneAdId)
            }
        } finally {
            rwl.writeLock().unlock()
        }
    }

    private fun setRequestCacheIng(sceneAdId: String) {
        val rwl = loadingCacheSceneAdIdRWL
        try {
            rwl.writeLock().lock()
            requestCacheSceneAdId.add(sceneAdId)
        } finally {
            rwl.writeLock().unlock()
        }
    }

    /**
     * Runs after every load callback. It returns at once if a fresh entry exists or if a check is
     * already pending. Otherwise, after the computed delay it checks again, increments the retry
     * count, and reloads the whole recorded list.
     */
    internal fun startLoadHighEcpmAdPoolByDelayForCheck(cacheKey: String) {
        if (highEcpmPoolHasCache(cacheKey)) return
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$cacheKey${
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )
        }"
        if (delayCheckSet.contains(cacheKey)) {
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$cacheKey${
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            }"
            return
        }
        // Sets the count to 0 the same way getTypeRetryCount does, so the delay for a first retry
        // uses count 0.
        if (!positionTypeRetryCount.containsKey(cacheKey)) {
            positionTypeRetryCount[cacheKey] = 0
        } else if (null == positionTypeRetryCount[cacheKey]) {
            positionTypeRetryCount[cacheKey] = 0
        }
        val retryCount = getTypeRetryCount(cacheKey)
        val retryTime = calculateRetryTime(retryCount)
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$cacheKey${
            StringDecoder.decode(
                byteArrayOf(), byteArrayOf()
            )
        }$retryTime"
        // The callback removes the key first, so a later call can schedule a new check even when
        // this one returns early.
        ThreadUtils.runInUIThreadDelay({
            delayCheckSet.remove(cacheKey)
            if (highEcpmPoolHasCache(cacheKey)) return@runInUIThreadDelay
            addTypeRetryCount(cacheKey, retryCount + 1)
            startLoadAllTypeAd(preAdPosList)
        }, retryTime.toLong())
        // The key is added after scheduling. Because the delay is always about 30 s or more, the
        // add happens before the callback removes it.
        delayCheckSet.add(cacheKey)
    }

    /**
     * Drops the position from the pool. If no entries remain, the recorded list is requested
     * again. The adLoader argument is not read.
     */
    private fun underStratumRemoveCache(key: String?, adLoader: BaseAdLoader?) {
        if (key == null) return
        val hashMap = stringAdLoaderHashMap
        if (hashMap.containsKey(key)) {
            hashMap.remove(key)
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (hashMap.isEmpty()) {
            startLoadAllTypeAd(preAdPosList)
        }
    }

    /**
     * 比较两个广告的预估ecpm，返回较高者（相等时返回ad1）
     */
    fun compare(ad1: BaseAdLoader, ad2: BaseAdLoader): BaseAdLoader {
        val tobidAd1: BaseAdLoader
        val tobidAd2: BaseAdLoader
        val a1: PreAdInfo?
        val a2: PreAdInfo?
        //true //若走头部竞价专属 否则 默认gromore
        if (GromoreAdSdk.isUseToBid()) {
            tobidAd1 = ad1
            tobidAd2 = ad2
            a1 = BaseAdLoader.getTobidHighEcpmAdInfo((tobidAd1.ad as? WMInterstitialAd)?.checkValidAdCaches())
            a2 = BaseAdLoader.getTobidHighEcpmAdInfo((tobidAd2.ad as? WMInterstitialAd)?.checkValidAdCaches())

            val d1 = a1?.preEcpm?.toDouble() ?: 0.00
            val d2 = a2?.preEcpm?.toDouble() ?: 0.00
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$d1${
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            }$d2"
            // ad2 wins only when its info exists and either ad1's info is missing or d2 > d1. For
            // example, d1 = 5.0 and d2 = 8.0 returns ad2, while two missing infos return ad1.
            return if (a2 == null || (a1 != null && d1 >= d2)) ad1 else ad2
        } else {
            val gromoreAdInfo1: PreAdInfo?
            val gromoreAdInfo2: PreAdInfo?
            gromoreAdInfo1 = TTUtils.printShowInfo((ad1.ad as? TTFullScreenVideoAd)?.mediationManager)
            gromoreAdInfo2 = TTUtils.printShowInfo((ad2.ad as? TTFullScreenVideoAd)?.mediationManager)

            val d1 = gromoreAdInfo1?.preEcpm?.toDouble() ?: 0.00
            val d2 = gromoreAdInfo2?.preEcpm?.toDouble() ?: 0.00
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$d1${
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            }$d2"
            return if (gromoreAdInfo2 == null || (gromoreAdInfo1 != null && d1 >= d2)) ad1 else ad2
        }

    }

    /**
     * 获取最大ecpm的广告
     */
    val highestEcpmCache: BaseAdLoader?
        get() {
            return try {
                // maxBy throws NoSuchElementException on an empty pool, which is caught and turned
                // into null. On ties the entry returned depends on the map's iteration order.
                stringAdLoaderHashMap.maxBy { adLoader ->
                    adLoader.value.preAdInfo?.preEcpm?.toDouble() ?: 0.0
                }.value
            } catch (e: NoSuchElementException) {
                null
            }

        }

    /**
     * Does nothing if a request for this position is in flight or if it already has an unexpired
     * entry. Otherwise it starts a load against the current top activity and marks the position as
     * in flight.
     */
    fun preAdHighEcpmAdPool(adPos: String) {
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adPos"
        if (isRequestCacheIng(adPos)) {
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adPos"
        } else if (stringAdLoaderHashMap[adPos] != null && !isExpired(adPos)) {
            "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adPos${
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            }"
        } else {
            val mAdHolder = MAdHolder()
            val currentActivity = ActivityUtils.getTopActivity()
            val adHolderParams = AdHolderParams()
            adHolderParams.adType = AdPosTypeName.getInstance().getAdType(adPos)
            mAdHolder.load(currentActivity, adPos, adHolderParams, object : SimpleAdListener() {

                override fun onAdFailed(message: String?) {
                    super.onAdFailed(message)
                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adPos"
                    removeCacheIng(adPos)
                    startLoadHighEcpmAdPoolByDelayForCheck(adPos)
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adPos"
                    // The timestamp is written before the entry is stored, so highEcpmPoolHasCache
                    // sees a fresh entry right away.
                    mAdCacheTimes[adPos] = System.currentTimeMillis()
                    putHighEcpmPoolCache(adPos, mAdHolder.successAdLoader)
                    removeCacheIng(adPos)
                    startLoadHighEcpmAdPoolByDelayForCheck(adPos)
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adPos"
                    // A shown ad is taken out of the pool, which can trigger a refill if the pool
                    // becomes empty.
                    removeHighEcpmPoolCache(adPos, mAdHolder.successAdLoader)
                }
            })
            // Marked after load is called, so repeated calls skip this position until a callback
            // clears the mark.
            setRequestCacheIng(adPos)
        }
    }

    fun putHighEcpmPoolCache(adPos: String, adLoader: BaseAdLoader?) {
        // The loader is flagged before it is handed to the pool, even if underStratumPutCache then
        // declines to store it.
        adLoader?.setHighEcpmPoolCache()
        underStratumPutCache(adPos, adLoader)
    }

    fun removeHighEcpmPoolCache(key: String, adLoader: BaseAdLoader?) {
        "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$key"
        underStratumRemoveCache(key, adLoader)
    }

    fun startLoadAllTypeAd(adPosList: List<String>) {
        val cacheList = ArrayList<String>()
        for (adPos in adPosList) {
            if (highEcpmPoolHasCache(adPos)) {
                cacheList.add(adPos)
            }
        }
        // An empty list returns here before it can replace preAdPosList, so earlier retries keep
        // using the previous list.
        if (adPosList.isEmpty()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        preAdPosList = adPosList

        // Requests only the first min(3, size) positions. For example, with five positions only
        // indices 0 to 2 are loaded by this call.
        var max = adLoadQueueSize
        if (adPosList.size < max) {
            max = adPosList.size
        }
        for (presentAd in 0..<max) {
            if (adPosList.isEmpty()) {
                return
            }
            val preLoadAdPos = adPosList[presentAd]
            preAdHighEcpmAdPool(preLoadAdPos)
        }
    }

    fun underStratumPutCache(adPos: String, cacheAdLoader: BaseAdLoader?) {
        if (cacheAdLoader == null) return
        // A loader already marked as transferred to show is not stored, and any existing entry for
        // the position is left unchanged.
        if (cacheAdLoader.isHasTransferShow) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        val hashMap = stringAdLoaderHashMap
        hashMap[adPos] = cacheAdLoader
    }
}
