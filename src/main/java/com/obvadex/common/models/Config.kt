/*
 * Final subclass of BaseConfig that adds no members of its own.
 */
package com.obvadex.common.models

import android.content.Context

class Config(context: Context) : BaseConfig(context) {

}
