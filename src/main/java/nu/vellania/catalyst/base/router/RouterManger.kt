/*
 * Looks up ARouter providers by route path and caches each one found in a map, so later reads of
 * the same path skip navigation. Each of the four properties calls provide on every get and gets
 * null when the path is empty or the lookup fails.
 */
package nu.vellania.catalyst.base.router

import android.text.TextUtils
import app.ads.overlay.StringDecoder
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import io.solution.organic.router.IBiosphereUtils
import io.solution.organic.router.ICommunityUtils
import io.solution.organic.router.ICoreService
import io.solution.organic.router.IEvolutionUtils

object RouterManger {
    //Provider容器
    private var mIProviders = HashMap<String, IProvider>()


    /**
     * The result is cast unchecked to T, so the caller's expected type decides the return type.
     */
    private fun <T : IProvider?> provide(path: String?): T? {
        var provider: IProvider? = null

        if (TextUtils.isEmpty(path)) {
            return null
        }

        if (mIProviders == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        if (mIProviders.containsKey(path)) {
            return mIProviders[path] as T?
        } else {
            // Any exception, including a null result or a failed cast, is caught and printed. That
            // leaves provider null, so null is returned.
            try {
                val service = ARouter.getInstance()
                        .build(path).navigation() as T
                        ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                provider = service as IProvider
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Only non-null providers are cached, so a failed path is looked up again on the next
        // call.
        if (path != null && provider != null) {
            @Suppress("UNUSED_VARIABLE")
            val o = mIProviders.put(path, provider)
        }

        return provider as T?
    }


    val coreService: ICoreService?
        get() = provide(StringDecoder.decode(byteArrayOf(), byteArrayOf()))



    val biosphereUtils: IBiosphereUtils?
        get() = provide(StringDecoder.decode(byteArrayOf(), byteArrayOf()))


    val communityUtilsService: ICommunityUtils?
        get() = provide(StringDecoder.decode(byteArrayOf(), byteArrayOf()))


    val evolutionUtilsService: IEvolutionUtils?
        get() = provide(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
