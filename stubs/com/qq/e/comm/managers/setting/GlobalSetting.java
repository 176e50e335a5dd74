// A stand-in for Tencent's GDT (YLH) ad SDK: its global settings, kept as given.
package com.qq.e.comm.managers.setting;

import java.util.Map;

public final class GlobalSetting {
    private static boolean sCollectAppInstallStatus = true;
    private static Map<String, Boolean> sConvOptimizeInfo;

    private GlobalSetting() {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
        sCollectAppInstallStatus = enable;
    }

    public static void setConvOptimizeInfo(Map<String, Boolean> info) {
        sConvOptimizeInfo = info;
    }
}
