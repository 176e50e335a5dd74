/*
 * Runs a repeating timer on a coroutine in an IO scope, firing the callbacks after an optional
 * delay and then once per period until cancelled or loopTime is reached. On each tick asyCallback
 * runs on the IO dispatcher and then callback runs on the main dispatcher. A second start returns
 * early while mJob is set, and stop only cancels the job without clearing it, so after stop the
 * same instance does not run again.
 */
package nu.vellania.catalyst.base.utils

import app.ads.overlay.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TimePulse(
    private val delay: Long,
    private val period: Long,
    private var callback: (() -> Unit)? = null,
    private var asyCallback: (() -> Unit)? = null,
    private var initialCallBack: Boolean = true,
    private var loopTime: Int = 0,
    private var endCallBack : (() -> Unit)? = null
) {
    private val mScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var mJob: Job? = null

    var showLog: Boolean = false
    var formWhere: String = ""

    /**
     * False before start and after the job is cancelled or finishes.
     */
    val isAlive: Boolean
        get() = mJob?.isActive == true

    fun start() {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (mJob != null) {
            log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        var count = 0L
        mJob = mScope.launch {
            if (delay > 0) {
                delay(delay)
            }
            // With initialCallBack the callbacks fire right after the delay and again one period
            // later; without it the first tick comes after delay plus period.
            if (initialCallBack) {
                asyCallback?.invoke()
                callback?.let { withContext(Dispatchers.Main) { it.invoke() } }
            }
            if (!isActive) return@launch
            delay(period)

            asyCallback?.invoke()
            callback?.let { withContext(Dispatchers.Main) { it.invoke() } }

            while (true) {
                log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // With loopTime 3 the loop ticks at count 1 and 2 and ends at 3, giving three
                // ticks plus the initial one if enabled; zero or less repeats until cancelled.
                // endCallBack runs on the IO dispatcher.
                if (loopTime > 0) {
                    count++
                    if (count >= loopTime) {
                        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        endCallBack?.invoke()
                        break
                    }
                }

                if (!isActive) break

                delay(period)
                asyCallback?.invoke()
                callback?.let { withContext(Dispatchers.Main) { it.invoke() } }
            }
        }
    }

    fun stop() {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mJob?.cancel()
    }

    private fun log(msg: String) {}
}
