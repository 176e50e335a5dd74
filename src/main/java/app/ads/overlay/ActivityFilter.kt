/*
 * Declares a yes/no check on an Android Activity, plus a list of names.
 */
package app.ads.overlay

import android.app.Activity

interface ActivityFilter {
    fun accepts(activity: Activity): Boolean
    val names: List<String>
}
