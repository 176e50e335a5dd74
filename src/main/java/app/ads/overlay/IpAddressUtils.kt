package app.ads.overlay

import java.net.Inet6Address
import java.net.NetworkInterface

object IpAddressUtils {

    /** The device's global IPv6 addresses, comma-separated; empty when it has none. */
    @JvmStatic
    fun getIpv6Addresses(): String = try {
        NetworkInterface.getNetworkInterfaces().toList()
            .flatMap { it.inetAddresses.toList() }
            .filter { it is Inet6Address && !it.isLoopbackAddress && !it.isLinkLocalAddress }
            .joinToString(",") { it.hostAddress.substringBefore('%') }
    } catch (e: Exception) {
        ""
    }
}
