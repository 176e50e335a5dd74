package app.ads.overlay;

import android.content.Context;

import com.blankj.utilcode.util.RomUtils;

/** The make of the phone and its ROM. */
public final class DeviceBrand {

    private DeviceBrand() {
    }

    public static boolean isHuawei() {
        return RomUtils.isHuawei();
    }

    public static boolean isMiui() {
        return RomUtils.isXiaomi();
    }

    public static boolean isVivo() {
        return RomUtils.isVivo();
    }

    public static boolean isOppo() {
        return RomUtils.isOppo();
    }

    /** The ROM's name, e.g. the make. */
    public static String getName() {
        return RomUtils.getRomInfo().getName();
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
