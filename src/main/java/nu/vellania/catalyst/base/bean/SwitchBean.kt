/*
 * Holds mutable switches and numeric settings; each starts at the default shown, for example 100
 * for both version bounds, until it is reassigned.
 */
package nu.vellania.catalyst.base.bean

import androidx.annotation.Keep

@Keep
class SwitchBean {
    var switch_wa: Boolean = false
    var sv_pkg: String = ""
    var sv_wa: Int = 100
    var max_version: Int = 100
    var min_version: Int = 100
    var switch_os: Boolean = true
    var me_switch: Boolean = true
    var dd_switch: Boolean = true
    var ls_switch: Boolean = true
    var ec_va: Double = 100000.0
}
