/*
 * Data class for a new user's channel, attribution value, user id and ad type codes, where
 * ifAscribe is true unless given.
 */
package nu.vellania.catalyst.base.account.bean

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
     * Each field follows a label from StringDecoder.decode, in declaration order, and the text
     * ends with a parenthesis.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + a_channel +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ascribe +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + advertType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ifAscribe + ")"
    }

}
