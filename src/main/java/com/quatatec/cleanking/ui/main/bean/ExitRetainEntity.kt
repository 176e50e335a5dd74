/*
 * Holds exit-retain popup data as mutable fields: a back total count, a popup count and a last
 * time.
 */
package com.quatatec.cleanking.ui.main.bean

import app.ads.overlay.StringDecoder

/**
 * Describe : 退出挽留弹窗缓存model
 */
 data class ExitRetainEntity(var backTotalCount: Int, var popupCount: Int, var lastTime: Long) {
    override fun toString(): String {
        // Each field value is joined after a decoded label, and a literal ")" closes the text.
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + backTotalCount +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + popupCount +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lastTime + ")"
    }
}
