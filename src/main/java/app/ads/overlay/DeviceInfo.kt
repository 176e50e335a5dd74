/*
 * Builds a JSON report describing the app, device, network and channel, and supplies the device ID
 * used in it. fillInfo fills a caller's JSONObject (or a new one) key by key. It reads identifiers
 * through getDeviceId and DeviceIdentifiers, and the device ID, IMEI and MAC are read only once
 * ConfigManager.isAgreePrivacy is set. Every key name is produced at run time by
 * StringDecoder.decode. Any exception stops the filling but still returns the object.
 */
package app.ads.overlay

import android.content.Context
import android.os.Build
import android.os.Environment
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.RomUtils
import java.io.File
import java.util.Locale
import nu.vellania.catalyst.base.config.ConfigManager
import nu.vellania.catalyst.base.consts.BaseParams
import nu.vellania.catalyst.base.product.ProductUtils
import nu.vellania.catalyst.base.utils.ChannelUtils
import nu.vellania.catalyst.base.utils.TestUtils
import org.json.JSONObject

/**
 * Stateless singleton: both methods read live values on each call, and nothing is cached here.
 */
object DeviceInfo {

    /**
     * Returns a device ID. In debug builds it first tries an ID stored in a file on external
     * storage, and otherwise falls back to the settings-based value from DeviceIdentifiers.
     */
    fun getDeviceId(context: Context): String {
        // 测试环境下使用固定ID
        if (TestUtils.isDebug()) {
            // Any failure in this block, such as a missing file or denied storage access, is
            // swallowed and control falls through to the settings lookup.
            try {
                // 检查默认路径
                val sdcardPath = Environment.getExternalStorageDirectory().path

                // 可能的文件名
                val value = byteArrayOf(
                    -115,
                    113,
                    -126,
                    127,
                    -117,
                    119,
                    -55,
                    125,
                    -114,
                    127,
                    -120,
                    121,
                    -125,
                    65,
                    -126,
                    123,
                    -112,
                    119,
                    -123,
                    123,
                    -71,
                    119,
                    -126,
                    48,
                    -110,
                    102,
                    -110
                )

                // Turns the byte table into the name of the ID file, which is resolved against the
                // external storage root.
                val decode = StringDecoder.decode(value, byteArrayOf())
                val fileName = decode


                // 尝试默认路径
                val file = File(sdcardPath, fileName)
                // readText returns the whole file untrimmed, so a trailing newline in the file
                // becomes part of the ID.
                val id = file.readText()
                // An empty file does not count as an ID, so the settings lookup still runs.
                if (id.isNotEmpty()) {
                    return id
                }
            } catch (e: Exception) {
                // 忽略异常，继续执行后续逻辑
            }
        }

        // A null settings value becomes an empty string, so callers never receive null.
        return DeviceIdentifiers.getSettingsValue(context).orEmpty()
    }

    /**
     * Returns the same JSONObject it was given, mutated in place, or a new one when json is null.
     */
    fun fillInfo(json: JSONObject?, context: Context?): JSONObject {
        val json: JSONObject = json ?: JSONObject()
        // Without a context no device values can be read, so the object comes back unchanged.
        if (context == null) {
            return json
        }
        // Keys put before an exception stay in the object, so a failure part-way returns a partly
        // filled report.
        try {
            // 设备信息
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppUtils.getAppVersionName())
            // Each identifier gated on isAgreePrivacy gets a decoded placeholder instead of the
            // real value until privacy consent is recorded.
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (ConfigManager.isAgreePrivacy) getDeviceId(context) else StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (ConfigManager.isAgreePrivacy) DeviceIdentifiers.getImei(context) else StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )

            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (ConfigManager.isAgreePrivacy) DeviceIdentifiers.getMacAddress(context) else StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                )
            )
            // The OAID is read from a cache and is not gated on privacy consent.
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceIdentifiers.getOaidCache())
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RomUtils.getRomInfo().name.toString())
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceIdentifiers.deviceModel)
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceIdentifiers.osVersion)
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ChannelUtils.getAChannel())
            // When there is no user info this value is null, and Android's JSONObject.put removes
            // the key rather than storing null.
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UserInfoHolder.getUserInfo()?.isBuy)
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ChannelUtils.getChannelFromApk(context)
            )
            // JSONObject.put replaces any value already under the same key, so where decoded keys
            // coincide the later put in this sequence wins.
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                DeviceIdentifiers.deviceModel
            )
            // The flag is inverted: it is true when ChannelUtils does not report a nature user.
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                !ChannelUtils.isNatureUser()
            )
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ProductUtils.getProductId()
            )
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppUtils.getAppName())

            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ProductUtils.getProductId())

            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), ProductUtils.getProductId()
            )
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppUtils.getAppName())

            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), Build.VERSION.SDK_INT)
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )

            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                NetworkStateUtils.hasVpnInterface()
            )
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                DeviceIdentifiers.isAdbEnabled(context)
            )
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                DeviceIdentifiers.isDevelopmentSettingEnabled(context)
            )
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), NetworkStateUtils.hasSim(context))
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                DeviceIdentifiers.isGlobalSettingEnabled(context)
            )
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                NetworkStateUtils.isNetworkConnected(context)
            )
            // The network type name is upper-cased with the device's default locale, so the result
            // depends on that locale.
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                NetworkStateUtils.getNetworkTypeName().uppercase(Locale.getDefault())
            )
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), PackageHelper.getPackageInfo())
            json.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AppUtils.getAppPackageName())
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                IpAddressUtils.getIpv6Addresses()
            )

            // The SDK, s1 and s2 versions come from the shared BaseParams.params rather than the
            // device.
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                BaseParams.params.sdkVersion
            )
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                BaseParams.params.s1Version
            )
            json.put(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                BaseParams.params.s2Version
            )

            return json
        } catch (e: Exception) {
            // Swallows the exception and returns whatever keys were already filled.
            return json
        }
    }

}
