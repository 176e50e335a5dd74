package com.obvadex.common.models

import android.content.Context

import app.ads.overlay.ContextInitializer

open class BaseConfig(context: Context) {

    val context: Context = context

    init {
        ContextInitializer.initialize(context)
    }

}
