/*
 * Loads a reward video ad for the given unit id through a new MAdHolder and shows it as soon as
 * loading finishes. Events are passed on to the optional SimpleRewardVideoListener. Control runs
 * from load, to onAdLoaded calling show, to the show, error or close callbacks. Both load and show
 * target the top activity returned by ActivityUtils. Each call builds its own holder and listener
 * object, so calls share no state.
 */
package app.ads.overlay

import android.annotation.SuppressLint
import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils
import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams
import io.current.organism.preload.rewardvideo.SimpleRewardVideoListener

@SuppressLint("StaticFieldLeak")
object RewardVideoLoader {
    fun loadRewardVideo(
        adUnitId: String,
        activity: Activity?,
        listener: SimpleRewardVideoListener?
    ) {
        // holder 实例
        val holder = MAdHolder()

        val adTask = AdHolderParams().apply {
            adType = 4
        }
        holder.load(
            ActivityUtils.getTopActivity(),
            adUnitId,
            adTask,
            object : SimpleAdListener() {
                // Makes onAdShow reach the listener only on the first onAdShowed, even if the
                // holder reports showing again.
                private var firstShow: Boolean = true
                override fun onAdShowFailed(errorInfo: ErrorInfo?) {
                    super.onAdShowFailed(errorInfo)
                    // A null ErrorInfo is reported as code 0 with a null message.
                    listener?.onAdError(errorInfo?.code ?: 0, errorInfo?.message)
                    StringDecoder.decode("8ff5Sr5iMdwv")
                    "${adUnitId}${StringDecoder.decode("S99lRevZ+jJ9")}${errorInfo?.message}"
                }

                override fun onAdShowed() {
                    super.onAdShowed()
                    if (firstShow) {
                        firstShow = false
                        listener?.onAdShow()
                    }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // The ad is shown at once on load; without this call it would load but never
                    // appear.
                    holder.show(ActivityUtils.getTopActivity())
                }

                override fun onAdFailed(msg: String?) {
                    super.onAdFailed(msg)
                    // Load failures carry only a message, so the listener always gets code 0 here.
                    listener?.onAdError(0, msg)
                    StringDecoder.decode("8ff5Sr5iMdwv")
                    adUnitId + StringDecoder.decode("su7QRqj0Xxbs") + msg
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    listener?.onAdClose()
                }
            }
        )
    }}
