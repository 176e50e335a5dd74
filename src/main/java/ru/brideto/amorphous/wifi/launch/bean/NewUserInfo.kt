/*
 * Immutable record of a nullable channel, an Int ascribe, a nullable user id, two nullable Int
 * type codes and an ifAscribe flag defaulting to true; data-class equality and copy cover all six
 * fields.
 */
package ru.brideto.amorphous.wifi.launch.bean

import androidx.annotation.Keep
import app.ads.overlay.StringDecoder

@Keep
data class NewUserInfo(
    val a_channel: String?,
    val ascribe: Int,
    val userId: String?,
    val adType: Int?,
    val advertType: Int?,
    val ifAscribe: Boolean = true
) {
    /**
     * Six orbit results, each followed by one field in declaration order; null fields print as
     * null, and the text ends with a closing parenthesis.
     */
    override fun toString(): String =
        "${StringDecoder.orbit(byteArrayOf(), byteArrayOf())}$a_channel" +
            "${StringDecoder.orbit(byteArrayOf(), byteArrayOf())}$ascribe" +
            "${StringDecoder.orbit(byteArrayOf(), byteArrayOf())}$userId" +
            "${StringDecoder.orbit(byteArrayOf(), byteArrayOf())}$adType" +
            "${StringDecoder.orbit(byteArrayOf(), byteArrayOf())}$advertType" +
            "${StringDecoder.orbit(byteArrayOf(), byteArrayOf())}$ifAscribe)"
}
