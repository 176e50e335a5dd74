// A stand-in for the iQIYI union ad SDK (com.mcto.unionsdk, not served): the bidding tokens of the other networks.
// No network is asked: a token names the network and the position it is for.
package com.mcto.unionsdk;

import android.content.Context;
import android.os.Build;

public final class QiClientFactory {
    private QiClientFactory() {
    }

    public static String getToken(Context context, int channel, QiSlot slot) {
        return channel + ":" + slot.codeId + ":" + slot.adType + ":" + slot.count;
    }

    /** The buyer id of Tencent's network for this device. */
    public static String getGDTBuyerId() {
        return Integer.toHexString(Build.FINGERPRINT.hashCode());
    }
}
