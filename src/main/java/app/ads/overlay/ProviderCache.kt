/*
 * Resolves ARouter providers by route path and caches each resolved instance in a map, so
 * navigation runs only once per successful path. userService is the provider at one fixed route,
 * cast to IModuleUserService.
 */
package app.ads.overlay

import android.text.TextUtils
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.obvadex.common.router.providers.IModuleUserService

object ProviderCache {
    var providers: HashMap<String, IProvider> = HashMap()

    val userService: IModuleUserService?
        get() = getProvider<IProvider>(StringDecoder.decode("4a465f1ba47cfb0328d3618455e39d546100511bcfd22d41b42309b5d142c2a8")) as IModuleUserService?

    fun <T : IProvider> getProvider(routePath: String): T? {
        // An empty or null path returns null without touching the cache.
        if (TextUtils.isEmpty(routePath)) {
            return null
        }
        var provider: T? = null

        if (providers == null) {
            throw NullPointerException(StringDecoder.decode("31158f0b56ab8a9acd8af6d9948739596100511bcfd22d41b42309b5d142c2a8"))
        }

        if (providers!!.containsKey(routePath)) {
            // The cast to T is unchecked because of erasure, so a type mismatch surfaces as a
            // ClassCastException at the caller.
            provider = providers!!.get(routePath) as T?
        } else {
            try {
                // A failed navigation or a null result is caught and printed. The method then
                // returns null and caches nothing, so the next call retries the route.
                provider = ARouter.getInstance().build(routePath).navigation() as T?
                if (provider == null) {
                    throw NullPointerException(StringDecoder.decode("4ca77c2eb7b119cf7db78f1c9cdf9fcd6100511bcfd22d41b42309b5d142c2a8"))
                } else {
                    if (routePath != null) {
                        providers!!.put(routePath, provider)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return provider
    }
}
