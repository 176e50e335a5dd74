/*
 * Immutable attribution record for a user: channel, purchase flag, advert and attribution types,
 * conversion source, timestamp and promoting account id.
 */
package nu.vellania.catalyst.base.account.bean

import androidx.annotation.Keep

import app.ads.overlay.StringDecoder

@Keep
data class AttrUserInfo(
    val channel: String?,
    val isBuy: Boolean = false,
    val advertType: Int?,
    val backType: String?,
    val attrType: String?,
    val convertSource: String?,
    val timestamp: Long,
    val promoteAccountId: String?
) {

    /**
     * Puts a label from StringDecoder.decode before each field in declaration order and closes
     * with a parenthesis; null fields appear as null.
     */
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + channel +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isBuy +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + advertType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + backType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + attrType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + convertSource +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timestamp +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + promoteAccountId + ")"
    }

}
