package app.ads.overlay

/** The answer channel of one call from the page: its results go to the callbacks that the page gave that call. */
interface AdCallback {

    /** Sends a result; with [isDelete] the page's callbacks for the call are dropped after it. */
    fun onResult(result: CallbackResult, isDelete: Boolean)

    /** Ends the call; with [isDelete] the page's callbacks for it are dropped. */
    fun finish(isDelete: Boolean)

    fun reportError(code: Int, msg: String)
}
