// A stand-in for the vivo ad SDK: one native ad of a load. No money: its price is 0; the bid result it is told is logged.
package com.vivo.ad.nativead;

import android.util.Log;

public final class NativeResponse {
    public int getPrice() {
        return 0;
    }

    public void sendWinNotification(int price) {
        Log.i("VivoAd", "won at " + price);
    }

    public void sendLossNotification(int reason, int winPrice, int winnerNetwork, String winnerName) {
        Log.i("VivoAd", "lost (" + reason + ") to " + winPrice);
    }
}
