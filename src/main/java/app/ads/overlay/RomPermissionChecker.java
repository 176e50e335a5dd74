package app.ads.overlay;

import android.content.Context;

import com.lorvono.permission.manufacturer.ManfacturerBase;

/** The custom ROMs' own switches, as app-ops modes (0 allowed). */
public final class RomPermissionChecker {
    private static final int OP_AUTO_START = 10008;
    private static final int OP_BACKGROUND_START_ACTIVITY = 10021;

    private RomPermissionChecker() {
    }

    public static int getSelfStartingState(Context context) {
        return ManfacturerBase.checkOp(context, OP_AUTO_START);
    }

    public static int getBackgroundPopupState(Context context) {
        return ManfacturerBase.checkOp(context, OP_BACKGROUND_START_ACTIVITY);
    }
}
