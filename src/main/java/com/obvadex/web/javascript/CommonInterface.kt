package com.obvadex.web.javascript

import android.app.Activity
import android.webkit.JavascriptInterface
import app.ads.overlay.AdCallback
import app.ads.overlay.ProviderCache

/** The app's side of the web pages' calls: the web screens register it with their BaseWebView. */
class CommonInterface(private val activity: Activity) {

    /** Asks the user module for the login; without a user module the page is told that the login failed. */
    @JavascriptInterface
    fun wechatLogin(params: String, callback: AdCallback) {
        val loginCallback = WechatLoginCallback(callback)
        ProviderCache.userService?.checkLogin(activity, loginCallback) ?: loginCallback(false)
    }
}
