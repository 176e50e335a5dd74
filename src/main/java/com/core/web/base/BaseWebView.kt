/*
 * Lets native code call JavaScript functions in the loaded page and lets the page reach native
 * objects, on a WebView that sets itself up as soon as it is constructed. Outgoing calls are
 * posted to the UI thread, built into a script string with arguments escaped as string literals,
 * and run through a javascript: URL. A callback is kept in callbackManager under a generated key,
 * and the page receives a script reference to that key. Only two interface names are registered
 * with the WebView itself; other interfaces are queued in javascriptInterfaceList.
 */
package com.core.web.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ads.overlay.BaseWebViewClient
import app.ads.overlay.CallbackResult
import app.ads.overlay.JavascriptInterfaceBean
import app.ads.overlay.JsBridgeHost
import app.ads.overlay.JsBridgeObject
import app.ads.overlay.JsCallback
import app.ads.overlay.JsScriptBuilder
import com.alibaba.fastjson.JSON

open class BaseWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs), JsBridgeHost {
    private var callbackId=0
    val callbackManager: MutableMap<String, JsCallback> = LinkedHashMap()
    override fun callJsFunction(functionName: String, arg: String?, callback: JsCallback?) {
        // Posting runs the call on the view's thread, and it also keeps the callbackId increments
        // in order because each one happens inside a posted block.
        post {
            try {
                // A callback is stored under a unique key and handed to the page as a script reference
                val stringCallback = if (callback != null) {
                    // The counter keeps keys distinct when the same function is called twice
                    // within one millisecond, since the key is the name plus the time plus the
                    // counter.
                    callbackId++
                    val name = functionName + System.currentTimeMillis() + callbackId
                    callbackManager[name] = callback
                    JsScriptBuilder(this).buildCallbackFunction(name)
                } else {
                    null
                }
                // Argument first, callback last; for example functionName "show" with arg "hi" and
                // no callback gives show('hi').
                val script = if (arg != null && stringCallback != null) {
                    functionName + "(" + toJsStringLiteral(arg) + "," + stringCallback + ")"
                } else if (arg != null && stringCallback == null) {
                    functionName + "(" + toJsStringLiteral(arg) + ")"
                } else if (arg == null && stringCallback != null) {
                    functionName + "(" + stringCallback + ")"
                } else {
                    functionName + "()"
                }
                loadUrl("javascript:$script")
            } catch (e: Exception) {
                // A failure here is only printed, and the page is never called.
                e.printStackTrace()
            }
        }
    }

    override fun callJsWithData(functionName: String, data: CallbackResult, flag: Boolean) {
        post {
            try {
                val json: String = JSON.toJSONString(data)
                // The JSON goes in as one escaped string literal, so the page's nativeCallback
                // gets it as text along with the name and the flag.
                val script = "$jsCallPrefix" +
                               ".nativeCallback('" + functionName + "'," +
                               toJsStringLiteral(json) + "," +
                               flag + ")"
                loadUrl("javascript:$script")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun toJsStringLiteral(value: String): String {
        val sb = StringBuilder(value.length + 2).append('\'')
        for (c in value) {
            if (c in 'a'..'z' || c in 'A'..'Z' || c in '0'..'9') {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.code))
            }
        }
        return sb.append('\'').toString()
    }

    override fun setWebViewClient(client: WebViewClient) {
        // Rejects any client that is not a BaseWebViewClient by throwing IllegalArgumentException,
        // and this check also applies to the call made in init().
        if (client !is BaseWebViewClient) {
            throw IllegalArgumentException("请传入继承BaseWebViewClient的WebViewClient")
        }
        super.setWebViewClient(client)
    }

    // Only the detector and the inner bridge are registered with the WebView; other interfaces are collected
    @SuppressLint("JavascriptInterface")
    override fun addJavascriptInterface(`object`: Any, name: String) {
        if ("MiWebViewDetector" == name || innerJavascriptInterfaceName == name) {
            super.addJavascriptInterface(`object`, name)
        } else {
            // Other objects are kept with their names, in call order, and are not exposed to the
            // page by this call.
            javascriptInterfaceList.add(JavascriptInterfaceBean(`object`, name))
        }
    }

    fun init() {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        val webSetting = settings
        webSetting.javaScriptEnabled = true
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote debugging is turned on only when the app is built as debuggable.
            setWebContentsDebuggingEnabled((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        }
        setWebViewClient(BaseWebViewClient())
        webChromeClient = WebChromeClient()
        // This goes through the override above, and because the name matches, the bridge is
        // registered with the WebView.
        addJavascriptInterface(JsBridgeObject(this), innerJavascriptInterfaceName)
    }

    val javascriptInterfaceList: MutableList<JavascriptInterfaceBean> = ArrayList()
    val innerJavascriptInterfaceName = "JsWebViewBridge"

    /** The page's object through which it calls the app: window.<jsCallPrefix>. */
    var jsCallPrefix = "JsBridge"

    /** The window whose JsWebViewBridge a frame falls back on when it has none of its own (View owns getWindow()). */
    val parentWindow = "window.top"

    /**
     * This block must stay below the field declarations, because init() reads
     * innerJavascriptInterfaceName and javascriptInterfaceList and they would still be null if it
     * ran earlier.
     */
    init {
        init()
    }
}
