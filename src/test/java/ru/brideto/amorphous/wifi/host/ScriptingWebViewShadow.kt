package ru.brideto.amorphous.wifi.host

import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import java.io.IOException
import java.net.URL
import org.mozilla.javascript.Context
import org.mozilla.javascript.RhinoException
import org.mozilla.javascript.ScriptableObject
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView

/**
 * The host's WebView (registered in robolectric.properties): Robolectric's WebView, which loads nothing, with the
 * pages fetched over HTTP and their scripts run by Rhino in a page scope where `window` is the page and each
 * registered JavaScript interface a global. A `javascript:` URL runs in the current page; console.log goes to the
 * log under "chromium", as a WebView's console does, and to standard output. The load's start and finish go to the
 * WebViewClient, a page that can't be fetched to its onReceivedError. No DOM and no drawing.
 */
@Implements(WebView::class)
class ScriptingWebViewShadow : ShadowWebView() {

    @RealObject
    private lateinit var webView: WebView
    private val interfaces = LinkedHashMap<String, Any>()
    private var scope: ScriptableObject? = null
    private var pageUrl = ""

    @Implementation
    override fun addJavascriptInterface(obj: Any, name: String) {
        super.addJavascriptInterface(obj, name)
        interfaces[name] = obj
    }

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders)
        when {
            url.startsWith("javascript:") -> run(url.removePrefix("javascript:"))
            url.startsWith("http://") || url.startsWith("https://") -> load(url)
        }
    }

    private fun load(url: String) {
        pageUrl = url
        val html = try {
            URL(url).readText()
        } catch (e: IOException) {
            scope = null
            webViewClient?.onReceivedError(webView, WebViewClient.ERROR_CONNECT, e.toString(), url)
            return
        }
        scope = enter { cx ->
            cx.initStandardObjects().also { page ->
                page.put("window", page, page)
                page.put("top", page, page)
                page.put("console", page, Context.javaToJS(Console(), page))
                interfaces.forEach { (name, obj) -> page.put(name, page, Context.javaToJS(obj, page)) }
            }
        }
        webViewClient?.onPageStarted(webView, url, null)
        SCRIPT.findAll(html).forEach { run(it.groupValues[1]) }
        webViewClient?.onPageFinished(webView, url)
    }

    private fun run(script: String) {
        val page = scope ?: return
        enter { cx ->
            try {
                cx.evaluateString(page, script, pageUrl, 1, null)
            } catch (e: RhinoException) {
                Console().log("Uncaught " + e.details())
            }
        }
    }

    private fun <T> enter(block: (Context) -> T): T {
        val cx = Context.enter()
        try {
            cx.optimizationLevel = -1
            cx.wrapFactory.isJavaPrimitiveWrap = false
            return block(cx)
        } finally {
            Context.exit()
        }
    }

    inner class Console {
        fun log(message: Any?) {
            val text = Context.toString(message)
            Log.i("chromium", "[INFO:CONSOLE] \"$text\", source: $pageUrl")
            println("web console: $text")
        }
    }

    private companion object {
        val SCRIPT = Regex("<script>(.*?)</script>", RegexOption.DOT_MATCHES_ALL)
    }
}
