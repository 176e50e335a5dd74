package app.ads.overlay

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import nu.vellania.catalyst.base.consts.BaseParams

/**
 * 热启动计数：数着应用里启动中的页面，应用从后台回到前台时打开热启动页（BaseParams.params.hotLaunchClazz）。
 * 启动次数由 NotificationSetup.recordLaunch 记录。
 */
object LaunchCounter : Application.ActivityLifecycleCallbacks {

    private const val EXTRA_HOT_LAUNCH = "hot_launch"
    private var started = 0
    private var background = false

    /** 从应用启动时开始计数 */
    fun register(application: Application) {
        started = 0
        background = false
        application.registerActivityLifecycleCallbacks(this)
    }

    /** 这次打开是不是热启动 */
    fun checkHotLaunch(intent: Intent?): Boolean = intent?.getBooleanExtra(EXTRA_HOT_LAUNCH, false) == true

    /** 回到前台状态（热启动已处理） */
    fun resetDefault() {
        background = false
    }

    override fun onActivityStarted(activity: Activity) {
        val params = BaseParams.params
        if (started++ == 0 && background && params.hotLaunchClazz != null &&
            activity.javaClass != params.launchClazz && activity.javaClass != params.hotLaunchClazz
        ) {
            activity.startActivity(Intent(activity, params.hotLaunchClazz).putExtra(EXTRA_HOT_LAUNCH, true))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0 && !activity.isChangingConfigurations) {
            background = true
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
