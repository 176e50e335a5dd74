package com.obvadex.web.javascript

import android.app.Activity
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import app.ads.overlay.AdCallback
import app.ads.overlay.JsBridgeHost
import app.ads.overlay.ProviderCache

/**
 * The app's side of the web pages' calls: the web screens register it with their BaseWebView ([webView], through
 * which the page is called back). [container] is the page's frame over which the ads that the page asks for are laid.
 */
class CommonInterface(
    private val activity: Activity,
    private val container: ViewGroup? = null,
    private val webView: JsBridgeHost? = null
) {

    /** Asks the user module for the login; without a user module the page is told that the login failed. */
    @JavascriptInterface
    fun wechatLogin(params: String, callback: AdCallback) {
        val loginCallback = WechatLoginCallback(callback)
        ProviderCache.userService?.checkLogin(activity, loginCallback) ?: loginCallback(false)
    }

    companion object {
        fun getContainer(ci: CommonInterface): ViewGroup? = ci.container

        /** Calls the page's JS function [functionName] with [json]; what it answers is not needed. */
        fun callJs(ci: CommonInterface, functionName: String, json: String) {
            ci.webView?.callJsFunction(functionName, json, ObjectConsumer())
        }
    }
}
