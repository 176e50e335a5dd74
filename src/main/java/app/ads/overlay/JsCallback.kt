package app.ads.overlay

/** Gets what the page hands back to a call from the app. */
interface JsCallback {
    fun accept(t: Any)
}
