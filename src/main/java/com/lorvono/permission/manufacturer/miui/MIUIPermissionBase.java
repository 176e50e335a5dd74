package com.lorvono.permission.manufacturer.miui;

import com.blankj.utilcode.util.RomUtils;

/** Which MIUI the phone runs. */
public class MIUIPermissionBase {

    public static boolean isMiuiRom() {
        return RomUtils.isXiaomi();
    }

    private static boolean isMiuiVersion(String version) {
        return isMiuiRom() && RomUtils.getRomInfo().getVersion().toUpperCase().startsWith(version);
    }

    public static boolean isMiuiV5() {
        return isMiuiVersion("V5");
    }

    public static boolean isMiuiV6() {
        return isMiuiVersion("V6");
    }

    public static boolean isMiuiV7() {
        return isMiuiVersion("V7");
    }

    public static boolean isMiuiV8() {
        return isMiuiVersion("V8");
    }
}
