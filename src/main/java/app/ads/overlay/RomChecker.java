package app.ads.overlay;

/** The ROM families the permission checks tell apart. */
public final class RomChecker {
    public static final int ROM_OTHER = 0;
    public static final int ROM_MIUI = 2;
    public static final int ROM_VIVO = 4;
    public static final int ROM_OPPO = 14;

    private RomChecker() {
    }

    public static int getRomType() {
        if (DeviceBrand.isMiui()) {
            return ROM_MIUI;
        }
        if (DeviceBrand.isVivo()) {
            return ROM_VIVO;
        }
        if (DeviceBrand.isOppo()) {
            return ROM_OPPO;
        }
        return ROM_OTHER;
    }

    /** A ROM with its own auto-start and background pop-up switches. */
    public static boolean isCustomRom() {
        int type = getRomType();
        return type == ROM_MIUI || type == ROM_VIVO;
    }
}
