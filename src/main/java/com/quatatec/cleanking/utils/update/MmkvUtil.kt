package com.quatatec.cleanking.utils.update

import nu.vellania.catalyst.base.utils.KeyValueUtils

/**
 * 键值存储的简便写法，存在应用的 MMKV（KeyValueUtils）里
 */
object MmkvUtil {

    fun saveBool(key: String, value: Boolean) {
        KeyValueUtils.setBoolean(key, value)
    }

    fun saveString(key: String, value: String) {
        KeyValueUtils.setString(key, value)
    }

    fun getString(key: String, defaultValue: String): String = KeyValueUtils.getString(key, defaultValue) ?: defaultValue

    fun saveLong(key: String, value: Long) {
        KeyValueUtils.setLong(key, value)
    }
}
