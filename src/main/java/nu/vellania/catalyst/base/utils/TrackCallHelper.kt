/*
 * Forwards a key and integer value to trackCall on a new SuiteRequestModel each call.
 */
package nu.vellania.catalyst.base.utils

import nu.vellania.catalyst.base.suite.viewmodel.SuiteRequestModel

object TrackCallHelper {

    fun trackEscalation(codeKey: String, value: Int) {
        SuiteRequestModel().trackCall(codeKey, value)
    }
}
