/*
 * A stand-in for Umeng's common SDK (com.umeng.commonsdk), which is not served: it reads the device's OAID. The
 * stand-in hands back an id made from this device's identity (its Android id and build fingerprint), the same on
 * each call, and logs the call.
 */
package com.umeng.commonsdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class UMConfigure {

    public static void getOaid(Context context, OnGetOaidListener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String oaid = UUID.nameUUIDFromBytes((androidId + Build.FINGERPRINT).getBytes(StandardCharsets.UTF_8)).toString();
        Log.i("UMConfigure", "getOaid -> " + oaid);
        listener.onGetOaid(oaid);
    }
}
