package androidx.security.crypto

import android.content.pm.PackageManager
import nu.vellania.catalyst.base.utils.ContextUtil
import java.io.File

/**
 * Checks of the device's environment that the risk report sends: root, Magisk, hook frameworks, Frida and
 * virtual (cloned) app containers.
 */
object RiskManager {

    private val SU_DIRS = listOf("/system/bin", "/system/xbin", "/sbin", "/system/sbin", "/vendor/bin", "/su/bin")
    private val RISK_APPS = listOf(
        "com.topjohnwu.magisk", "de.robv.android.xposed.installer", "org.meowcat.edxposed.manager",
        "org.lsposed.manager", "com.saurik.substrate", "eu.chainfire.supersu"
    )
    private val HOOK_CLASSES = listOf("de.robv.android.xposed.XposedBridge", "com.saurik.substrate.MS")

    /** Whether an app of a root or hook framework is installed. */
    fun isAppExist(): Boolean {
        val packageManager = ContextUtil.get().getContext()?.packageManager ?: return false
        return RISK_APPS.any {
            try {
                packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
    }

    fun isMagisk(): Boolean = File("/sbin/.magisk").exists() || File("/data/adb/magisk").exists() ||
            mapsContain("magisk")

    fun isFridaHook(): Boolean = mapsContain("frida") || File("/data/local/tmp/frida-server").exists()

    fun isHook(): Boolean = HOOK_CLASSES.any {
        try {
            Class.forName(it, false, ClassLoader.getSystemClassLoader())
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    } || mapsContain("xposed") || mapsContain("substrate")

    fun isInRoot(): Boolean = SU_DIRS.any { File(it, "su").exists() }

    /** Whether the app runs inside another app's container: its data folder is not its own. */
    fun isInVirtualApp(): Boolean {
        val context = ContextUtil.get().getContext() ?: return false
        val dataDir = context.filesDir.parentFile?.path ?: return false
        return !dataDir.endsWith(context.packageName)
    }

    private fun mapsContain(word: String): Boolean = try {
        File("/proc/self/maps").useLines { lines -> lines.any { it.contains(word, ignoreCase = true) } }
    } catch (e: Exception) {
        false
    }
}
