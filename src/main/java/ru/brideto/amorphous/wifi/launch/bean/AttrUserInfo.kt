/*
 * Immutable value pairing a nullable channel with a purchase flag that defaults to false.
 */
package ru.brideto.amorphous.wifi.launch.bean

import androidx.annotation.Keep
import app.ads.overlay.StringDecoder

@Keep
data class AttrUserInfo(val channel: String?, val isBuy: Boolean = false) {
    /**
     * Interleaves two orbit results with channel and isBuy, closing with a parenthesis; a null
     * channel prints as null.
     */
    override fun toString(): String =
        "${StringDecoder.orbit(byteArrayOf(), byteArrayOf())}$channel${StringDecoder.orbit(byteArrayOf(), byteArrayOf())}$isBuy)"
}
