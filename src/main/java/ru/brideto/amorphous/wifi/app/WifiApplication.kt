package ru.brideto.amorphous.wifi.app

import android.app.Application
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import app.ads.overlay.LaunchCounter
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.consts.BaseParamsBuilder
import nu.vellania.catalyst.base.network.manager.NetworkStateReceive
import nu.vellania.catalyst.base.utils.ContextUtil
import nu.vellania.catalyst.base.utils.DiDiMMKVUtils
import ru.brideto.amorphous.wifi.R
import we.pressure.light.appContext

/**
 * 应用入口：按依赖顺序初始化上下文、键值存储、基础参数、路由、网络状态和热启动
 */
class WifiApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        ContextUtil.get().initApplication(this)
        ContextUtil.get().initContext(this)
        appContext = this
        // MMKV before KeyValueUtils is first touched: it opens its store when its class loads
        DiDiMMKVUtils.get().init(this)
        val debug = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        val apiBaseUrl = getString(R.string.api_base_url)
        BaseParams.params = BaseParamsBuilder.ParamsHolder().apply {
            productId = getString(R.string.product_id)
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
        registerActivityLifecycleCallbacks(LaunchCounter)
        ConfigManager.recordOpenApp()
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
}
