package io.current.organism.config

import nu.vellania.catalyst.base.consts.BaseParamsBuilder

/**
 * 广告 SDK 的初始化参数，取自应用的基础参数
 */
class GromoreSdkBuilder(params: BaseParamsBuilder) {
    val appId: String? = params.GRO_MORE_APPID
    val toBidAppId: String? = params.TOBID_APPID
    val isDebug: Boolean = params.isLogDebug
    val launchClazz: Class<*>? = params.launchClazz
}
