package nu.vellania.catalyst.base.suite.bean

import androidx.annotation.Keep

/** One product of the suite list (`suite_{productId}.json`). */
@Keep
data class SuiteInfo(val productId: String?, val name: String?)
