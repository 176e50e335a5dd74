/*
 * Keeps one ad holder per slot in a singleton: one rewarded slot and three interstitial
 * full-screen slots. Each slot has its own load, ready check and show. A load builds a fresh
 * MAdHolder, stores it in the slot's field, replacing any earlier holder, and starts loading with
 * a slot-specific callback that wraps the caller's listener. Ready checks and shows then act on
 * whatever holder that field holds. Interstitial loads first consult InterstitialFullAdCheck and
 * report a refusal to the listener without creating a holder.
 */
package io.current.organism.preload

import android.app.Activity

import io.current.organism.consts.IAdConst
import io.current.organism.model.MAdHolder
import io.current.organism.model.result.AdHolderParams
import io.current.organism.preload.interstitialfull.IAdInterstitialFullScreenListener
import io.current.organism.preload.interstitialfull.InterstitialFullAdCheck
import io.current.organism.preload.rewardvideo.IAdRewardVideoListener

import app.ads.overlay.StringDecoder

object AdManager {




    /**
     * Null until the first loadGroMoreRewardedAd call, then replaced on each later call.
     */
    private var rewardAdHolder: MAdHolder? = null

    /**
     * False before any load; after that the stored holder decides.
     */
    fun isGroMoreRewardAdReady(): Boolean {
        if (rewardAdHolder == null) {
            return false
        }
        return rewardAdHolder!!.isGroMoreRewardAdReady()
    }

    /**
     * Rewarded loads pass adType 4 and the fixed position IAdConst.AD_POS_REWARD_IN, while
     * interstitial loads pass 6 and a caller-given position. The return value is the holder just
     * stored.
     */
    fun loadGroMoreRewardedAd(activity: Activity, listener: IAdRewardVideoListener?): MAdHolder? {
        val holder = MAdHolder()
        rewardAdHolder = holder
        val holderParams = AdHolderParams()
        holderParams.adType = 4
        holder.load(activity, IAdConst.AD_POS_REWARD_IN, holderParams, GroMoreRewardedAdLoadCallback(listener))
        return rewardAdHolder
    }

    fun showGroMoreRewardedAd(activity: Activity) {
        rewardAdHolder?.show(activity)
    }


    /**
     * Independent slots: each has its own load, ready and show methods and its own callback class,
     * so loading one leaves the other two untouched.
     */
    private var interstitialFullAdHolder: MAdHolder? = null
    private var interstitialFullAdHolderV2: MAdHolder? = null
    private var interstitialFullAdHolderV3: MAdHolder? = null

    /**
     * Uses the holder's isGroMoreRewardAdReady as the readiness test for this interstitial slot as
     * well.
     */
    fun isGroMoreInterstitialFullAdReady(): Boolean {
        if (interstitialFullAdHolder == null) {
            return false
        }
        return interstitialFullAdHolder!!.isGroMoreRewardAdReady()
    }

    /**
     * When InterstitialFullAdCheck.isEnable returns anything but AdCustomError.OK, the listener
     * gets that error's code and message, null is returned, and the slot keeps its previous
     * holder.
     */
    fun loadAndShowInterstitialFullAd(activity: Activity, pos: String, listener: IAdInterstitialFullScreenListener?): MAdHolder? {
        InterstitialFullAdCheck.isEnable().let {
            if (it != AdCustomError.OK) {
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.code + "," + it.errorMsg + ")"
                listener?.onAdError(it.code, it.errorMsg)
                return null
            }
        }
        val holder = MAdHolder()
        interstitialFullAdHolder = holder
        val holderParams = AdHolderParams()
        holderParams.adType = 6
        holder.load(activity, pos, holderParams, InterstitialFullAdLoadCallback(listener))
        return interstitialFullAdHolder
    }

    /**
     * Does nothing before the first successful load. After a refused load, it acts on the earlier
     * holder if there is one.
     */
    fun showGroMoreInterstitialFullAd(activity: Activity) {
        interstitialFullAdHolder?.show(activity)
    }


    fun isGroMoreInterstitialFullAdReadyV2(): Boolean {
        if (interstitialFullAdHolderV2 == null) {
            return false
        }
        return interstitialFullAdHolderV2!!.isGroMoreRewardAdReady()
    }

    /**
     * Same gate and steps as loadAndShowInterstitialFullAd, but stores into the V2 slot and wraps
     * the listener in InterstitialFullAdV2LoadCallback.
     */
    fun loadAndShowInterstitialFullAdV2(activity: Activity, pos: String, listener: IAdInterstitialFullScreenListener?): MAdHolder? {
        InterstitialFullAdCheck.isEnable().let {
            if (it != AdCustomError.OK) {
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.code + "," + it.errorMsg + ")"
                listener?.onAdError(it.code, it.errorMsg)
                return null
            }
        }
        val holder = MAdHolder()
        interstitialFullAdHolderV2 = holder
        val holderParams = AdHolderParams()
        holderParams.adType = 6
        holder.load(activity, pos, holderParams, InterstitialFullAdV2LoadCallback(listener))
        return interstitialFullAdHolderV2
    }

    fun showGroMoreInterstitialFullAdV2(activity: Activity) {
        interstitialFullAdHolderV2?.show(activity)
    }



    fun isGroMoreInterstitialFullAdReadyV3(): Boolean {
        if (interstitialFullAdHolderV3 == null) {
            return false
        }
        return interstitialFullAdHolderV3!!.isGroMoreRewardAdReady()
    }

    /**
     * Same gate and steps again, for the V3 slot, with InterstitialFullAdV3LoadCallback.
     */
    fun loadAndShowInterstitialFullAdV3(activity: Activity, pos: String, listener: IAdInterstitialFullScreenListener?): MAdHolder? {
        InterstitialFullAdCheck.isEnable().let {
            if (it != AdCustomError.OK) {
                val message = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.code + "," + it.errorMsg + ")"
                listener?.onAdError(it.code, it.errorMsg)
                return null
            }
        }
        val holder = MAdHolder()
        interstitialFullAdHolderV3 = holder
        val holderParams = AdHolderParams()
        holderParams.adType = 6
        holder.load(activity, pos, holderParams, InterstitialFullAdV3LoadCallback(listener))
        return interstitialFullAdHolderV3
    }

    /**
     * Like the other show methods, this does not check readiness before calling show.
     */
    fun showGroMoreInterstitialFullAdV3(activity: Activity) {
        interstitialFullAdHolderV3?.show(activity)
    }

    const val AD_REQUEST_TIME_OUT = 1
    const val AD_NO_SHOWTIME_OUT = 45
}
