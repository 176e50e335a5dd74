package app.ads.overlay

/** A result for the page, sent as JSON: a code (negative for an error), a message and any data. */
data class CallbackResult(val code: Int, val msg: String, val data: Any?)
