package io.current.organism.preload.interstitialfull

import io.current.organism.preload.AdCustomError
import io.current.organism.utils.RackCallUtils

/**
 * 插屏能否加载：当日展示次数未超上限
 */
object InterstitialFullAdCheck {
    fun isEnable(): AdCustomError {
        return if (RackCallUtils.isPassCall(6)) AdCustomError.OK else AdCustomError.PreloadShowTimesError
    }
}
