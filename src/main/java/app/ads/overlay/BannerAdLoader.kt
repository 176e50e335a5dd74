/*
 * Loads a banner ad into a caller-supplied container through MAdHolder and relays the holder's
 * callbacks to an optional caller listener. loadAd must run first, since showAd and release act
 * only on the holder it creates. The wrapping listener also records in shown when the ad has been
 * displayed.
 */
package app.ads.overlay

import android.app.Activity
import android.view.ViewGroup
import io.current.organism.ErrorInfo
import io.current.organism.listener.SimpleAdListener
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams

class BannerAdLoader : AdLoaderBase() {

    private val tag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * Null until loadAd runs, and each loadAd replaces it, so showAd and release reach only the
     * most recent load.
     */
    private var adHolder: MAdHolder? = null

    private var shown = false

    override fun showAd(activity: Activity?) {
        adHolder?.show(activity)
    }

    /**
     * Does nothing when no load has happened yet.
     */
    override fun release() {
        adHolder?.destroy()
    }

    override fun loadAd(
        adId: String,
        activity: Activity,
        listener: SimpleAdListener?,
        adContainer: ViewGroup?
    ) {
        // the built message is discarded
        adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val adParams = AdHolderParams()
        adParams.bannerContainer = adContainer
        // The container may be null and is passed on as given, together with the type value.
        adParams.adType = 2

        adHolder = MAdHolder()

        // Each callback runs the base implementation first and then forwards to the caller's
        // listener, which may be null, so callers see an event only after the base class has
        // handled it.
        adHolder?.load(activity, adId, adParams, object : SimpleAdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                listener?.onAdLoaded()
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            override fun onAdFailed(errorMessage: String?) {
                super.onAdFailed(errorMessage)
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                listener?.onAdFailed(errorMessage)
            }

            override fun onAdShowFailed(error: ErrorInfo?) {
                super.onAdShowFailed(error)
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                listener?.onAdShowFailed(error)
            }

            override fun onAdClosed() {
                super.onAdClosed()
                listener?.onAdClosed()
            }

            override fun onAdShowed() {
                super.onAdShowed()
                adId + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                listener?.onAdShowed()
                // Set only after the caller's onAdShowed has returned; a failed show leaves it
                // unchanged.
                shown = true
            }
        })
    }


}
