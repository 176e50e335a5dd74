package app.ads.overlay

import nu.vellania.catalyst.base.utils.ContextUtil
import org.json.JSONObject

object PackageHelper {

    /** The app's own package: its name, version name and version code. */
    @JvmStatic
    fun getPackageInfo(): JSONObject {
        val context = ContextUtil.get().getContext()
        @Suppress("DEPRECATION")
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return JSONObject().put("packageName", info.packageName).put("versionName", info.versionName)
            .put("versionCode", info.versionCode)
    }
}
