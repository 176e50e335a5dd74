/*
 * Sends one attribution request per app launch, triggered either by the device OAID lookup or by a
 * ten-second fallback timer. startLaunch resets two flags, asks DeviceIdentifiers for the OAID and
 * starts a delayed coroutine on the main dispatcher. The flags launchActive and attributionSent
 * are shared by the OAID callback and the timer, so whichever acts second skips the request.
 * sendAttribution logs launch events, then runs the caller's action once the attribution request
 * reports back through either of its callbacks.
 */
package ru.brideto.amorphous.wifi.launch

import app.ads.overlay.DeviceIdentifiers
import app.ads.overlay.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.vellania.catalyst.base.track.ThinkTrackUtils
import garranor.osrket.scription.UmStaticsUtils
import we.pressure.light.CommonRequestModel
import we.pressure.light.appContext

object LaunchHandler {

    private val sourceTag: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private var launchActive = false
    private var delayedJob: Job? = null
    private var attributionSent = false

    /**
     * Clears both flags before the two racing paths start, so a new launch begins with neither
     * path having acted. The action is passed on to whichever path ends up sending attribution.
     */
    fun startLaunch(action: () -> Unit) {
        launchActive = false
        attributionSent = false
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        DeviceIdentifiers.requestOaid(appContext) { oaid -> onLaunchResult(action, oaid) }
        // Fallback: run attribution after 10 s if no OAID result has arrived yet.
        delayedJob =
            GlobalScope.launch(Dispatchers.Main) {
                delay(10000L)
                // This is set before the check so that a late OAID result sees it and does not
                // send a second request. For example, if the OAID arrives at 12 s, the timer sends
                // at 10 s, and onLaunchResult at 12 s only tracks the event.
                attributionSent = true
                if (!launchActive) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    sendAttribution(action = action)
                }
            }
    }

    private fun onLaunchResult(action: () -> Unit, oaid: String?) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        launchActive = true
        // Stops the fallback timer. If the OAID arrives at 3 s, the job is cancelled during its
        // delay, attributionSent is still false, and this path sends attribution instead.
        delayedJob?.cancel()
        UmStaticsUtils.trackLaunchEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oaid
        )
        ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!attributionSent) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            sendAttribution(action = action)
        }
    }

    private fun sendAttribution(action: () -> Unit) {
        ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        UmStaticsUtils.trackLaunchEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        // Both lambdas end by calling action. The caller therefore continues whether the request
        // invokes the first callback, which receives a Boolean, or the second, which receives
        // nothing.
        CommonRequestModel().attribution(
                {
                    ThinkTrackUtils.trackLaunchLog(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            if (it) StringDecoder.decode(
                                    byteArrayOf(-93, -98, -9, -50, -64, -88, -96, -77, -17, -63, -49, -112),
                                    byteArrayOf()
                            ) else StringDecoder.decode(
                                    byteArrayOf(5, -71, 71, -39, 105, -120, 10, -86, 69, -40, 101, -119),
                                    byteArrayOf()
                            )
                    )
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it
                    markCallbackState(false)
                    markTimeoutState(false)
                    action()
                },
                {
                    ThinkTrackUtils.trackLaunchLog(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    markCallbackState(false)
                    markTimeoutState(false)
                    action()
                }
        )
    }

    // Intentionally empty; the launch state is left unchanged.
    private fun markCallbackState(value: Boolean) {}

    // Intentionally empty; the launch state is left unchanged.
    private fun markTimeoutState(value: Boolean) {}
}
