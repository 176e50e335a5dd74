/*
 * Keeps at most one successfully loaded ad loader per placement key so that an ad can be shown
 * later without loading it again. loadAd returns early when isLoaderCached finds a fresh entry.
 * Otherwise it starts a load through a new MAdHolder, whose callback records the success time and
 * stores the loader. showLoader hands out the stored loader; when it reports shown, the entry is
 * dropped, and if no loaders remain a new load for that key begins. All callbacks share
 * currentListener, which each loadAd or showLoader call replaces, so events reach the most recent
 * caller.
 */
package app.ads.overlay

import android.annotation.SuppressLint
import androidx.annotation.MainThread
import com.blankj.utilcode.util.ActivityUtils
import io.current.organism.ErrorInfo
import io.current.organism.consts.AdPosTypeName
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.BaseAdLoader
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams
import io.current.organism.utils.LogUtils as L
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReadWriteLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.withLock

@SuppressLint("StaticFieldLeak")
object AdLoaderCache {
    val LOG_TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private var currentListener: SimpleAdListener? = null

    /**
     * isExpired compares elapsed time with this value using >=. A loader that succeeded exactly 30
     * minutes ago is already stale.
     */
    private var expiryMillis = TimeUnit.MINUTES.toMillis(30)

    /**
     * Written in onAdLoaded and never cleared when a loader is dropped. This does no harm, because
     * isLoaderCached also requires a loader entry.
     */
    private val successTimes = ConcurrentHashMap<String?, Long?>()

    /**
     * putLoaderIfAbsent uses getOrPut, so when the same key loads successfully twice, the first
     * loader is kept.
     */
    private val loaders = ConcurrentHashMap<String?, BaseAdLoader?>()

    /**
     * removePending changes this plain set only while holding the write lock from lock.
     */
    private val loadingKeys: MutableSet<String?> = mutableSetOf<String?>()
    private val lock: ReadWriteLock = ReentrantReadWriteLock()

    fun loadAd(
        key: String,
        isFull: Boolean = false,
        listener: SimpleAdListener? = null
    ) {
        // Returning here leaves currentListener unchanged, so the listener passed in receives no
        // callbacks.
        if ((isLoaderCached(key))) {
            if (BuildConfig.DEBUG)
                L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }

        // Callbacks read currentListener when they fire, so events from an earlier load still in
        // flight also reach this listener.
        currentListener = listener

        val activity = ActivityUtils.getTopActivity()
        val params = AdHolderParams().apply {
            adType = AdPosTypeName.getInstance().getAdType(key).toInt()
            this.isFull = isFull
        }


        val stub = MAdHolder()

        stub.load(
            activity,
            key,
            params,
            object : SimpleAdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    if (BuildConfig.DEBUG) {
                        L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    if (BuildConfig.DEBUG) L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // The time is recorded before caching, so the new entry is not treated as
                    // expired. Success is not forwarded to currentListener.
                    successTimes.put(key, System.currentTimeMillis())
                    cacheLoader(key, stub.getSuccessAdLoader())
                    removePending(key)
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    if (BuildConfig.DEBUG)
                        L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    if (BuildConfig.DEBUG) L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // On failure, nothing is cached and successTimes is left as it was.
                    removePending(key)
                    currentListener?.onAdFailed(msg)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    if (BuildConfig.DEBUG)
                        L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    if (BuildConfig.DEBUG) L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    currentListener?.onAdClosed()
                }

                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                    if (BuildConfig.DEBUG)
                        L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                    // A show failure is only logged, and the loader stays cached.
                    if (BuildConfig.DEBUG) L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorInfo?.message)
                }


                // This flag ensures that onAdShowed is forwarded at most once for each load's
                // callback object.
                private var isValid = true

                override fun onAdShowed() {
                    super.onAdShowed()
                    if (BuildConfig.DEBUG)
                        L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    if (BuildConfig.DEBUG) L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // The key's entry is removed before notifying the listener, and this can start
                    // a reload through removeLoader.
                    dropLoader(key, stub.getSuccessAdLoader())
                    if (isValid) {
                        isValid = false
                        currentListener?.onAdShowed()
                    }
                }
            }
        )
    }

    @MainThread
    fun cacheLoader(placementKey: String?, stub: BaseAdLoader?) {
        // setHighEcpmPoolCache runs even when putLoaderIfAbsent then declines to store the loader.
        stub?.setHighEcpmPoolCache()
        putLoaderIfAbsent(placementKey, stub)
    }

    fun removeLoader(placementKey: String?, baseAdLoader: BaseAdLoader?) {
        if (placementKey == null) return
        if (loaders.containsKey(placementKey)) {
            loaders.remove(placementKey)
        }

        if (loaders.isEmpty()) {
            // A reload starts only when no key has a loader left. For example, with keys A and B
            // cached, showing A leaves B in place and nothing reloads. Showing B next empties the
            // map and reloads B with isFull false.
            loadAd(placementKey, listener = currentListener)
        }
    }

    @MainThread
    fun isLoaderCached(key: String): Boolean {
        if (key.isEmpty()) return false
        // An empty key or an empty map short-circuits to false before expiry is checked.
        if (loaders.size == 0) return false

        // A key with no recorded success time counts as expired, so it is rejected here.
        if (isExpired(key)) {
            if (BuildConfig.DEBUG) L.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            return false
        }

        return if (loaders.containsKey(key)) {
            if (BuildConfig.DEBUG) L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            true
        } else {
            false
        }
    }

    private fun isExpired(key: String): Boolean {
        return successTimes[key]?.let {
            System.currentTimeMillis() - it >= expiryMillis
        } ?: true
    }

    private fun putLoaderIfAbsent(key: String?, loader: BaseAdLoader?) {
        if (loader == null) return
        // Loaders flagged isHasTransferShow are logged and never stored.
        if (loader.isHasTransferShow) {
            if (BuildConfig.DEBUG) L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            loaders.getOrPut(key) {
                loader
            }
        }
    }

    @MainThread
    fun showLoader(
        key: String,
        listener: SimpleAdListener?
    ): BaseAdLoader? {
        currentListener = listener
        val activity = ActivityUtils.getTopActivity()
        // Only an empty map reports a show failure with code -1. When the map is not empty but the
        // key is absent, the method returns null without calling the listener, and expiry is not
        // checked.
        if (loaders.isEmpty()) {
            listener?.onAdShowFailed(ErrorInfo(-1, StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            return null
        }
        val loader = loaders[key] ?: return null
        // The loader is shown on whichever activity is currently on top.
        loader.showAfterLoad(activity)
        return loader
    }

    //获取缓存成功时的时间
    fun getSuccessTimes(): ConcurrentMap<String?, Long?> {
        // The live map is returned, so a caller's edits change what isExpired sees.
        return successTimes
    }

    fun removePending(key: String?) {
        lock.writeLock().withLock {
            loadingKeys.remove(key)
        }
    }

    private fun dropLoader(placementKey: String?, baseAdLoader: BaseAdLoader?) {
        // Unlike the other log calls, this one is not limited to debug builds.
        L.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placementKey)
        AdLoaderCache.removeLoader(placementKey, baseAdLoader)
    }

    fun getCurrentListener(): SimpleAdListener? {
        return currentListener
    }
}
