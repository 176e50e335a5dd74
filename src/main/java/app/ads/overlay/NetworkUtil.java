package app.ads.overlay;

import com.blankj.utilcode.util.NetworkUtils;

/** The state of the device's network, for the ad SDK's parts. */
public final class NetworkUtil {
    private NetworkUtil() {
    }

    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }

    public static boolean isWifiConnected() {
        return NetworkUtils.isConnected() && NetworkUtils.isWifiConnected();
    }
}
