package com.obvadex.web.javascript

import app.ads.overlay.JsCallback

class ObjectConsumer : JsCallback {
    // The result is ignored
    override fun accept(t: Any) {
    }
}
