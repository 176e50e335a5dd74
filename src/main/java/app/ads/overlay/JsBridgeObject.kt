package app.ads.overlay

import android.webkit.JavascriptInterface
import com.core.web.base.BaseWebView

/**
 * The one object that a BaseWebView registers with its page (as JsWebViewBridge): the injected script hands it the
 * page's calls of the collected interfaces, and the page's answers to the app's calls.
 */
class JsBridgeObject(private val webView: BaseWebView) {

    /**
     * Runs the @JavascriptInterface method [methodName] of the collected interface of class [className]. A String
     * parameter gets the page's data, an AdCallback parameter answers the page's callbacks of [callbackId].
     */
    @JavascriptInterface
    fun nativeDispatch(className: String, methodName: String, params: String, callbackId: String): String? {
        val target = webView.javascriptInterfaceList.firstOrNull { it.`object`.javaClass.name == className }?.`object`
            ?: return null
        val method = AnnotationHelper.findAnnotatedMethods(target, "JavascriptInterface")
            ?.firstOrNull { it.name == methodName } ?: return null
        val args = method.parameterTypes.map { if (it == AdCallback::class.java) PageCallback(callbackId) else params }
        return method.invoke(target, *args.toTypedArray())?.toString()
    }

    /** The page answers a call of the app: the stored callback gets the data, and is dropped with [isDelete]. */
    @JavascriptInterface
    fun jsCallbackDispatch(callbackId: String, data: String, isDelete: Boolean) {
        val callback = if (isDelete) webView.callbackManager.remove(callbackId) else webView.callbackManager[callbackId]
        callback?.accept(data)
    }

    private inner class PageCallback(private val callbackId: String) : AdCallback {

        override fun onResult(result: CallbackResult, isDelete: Boolean) =
            webView.callJsWithData(callbackId, result, isDelete)

        override fun finish(isDelete: Boolean) {
            if (isDelete) webView.callJsFunction(webView.jsCallPrefix + ".releaseCallback", callbackId, null)
        }

        override fun reportError(code: Int, msg: String) =
            webView.callJsWithData(callbackId, CallbackResult(code, msg, null), true)
    }
}
