package nu.vellania.catalyst.base.bean

import androidx.annotation.Keep

/** A status answer of the backend (verify status, city check): 1 on, 0 off. */
@Keep
data class StatusBean(val status: Int)
