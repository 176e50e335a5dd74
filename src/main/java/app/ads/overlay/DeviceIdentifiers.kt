package app.ads.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.webkit.WebView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.StringUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.LineNumberReader
import java.net.NetworkInterface
import java.util.Locale

import nu.vellania.catalyst.base.config.ConfigManager

object DeviceIdentifiers {
    @JvmField
    var serialCache: String? = null
    @JvmField
    var imeiCache: String? = null
    @JvmField
    var oaidCache: String? = null
    @JvmField
    var userAgent: String? = null
    @JvmField
    val oaidCommand: String = StringDecoder.decode(
        byteArrayOf(),
        byteArrayOf()
    )

    @JvmStatic
    fun getSerialNumber(): String? {
        return getSystemPropertyOrDefault(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ), ""
        )
    }

    // Picks the source by API level: Wi-Fi info, shell output, then the network interface.
    @JvmStatic
    fun getMacAddress(context: Context?): String? {
        if (serialCache != null) {
            return serialCache
        }

        var result: String? = null
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            result = getWifiMacAddress(context)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            result = getSerialFromShell()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            result = getMacFromNetworkInterface()
        }

        if (result != null) {
            serialCache = result
        }

        return result
    }

    @JvmStatic
    val securityPatch: String?
        get() {
            var patch: String? = ""
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (RomUtils.isHuawei()) {
                        val huaweiPatch = getSystemPropertyOrDefault(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), ""
                        )
                        if (!TextUtils.isEmpty(huaweiPatch)) {
                            return huaweiPatch
                        }
                    }
                    return Build.VERSION.SECURITY_PATCH
                } else {
                    patch = getSystemPropertyOrDefault(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), ""
                    )
                }
            } catch (e: Throwable) {
            }

            return patch
        }

    @JvmStatic
    fun getSerialFromShell(): String? {
        var serial: String? = null
        try {
            val p = Runtime.getRuntime()
                .exec(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            val ir = InputStreamReader(p.inputStream)
            val input = LineNumberReader(ir)
            var line: String? = ""
            while (null != line) {
                line = input.readLine()
                if (line != null) {
                    serial = line.trim()
                    break
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return serial
    }

    @JvmStatic
    val isXiaomiDevice: Boolean
        get() = RomUtils.isXiaomi() || isVendorRomDevice

    @JvmStatic
    val deviceModel: String
        get() = Build.MODEL

    @JvmStatic
    val brand: String
        get() = Build.BRAND

    @JvmStatic
    val osVersion: String
        get() {
            var oaid: String? = oaidFromProperties
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            if (TextUtils.isEmpty(oaid)) {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            } else {
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            }

            var osVersion = Build.VERSION.RELEASE
            if (!TextUtils.isEmpty(oaid)) {
                osVersion = oaid
            }

            return osVersion
        }

    @JvmStatic
    fun getOaidCache(): String? {
        if (!TextUtils.isEmpty(oaidCache)) {
            return oaidCache
        }
        oaidCache = ConfigManager.oaidCache
        return oaidCache
    }

    @JvmStatic
    fun isDevelopmentSettingEnabled(context: Context): Boolean {
        return Settings.Secure.getInt(
            context.contentResolver,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0
        ) != 0
    }

    @JvmStatic
    fun getUserAgent(context: Context?): String? {
        if (!TextUtils.isEmpty(userAgent) || Looper.getMainLooper() != Looper.myLooper()) {
            return userAgent
        }

        try {
            userAgent = WebView(context!!).settings.userAgentString
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return userAgent
    }

    @JvmStatic
    fun getSettingsValue(context: Context?): String? {
        if (!ConfigManager.isAgreePrivacy) {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        if (settingsValueCache != null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + settingsValueCache
            return settingsValueCache
        } else {
            var value: String? = null
            if (context != null) {
                value = Settings.Secure.getString(
                    context.contentResolver,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val logMessage = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + settingsValueCache
            }

            settingsValueCache = value
            return settingsValueCache
        }
    }

    @JvmField
    var settingsValueCache: String? = null

    @JvmStatic
    val isVendorServiceAvailable: Boolean
        get() {
            try {
                val idProviderImplClass = Class.forName(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
                val idProviderImplConstructor = idProviderImplClass.getMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val providerImpl = idProviderImplConstructor.invoke(idProviderImplClass)
                if (providerImpl == null) {
                    return false
                }
                return StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    .equals(providerImpl.toString(), ignoreCase = true)
            } catch (e: Throwable) {
                return false
            }
        }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getImei(context: Context): String? {
        if (imeiCache != null) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + imeiCache
            return imeiCache
        } else {
            var imei: String?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                imei = ""
            } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(byteArrayOf(), byteArrayOf())) == PackageManager.PERMISSION_GRANTED) {
                val tm = context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as TelephonyManager
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    imei = tm.imei
                } else {
                    imei = tm.getDeviceId()
                }

                if (imei == null) {
                    imeiCache = ""
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + imei
                }
            } else {
                imei = null
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            imeiCache = imei
            return imeiCache
        }
    }

    @JvmStatic
    val systemPropertyValue: String
        get() = getSystemProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

    @JvmStatic
    val isVendorRomDevice: Boolean
        get() {
            val EMUI_PROPERTY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val huaweiDevice = StringUtils.equalsIgnoreCase(EMUI_PROPERTY, this.brand) && systemPropertyValue != ""
            if (huaweiDevice) {
                return true
            }

            val vivoDevice = EMUI_PROPERTY.equals(this.brand, ignoreCase = true) && systemPropertyValue != ""
            if (vivoDevice) {
                return true
            }

            val meizuRomProperty = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val meizuDevice = meizuRomProperty.equals(this.brand, ignoreCase = true) && systemPropertyValue != ""
            if (meizuDevice) {
                return true
            }

            val meizuManufacturerCheck =
                meizuRomProperty.equals(Build.MANUFACTURER, ignoreCase = true) && systemPropertyValue != ""
            return meizuManufacturerCheck
        }

    @JvmStatic
    fun isAdbEnabled(context: Context): Boolean {
        return Settings.Secure.getInt(context.contentResolver, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) != 0
    }

    @JvmStatic
    fun getMacFromNetworkInterface(): String {
        try {
            val lan = NetworkInterface
                .getNetworkInterfaces()
            while (true) {
                var intf: NetworkInterface? = lan.nextElement()
                if (intf == null) {
                    break
                }
                if (intf.name.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)) {
                    val mac = intf.hardwareAddress ?: return ""
                    val buf = StringBuilder()
                    for (aMac in mac) {
                        buf.append(
                            String.format(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                aMac
                            )
                        )
                    }
                    if (!TextUtils.isEmpty(buf)) {
                        buf.deleteCharAt(buf.length - 1)
                    }
                    return buf.toString()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    @JvmStatic
    val oaidFromProperties: String?
        get() {
            var oaid: String? = null
            if (this.isVendorServiceAvailable) {
                oaid = getSystemProperty(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ), ""
                )
                if (TextUtils.isEmpty(oaid)) {
                    oaid = executeShellCommand(oaidCommand)
                }
            }

            return oaid
        }

    // Runs the command and returns its whole output, or null on failure.
    @JvmStatic
    fun executeShellCommand(command: String?): String? {
        var runtime: java.lang.Process? = null
        var `is`: InputStreamReader? = null
        var br: BufferedReader? = null
        try {
            runtime = Runtime.getRuntime().exec(command)
            `is` = InputStreamReader(runtime!!.inputStream)
            br = BufferedReader(`is`)
            val sb = StringBuilder()
            var line: String?
            while ((br.readLine().also { line = it }) != null) {
                sb.append(line)
            }
            val output = sb.toString()
            try {
                br.close()
            } catch (e1: Throwable) {
            }
            try {
                `is`.close()
            } catch (e1: IOException) {
            }
            return output
        } catch (e: Throwable) {
            if (br != null) {
                try {
                    br.close()
                } catch (e1: Throwable) {
                }
            }

            if (`is` != null) {
                try {
                    `is`.close()
                } catch (e1: IOException) {
                }
            }

            return null
        }
    }

    @JvmStatic
    fun getWifiMacAddress(context: Context?): String? {
        if (context == null) {
            return ""
        }
        val wifiManager =
            context.applicationContext.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as WifiManager?
        var wifiInfo: WifiInfo? = null
        try {
            wifiInfo = wifiManager!!.connectionInfo
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (wifiInfo == null) {
            return null
        }
        var macAddress = wifiInfo.macAddress
        if (!TextUtils.isEmpty(macAddress)) {
            macAddress = macAddress.uppercase(Locale.ENGLISH)
        }

        return macAddress
    }

    // Reads a system property through reflection; falls back to the default when empty or unavailable.
    @JvmStatic
    fun getSystemProperty(key: String, defaultValue: String): String {
        var value = defaultValue
        try {
            val c = Class.forName(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            val get = c.getDeclaredMethod(StringDecoder.decode(byteArrayOf(), byteArrayOf()), String::class.java)
            value = get.invoke(c, key) as String? ?: defaultValue
            if (TextUtils.isEmpty(value)) {
                value = defaultValue
            }
        } catch (e: Throwable) {
            value = defaultValue
        }

        return value
    }

    @JvmStatic
    fun getSystemPropertyOrDefault(key: String?, defaultValue: String?): String? {
        try {
            val clz = Class.forName(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            val method = clz.getMethod(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                String::class.java, String::class.java
            )
            return method.invoke(clz, key, defaultValue) as String?
        } catch (e: Exception) {
            return defaultValue
        }
    }

    @JvmStatic
    fun cacheOaid(oaid: String?): String? {
        oaidCache = oaid
        return oaid
    }

    @JvmStatic
    fun isGlobalSettingEnabled(context: Context): Boolean {
        val value = try {
            Settings.Global.getInt(
                context.contentResolver,
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            -1
        }
        return value == 1
    }

    @JvmStatic
    fun requestOaid(context: Context, listener: OnGetOaidListener) {
        if (!ConfigManager.isAgreePrivacy) {
            listener.onGetOaid("")
            return
        }
        if (!StringUtils.isEmpty(ConfigManager.oaidCache)) {
            oaidCache = ConfigManager.oaidCache
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val logMessage = (StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    + oaidCache)
            listener.onGetOaid(oaidCache)
            return
        }
        UMConfigure.getOaid(context, object : OnGetOaidListener {
            override fun onGetOaid(oaid: String?) {
                if (!StringUtils.isEmpty(oaid)) {
                    ConfigManager.oaidCache = oaid!!
                    cacheOaid(oaid)
                    listener.onGetOaid(oaid)
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val logMessage = (StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                            + oaid)
                } else {
                    listener.onGetOaid("")
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                }
            }
        })
    }
}
