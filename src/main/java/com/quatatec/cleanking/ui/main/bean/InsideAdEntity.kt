/*
 * Holds a time and a count as mutable fields, so both can be updated in place.
 */
package com.quatatec.cleanking.ui.main.bean

import app.ads.overlay.StringDecoder

/**
 * Describe : 插屏广告缓存model
 */

data class InsideAdEntity(var time:Long, var count:Int)
{
    override fun toString(): String {
        // Decoded labels precede each value, and a literal ")" closes the text.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + time +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count + ")"
    }

}
