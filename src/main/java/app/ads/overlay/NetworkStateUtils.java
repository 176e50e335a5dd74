/*
 * Static helpers for device state. They check for a VPN by network interface name, label the
 * network type reported by NetworkUtils, check connectivity through ConnectivityManager and check
 * for a SIM through TelephonyManager. Every text value, including interface names, type labels and
 * system service names, comes from StringDecoder.decode at call time.
 */
package app.ads.overlay;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.blankj.utilcode.util.NetworkUtils;

import java.net.NetworkInterface;
import java.util.Collections;

public class NetworkStateUtils {
    static {
        {
            // Runs one decode when the class loads, before any helper is called; the result is
            // discarded.
            StringDecoder.decode(new byte[] {}, new byte[] {});
        }
    }

    public static boolean hasVpnInterface() {
        try {
            // Collections.list copies the interface enumeration for the loop. Failures while
            // listing fall to the catch below.
            for (NetworkInterface networkInterface :
                    Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Returns true at the first interface whose name exactly equals either decoded
                // name.
                if (networkInterface
                                .getName()
                                .equals(StringDecoder.decode(new byte[] {}, new byte[] {}))
                        || networkInterface
                                .getName()
                                .equals(StringDecoder.decode(new byte[] {}, new byte[] {}))) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static String getNetworkTypeName() {
        // Each known network type maps to its own decoded label. An unmatched value breaks out and
        // gets the label after the switch.
        switch (NetworkUtils.getNetworkType()) {
            case NETWORK_5G:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case NETWORK_4G:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case NETWORK_3G:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case NETWORK_2G:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case NETWORK_WIFI:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case NETWORK_ETHERNET:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case NETWORK_NO:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            case NETWORK_UNKNOWN:
                return StringDecoder.decode(new byte[] {}, new byte[] {});
            default:
                break;
        }
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    public static boolean isNetworkConnected(Context context) {
        // Asks the application context for the service, using a decoded service name.
        ConnectivityManager systemService =
                (ConnectivityManager)
                        context.getApplicationContext()
                                .getSystemService(
                                        StringDecoder.decode(new byte[] {}, new byte[] {}));
        // With no service, the device counts as not connected.
        if (systemService == null) {
            return false;
        } else {
            NetworkInfo activeNetworkInfo = systemService.getActiveNetworkInfo();
            // Connected means an active network exists and reports isAvailable; isConnected is not
            // checked.
            return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
        }
    }

    public static boolean hasSim(Context context) {
        TelephonyManager systemService =
                (TelephonyManager)
                        context.getSystemService(
                                StringDecoder.decode(new byte[] {}, new byte[] {}));
        // A SIM counts as present in any state but absent or unknown, so a locked or not-ready SIM
        // still returns true.
        return systemService != null
                && systemService.getSimState() != TelephonyManager.SIM_STATE_ABSENT
                && systemService.getSimState() != TelephonyManager.SIM_STATE_UNKNOWN;
    }
}
