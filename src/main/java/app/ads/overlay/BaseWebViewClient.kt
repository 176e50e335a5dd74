package app.ads.overlay

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import com.core.web.base.BaseWebView

/** The WebViewClient of a BaseWebView: puts the JS bridge into each page as it starts and again when it has loaded. */
open class BaseWebViewClient : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        injectBridge(view)
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        injectBridge(view)
    }

    private fun injectBridge(view: WebView) {
        if (view is BaseWebView) {
            view.loadUrl("javascript:" + JsScriptBuilder(view).buildInjectionScript())
        }
    }
}
