package app.ads.overlay

import android.util.Log

object HttpLogger {
    @JvmStatic
    fun log(message: String) {
        Log.d("HttpLogger", message)
    }
}
