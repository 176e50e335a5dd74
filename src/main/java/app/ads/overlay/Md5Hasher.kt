package app.ads.overlay

import java.security.MessageDigest

object Md5Hasher {

    /** The MD5 digest of the text's UTF-8 bytes, in lower-case hex. */
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
