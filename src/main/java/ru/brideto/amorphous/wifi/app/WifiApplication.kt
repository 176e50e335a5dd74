package ru.brideto.amorphous.wifi.app

import android.app.Application
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.ads.overlay.LaunchCounter
import app.ads.overlay.LaunchTracker
import app.ads.overlay.NotificationSetup
import app.ads.overlay.PushMessageTracker
import app.ads.overlay.ShortcutHelper
import app.ads.overlay.ThinkingAnalyticsHelper
import app.ads.overlay.VivoPushHelper
import com.obvadex.suite.viewmodel.BaseCommonRequestModel
import com.alibaba.android.arouter.core.LogisticsCenter
import com.blankj.utilcode.util.Utils
import com.alibaba.android.arouter.launcher.ARouter
import com.teldavan.notify.NotificationStyle
import com.teldavan.shortcut.UpdateShortcutWorker
import garranor.osrket.scription.StaticsUtils
import io.current.organism.GromoreAdSdk
import io.current.organism.adcache.AdHighEcpmPoolLoader
import io.current.organism.config.GromoreSdkBuilder
import io.current.organism.config.MTTAdManagerHolder
import io.current.organism.consts.IAdConst
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.consts.BaseParamsBuilder
import nu.vellania.catalyst.base.network.manager.NetworkStateReceive
import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.utils.DiDiMMKVUtils
import nu.vellania.catalyst.base.utils.TimePulse
import ru.brideto.amorphous.wifi.R
import ru.brideto.amorphous.wifi.launch.HotLaunchActivity
import ru.brideto.amorphous.wifi.launch.LaunchActivity

/**
 * 应用入口：按依赖顺序初始化上下文、键值存储、基础参数、路由、网络状态和热启动；
 * 等待隐私政策同意的 SDK（统计、广告、推送、心跳）在 initAfterAgree 里初始化；WorkManager 在第一次用到时按这里的配置启动
 */
class WifiApplication : Application(), Configuration.Provider {

    /** 心跳：每分钟上报一次累计次数 */
    private val heart = TimePulse(HEART_PERIOD_MS, HEART_PERIOD_MS, callback = {
        ConfigManager.keyHeartCount = ConfigManager.keyHeartCount + 1
        StaticsUtils.trackHeart(ConfigManager.keyHeartCount)
    })

    override fun onCreate() {
        super.onCreate()
        // utilcode's own provider does this on a phone (the manifest merger adds it); this host merges no library manifest
        Utils.init(this)
        ContextUtil.get().initApplication(this)
        ContextUtil.get().initContext(this)
        // MMKV before KeyValueUtils is first touched: it opens its store when its class loads
        DiDiMMKVUtils.get().init(this)
        val debug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val apiBaseUrl = getString(R.string.api_base_url)
        BaseParams.params = BaseParamsBuilder.ParamsHolder().apply {
            productId = getString(R.string.product_id)
            launchClazz = LaunchActivity::class.java
            hotLaunchClazz = HotLaunchActivity::class.java
            tdAppId = getString(R.string.td_app_id)
            tdServerUrl = apiBaseUrl + "ta"
            urlAgreement = apiBaseUrl + "agreement.html"
            urlPolicy = apiBaseUrl + "policy.html"
            isLogDebug = debug
        }.build()
        ARouter.init(this)
        registerRoutes()
        registerReceiver(NetworkStateReceive(), IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        if (debug) {
            registerActivityLifecycleCallbacks(CheckActivityLifecycleCallbacks())
        }
        LaunchCounter.register(this)
        NotificationSetup.initNotifications(this)
        NotificationSetup.setNotificationStyles(
            listOf(NotificationStyle(R.layout.notification_resident, R.drawable.notification_resident_bg, "resident")))
        ConfigManager.recordOpenApp()
        // launcher shortcuts: published (or removed while ads are shown), refreshed by the worker and its timer
        ShortcutHelper.initShortcuts()
        ShortcutHelper.installShortcuts(this)
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.from(UpdateShortcutWorker::class.java))
        UpdateShortcutWorker.schedule()
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /** 同意隐私政策后由启动页调用：统计、首日启动计时、广告 SDK、推送、A/B 分组、心跳 */
    fun initAfterAgree() {
        val params = BaseParams.params
        ThinkingAnalyticsHelper.init(this, params.tdAppId, params.tdServerUrl)
        LaunchTracker.startIfWithinFirstDay()
        GromoreAdSdk.initAdSdk(this, GromoreSdkBuilder(params), object : MTTAdManagerHolder.InitCallback {
            override fun success() {
                AdHighEcpmPoolLoader.startLoadAllTypeAd(
                    listOf(IAdConst.AD_POS_INTERSTITIAL_IN, IAdConst.AD_POS_VIDEO_IN, IAdConst.AD_POS_INTERSTITIAL_AIO))
            }

            override fun fail(code: Int, msg: String?) {
            }
        })
        PushMessageTracker.initPush(this)
        VivoPushHelper.initAndTurnOnPush(this)
        // The A/B bucket config: stored, then read by WifiApplicationAbTest
        BaseCommonRequestModel().initConfigABTest(WifiApplicationAbTest())
        if (params.uploadHeart) {
            heart.start()
        }
    }

    /**
     * ARouter finds its generated route classes by scanning the app's dex, or has them registered at its init by
     * its build plugin. This registers them as the plugin would, then lets ARouter finish its init (its
     * interceptor service is found through them).
     */
    private fun registerRoutes() {
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java)
        register.isAccessible = true
        for (name in listOf("Root\$\$app", "Providers\$\$app", "Interceptors\$\$app", "Root\$\$arouterapi", "Providers\$\$arouterapi")) {
            register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$name")
        }
        val afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit")
        afterInit.isAccessible = true
        afterInit.invoke(null)
    }

    private companion object {
        const val HEART_PERIOD_MS = 60_000L
    }
}
