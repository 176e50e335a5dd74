/*
 * Keeps process-wide ad SDK state in a singleton and sends initialisation and init checks to one
 * of two back ends, TobidSdkManager or MTTAdManagerHolder, chosen by a flag. useToBid has to run
 * before initAdSdk, because both initAdSdk and isHasInit read the flag when they are called.
 * Switching it afterwards makes isHasInit ask a back end that was never initialised. initAdSdk
 * stores the application and builder for later readers and sets the TestUtils and LogUtils debug
 * switches from the builder. A first eCPM value is saved through KeyValueUtils and kept while it
 * stays positive.
 */
package io.current.organism

import android.app.Application
import android.content.Context

import io.current.organism.config.GromoreSdkBuilder
import io.current.organism.config.MTTAdManagerHolder
import io.current.organism.config.TobidSdkManager
import io.current.organism.model.AdInfo
import io.current.organism.utils.LogUtils

import app.ads.overlay.StringDecoder

import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.utils.KeyValueUtils
import nu.vellania.catalyst.base.utils.TestUtils

object GromoreAdSdk {

    /**
     * Defaults to false, so MTTAdManagerHolder is used unless useToBid(true) is called first.
     */
    private var isUseToBid = false

    private var isClickAd = false

    /**
     * Not stored here: every read and write goes to MTTAdManagerHolder's instance, whichever back
     * end is selected.
     */
    @JvmStatic
    var isAuditMode: Boolean
        get() = MTTAdManagerHolder.getInstance().isAuditMode
        set(it) {
            MTTAdManagerHolder.getInstance().setIsAuditMode(it)
        }

    var sApplication: Application? = null
    var configBuilder: GromoreSdkBuilder? = null
    /**
     * Read-only view of configBuilder, which stays null until initAdSdk accepts a non-null
     * application.
     */
    val adConfigParams: GromoreSdkBuilder?
        get() = configBuilder

    @JvmStatic
    fun gotoDebugAdPage(context: Context) {
        isHasInit()
    }

    var launchClazz: Class<*>? = null

    private val FIRST_ECPM_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmStatic
    fun getFirstEcpm(): Double {
        return KeyValueUtils.getDouble(FIRST_ECPM_KEY, 0.0)
    }

    /**
     * Writes only while the stored value is not positive. For example, with 0.0 stored and a
     * preEcpm of 12, 12.0 is written, and a later call with 30 leaves 12.0 in place. A null adInfo
     * changes nothing.
     */
    @JvmStatic
    fun setFirstEcpm(adInfo: AdInfo?) {
        val firstEcpm = KeyValueUtils.getDouble(FIRST_ECPM_KEY, 0.0)
        if (firstEcpm > 0.0) {
            return
        }
        if (adInfo == null) {
            return
        }
        KeyValueUtils.setDouble(FIRST_ECPM_KEY, adInfo.preEcpm.toDouble())
    }

    @JvmStatic
    fun updateConfig() {
        MTTAdManagerHolder.updateConfig4Time(ContextUtil.get().context)
    }

    @JvmStatic
    fun isHasInit(): Boolean {
        return if (isUseToBid) {
            TobidSdkManager.isInit()
        } else {
            MTTAdManagerHolder.isInit()
        }
    }

    @JvmStatic
    fun isUseToBid(): Boolean {
        return isUseToBid
    }

    @JvmStatic
    fun isClick(): Boolean {
        return isClickAd
    }

    @JvmStatic
    fun setClickAd(isClick: Boolean) {
        isClickAd = isClick
    }

    /**
     * A null application returns before any field is set, and the callback is not passed on in
     * that case.
     */
    fun initAdSdk(application: Application?, build: GromoreSdkBuilder, block: MTTAdManagerHolder.InitCallback? = null) {
        if (application == null) {
            return
        }
        sApplication = application
        configBuilder = build
        TestUtils.setDebug(build.isDebug)
        LogUtils.setDebug(build.isDebug)
        if (isUseToBid) {
            TobidSdkManager.init(application, build, block)
        } else {
            MTTAdManagerHolder.init(application, build, block)
        }
    }

    fun useToBid(b: Boolean) {
        isUseToBid = b
    }
}
