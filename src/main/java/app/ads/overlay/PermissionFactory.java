package app.ads.overlay;

import android.content.Context;

import com.lorvono.permission.manufacturer.huawei.HuaweiPermissionExecute;
import com.lorvono.permission.manufacturer.miui.MiuiPermissionExecute;
import com.lorvono.permission.manufacturer.oppo.colors.OppoPermissionExecute;
import com.lorvono.permission.manufacturer.other.OtherPermissionExecute;
import com.lorvono.permission.manufacturer.vivo.VivoPermissionExecute;

public class PermissionFactory {
    public static VivoAutoStartHelper create(Context context) {
        if (DeviceBrand.isHuawei()) {
            return new HuaweiPermissionExecute(context);
        }
        if (DeviceBrand.isMiui()) {
            return new MiuiPermissionExecute(context);
        }
        if (DeviceBrand.isVivo()) {
            return new VivoPermissionExecute(context);
        }
        if (DeviceBrand.isOppo()) {
            if (DeviceBrand.isPackageInstalled(context, StringDecoder.decryptString(new byte[]{},
                    new byte[]{}))) {
                return new OppoPermissionExecute(context);
            } else if (DeviceBrand.isPackageInstalled(context, StringDecoder.decryptString(new byte[]{},
                    new byte[]{}))) {
                return new com.lorvono.permission.manufacturer.oppo.color.OppoPermissionExecute(context);
            } else if (DeviceBrand.isPackageInstalled(context, StringDecoder.decryptString(new byte[]{},
                    new byte[]{}))) {
                return new com.lorvono.permission.manufacturer.oppo.safe.OppoPermissionExecute(context);
            }
            return null;
        }
        return new OtherPermissionExecute(context);
    }
}
