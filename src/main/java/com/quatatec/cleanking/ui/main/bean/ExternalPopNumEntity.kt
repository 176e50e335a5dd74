/*
 * Holds a popup time and a popup count as mutable fields, so both can be updated in place.
 */
package com.quatatec.cleanking.ui.main.bean

import app.ads.overlay.StringDecoder

/**
 * Describe :外部后台弹窗次数model
 */

data class ExternalPopNumEntity(var popupTime: Long,var popupCount:Int )
{
    override fun toString(): String {
        // Decoded labels precede each value, and a literal ")" ends the result.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + popupTime +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + popupCount + ")"
    }
}
