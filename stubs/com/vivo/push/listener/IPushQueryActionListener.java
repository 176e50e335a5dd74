// A stand-in for the vivo push SDK's query listener: the PushClient stand-in answers a regId query through it.
package com.vivo.push.listener;

public interface IPushQueryActionListener {
    void onSuccess(String result);

    void onFail(int errorCode);
}
