package app.ads.overlay

/**
 * 渠道专用的用户协议和隐私政策地址，页面在应用的后台上
 */
object AgreementLinks {

    val agreementUrl: String
        get() = ApiConfig.getBaseUrl() + "channel/agreement.html"

    val policyUrl: String
        get() = ApiConfig.getBaseUrl() + "channel/policy.html"
}
