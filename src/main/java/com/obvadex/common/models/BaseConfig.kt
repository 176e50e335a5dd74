/*
 * Keeps the given Context and passes it to ContextUtil's singleton on construction.
 */
package com.obvadex.common.models

import android.content.Context

import nu.vellania.catalyst.base.utils.ContextUtil

open class BaseConfig(context: Context) {

    val context: Context = context

    init {
        ContextUtil.get().initContext(context)
    }

}
