/*
 * Reads a string extra from an Intent, returning an empty string instead of null when the key is
 * absent.
 */
package com.quatatec.cleanking.app

import android.content.Intent

fun Intent.getStringExtraNotNull(key: String): String {
    return if (getStringExtra(key) == null) {
        ""
    } else getStringExtra(key).toString()
}
