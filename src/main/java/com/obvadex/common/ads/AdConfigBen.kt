/*
 * Holds one ad's configuration as four mutable strings that default to empty, and formats them
 * into one line of text.
 */
package com.obvadex.common.ads

import androidx.annotation.Keep

import app.ads.overlay.StringDecoder

/**
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
data class AdConfigBen(
    var identifying:String = "",
    var adName:String = "",
    var adTypeName:String = "",
    var adId: String = ""){
    // The field labels are kept encoded and decoded at runtime
    override fun toString(): String {
        return "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$identifying${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adName${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$adTypeName${StringDecoder.decode(
            byteArrayOf(), byteArrayOf())}$adId)"
    }
}
