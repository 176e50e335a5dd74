/*
 * Creates the PrivacyPopupApi service from NetworkApi on first use and returns that one instance
 * to every caller.
 */
package com.obvadex.common.api

import app.ads.overlay.ApiConfig
import app.ads.overlay.PrivacyPopupApi
import nu.vellania.catalyst.base.network.NetworkApi

/**
 * SYNCHRONIZED mode means concurrent first callers still build only one service.
 */
private val mBaseCommonApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.instance
        .createService(PrivacyPopupApi::class.java, ApiConfig.getBaseUrl())
}

fun getBaseCommonApiService(): PrivacyPopupApi {
    return mBaseCommonApiService
}
