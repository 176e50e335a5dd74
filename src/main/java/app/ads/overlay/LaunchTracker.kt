/*
 * Keeps a launch counter in two key-value stores and reports each new count as a tracking event
 * while it stays below ten. startIfWithinFirstDay saves a first-seen timestamp, then starts a
 * named timer whose callback is recordLaunch. It does this only within 24 hours of install and
 * only while the stored count is under ten. recordLaunch cancels that same timer once the count
 * reaches ten. startTicking separately runs an RxJava interval whose Disposable is kept in the
 * shared subscription field through TickObserver.onSubscribe.
 */
package app.ads.overlay

import android.app.Application
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import nu.vellania.catalyst.base.utils.AppUtils
import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.utils.KeyValueUtils
import org.json.JSONException
import org.json.JSONObject

object LaunchTracker {
    /**
     * The same key is used by both stores and by the ten-launch check in startIfWithinFirstDay.
     */
    val LAUNCH_COUNT_KEY: String? = StringDecoder.decode("4089c914a6307960d8db34fcc64a9e8d0306b72b05fe103bee0c74e60ce4c482")

    @JvmField
    var subscription: Disposable? = null

    @JvmStatic
    fun recordLaunch(launchSeconds: Long) {
        // The count is read only from KeyValueStore2; KeyValueUtils only receives copies.
        var launchCount = KeyValueStore2.getInt(LAUNCH_COUNT_KEY, 0)
        launchCount++

        if (launchCount < 10) {
            // For example, a stored 3 becomes 4, which is saved to both stores and tracked. A
            // stored 9 becomes 10, which is neither saved nor tracked; the timer is cancelled
            // instead.
            KeyValueStore2.setInt(LAUNCH_COUNT_KEY, launchCount)
            KeyValueUtils.setInt(LAUNCH_COUNT_KEY, launchCount)
            try {
                val json = JSONObject()
                json.put(StringDecoder.decode("06e81d3303c23f465dc1aa7226bafa38d4ff474eac68bffbefba30c394d095ef"), launchCount)
                // The event's JSON carries the new count. A JSONException is only printed, and the
                // stores have already been updated by then.
                ThinkTrackUtils.trackEvent(StringDecoder.decode("4700975d6ff7cc5d2cbcf1ad9464efbe059e7e0ccdadfb2b0f8f4166db0eb1bf"), json)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            StringDecoder.decode("6e7bb3d07d9b2457a94f2c0595891b0d4a55c62b09fd3c9ba0f1c0f23209d984")
            // The timer name matches the one started in startIfWithinFirstDay, so this stops
            // further recordLaunch calls.
            TimerManager.cancelTimer(StringDecoder.decode("401bbfa63ea91a556134510e776e3428a74aa8450192704289688f242b754ea4"))
        }
        StringDecoder.decode("54361b08484b4908661d2fb4c8fe9bf180971e50d8c38d6fb021704c60cfd6fd") + launchCount
    }

    @JvmStatic
    fun setSubscription(disposable: Disposable?) {
        subscription = disposable
    }

    fun startIfWithinFirstDay() {
        StringDecoder.decode("816623daced4968e3540885ae0fa22af4395b75d59cd9af299b4e2d565b8cfcd")
        // The timestamp is written only when absent (0), so later calls keep the first value.
        val signDate = KeyValueStore2.getLong(StringDecoder.decode("e863ac4d8794737a7d577649a3d87c0de582737eb0fe58b5a64a3ea8b24ab52a"), 0)
        if (signDate == 0L) {
            val now = System.currentTimeMillis()
            KeyValueStore2.setLong(StringDecoder.decode("e863ac4d8794737a7d577649a3d87c0de582737eb0fe58b5a64a3ea8b24ab52a"), now)
        }

        // The one-day window is measured from the package install time, not from the saved
        // timestamp.
        val firstDate = AppUtils.getAppInstallTime(ContextUtil.get().context)

        // Only runs during the first day after installation
        if (System.currentTimeMillis() - firstDate < 86400000L) {
            // A stored count of ten or more returns before any timer is started.
            if (KeyValueStore2.getInt(LAUNCH_COUNT_KEY, 0) >= 10) {
                StringDecoder.decode("12ada02ac1f5dbec7948723256379c605efccdfb372ea4d13b5b7aa955d20d58")
                return
            }

            // Each timer callback value is passed to recordLaunch, which increments the count once
            // per call.
            TimerManager.startTimer(StringDecoder.decode("401bbfa63ea91a556134510e776e3428a74aa8450192704289688f242b754ea4"), 60000L) { l ->
                recordLaunch(l)
            }
        }
    }

    fun startTicking(application: Application?) {
        // Disposing the previous stream keeps repeated calls from leaving several intervals
        // running.
        if (subscription != null) {
            subscription!!.dispose()
        }

        if (application != null) {
            // The first tick comes after 60 s and then every 60 s, produced on the io scheduler
            // and delivered on the main thread. Nothing subscribes when application is null.
            Observable.interval(60000L, 60000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : TickObserver() {
                        override fun onTick(sec: Long) {

                        }

                    })
        }

    }


    /**
     * Adapts Observer to a single onTick callback. onSubscribe publishes the Disposable to
     * LaunchTracker so startTicking can dispose it later.
     */
    abstract class TickObserver : Observer<Any> {
        override fun onSubscribe(d: Disposable) {
            LaunchTracker.setSubscription(d)
        }

        abstract fun onTick(sec: Long)

        override fun onNext(t: Any) {
            // interval emits Long counts starting at 0, so the cast to Number cannot fail for that
            // source.
            onTick((t as Number).toLong())
        }

        override fun onError(e: Throwable) {

        }

        override fun onComplete() {

        }
    }
}
