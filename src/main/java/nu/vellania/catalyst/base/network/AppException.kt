package nu.vellania.catalyst.base.network

import app.ads.overlay.StringDecoder

class AppException : Exception {

    var errCode: String = ""
    var errorMsg: String = ""
    var errorLog: String? = ""

    constructor(errCode: Int, error: String?, errorLog: String? = "") : super(error) {
        this.errorMsg = error ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        this.errCode = errCode.toString()
        this.errorLog = errorLog ?: this.errorMsg
    }

    constructor(error: Error, e: Throwable?) {
        errCode = error.key
        errorMsg = error.value
        errorLog = e?.message
    }
}
