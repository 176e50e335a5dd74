/*
 * Top-level accessors that store and read one boolean and one integer through KeyValueUtils, each
 * under its own key, decoded once when the file's class initializes.
 */
package app.ads.overlay

import nu.vellania.catalyst.base.utils.KeyValueUtils

@JvmField
val boolKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
@JvmField
val intKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

fun setIntValue(value: Int) = KeyValueUtils.setInt(intKey, value)

fun setBoolValue(value: Boolean) = KeyValueUtils.setBoolean(boolKey, value)

fun getBoolValue(): Boolean = KeyValueUtils.getBoolean(boolKey)

fun getIntValue(): Int = KeyValueUtils.getInt(intKey)
