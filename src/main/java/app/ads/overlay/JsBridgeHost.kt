package app.ads.overlay

/** A WebView whose page the app can call: a JS function with an argument and a callback, or with a result. */
interface JsBridgeHost {

    fun callJsFunction(functionName: String, arg: String?, callback: JsCallback?)

    fun callJsWithData(functionName: String, data: CallbackResult, flag: Boolean)
}
