// A stand-in for the ToBid (WindMill) ad SDK: callbacks of each ad network's start.
package com.velrilio.sdk;

public interface WMNetworkInitListener {
    void onNetworkInitBefore(int code, Object bundle);

    void onNetworkInitFailed(int code, int subCode, String bundle);

    void onNetworkInitSuccess(int code);
}
