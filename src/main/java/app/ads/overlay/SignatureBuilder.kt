/*
 * Mutates and returns the caller's own parameter map. Timestamp, nonce or sign values that the
 * caller already set are kept, and only the missing ones are generated. The full map is printed as
 * JSON before it is returned.
 */
package app.ads.overlay

import com.alibaba.fastjson.JSON
import java.security.SecureRandom
import java.util.Date
import java.util.Locale
import java.util.TreeMap

/**
 * Adds a timestamp, a nonce and an upper-case MD5 signature, built from the sorted
 * non-empty parameters followed by the secret, to a request parameter map.
 */
object SignatureBuilder {
    val TIMESTAMP_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val NONCE_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val SIGN_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val secureRandom = SecureRandom()

    fun toJsonString(value: Any?): String {
        return JSON.toJSONString(value)
    }

    fun buildSignedParams(params: MutableMap<String, Any>, appSecret: String): MutableMap<String, Any> {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        System.out.println(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        if (!params.containsKey(TIMESTAMP_KEY)) {
            // Whole seconds since the epoch, stored as a string: 1700000000123 ms becomes
            // "1700000000".
            val timestampSeconds = System.currentTimeMillis() / 1000
            params[TIMESTAMP_KEY] = timestampSeconds.toString()
        }

        if (!params.containsKey(NONCE_KEY)) {
            val current = Date()
            val nonceBase = current.time
            // The millisecond time is followed by a four-digit number from 1000 to 9999, because
            // nextInt(9000) yields 0 to 8999.
            val nonce =
                "${nonceBase}${1000 + secureRandom.nextInt(9000)}"
            params[NONCE_KEY] = nonce
        }

        val signBuilder = StringBuilder()
        // Sorting by key fixes the order of the signed string whatever the map's own iteration
        // order is. The sign entry never takes part in it.
        for ((key, value) in params.toSortedMap()) {
            if (SIGN_KEY == key || value == null || "" === value) {
                continue
            }
            signBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(key)
            signBuilder.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(value)
        }

        // Drops the leading separator before appending the secret part
        val signSource = signBuilder.substring(1) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appSecret

        val md5Hex = Md5Hasher.hash(signSource).uppercase(Locale.getDefault())
        // If the map already holds a sign value, it is kept and the digest computed here is
        // discarded.
        if (!params.containsKey(SIGN_KEY)) {
            params[SIGN_KEY] = md5Hex
        }

        // The signed map is printed as JSON to standard output after signing and before it is
        // returned.
        println("""
    ${toJsonString(params)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}""".trimIndent())

        return params
    }
}
