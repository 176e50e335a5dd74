/*
 * Answers device-vendor questions about the running phone by combining the blankj and app RomUtils
 * checks with case-insensitive comparisons of Build.MANUFACTURER or Build.BRAND against strings
 * from StringDecoder.decode. The Xiaomi and Huawei variant checks first confirm the vendor, then
 * require DeviceIdentifiers.getOsVersion to equal one of a fixed set of decoded strings.
 * isOppoAdvertSeven joins the Oppo check with the advert type of the user held by UserInfoHolder.
 */
package app.ads.overlay;

import android.os.Build;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;

import nu.vellania.catalyst.base.account.bean.AttrUserInfo;

public class RomDetector {
    /**
     * Returns true if the blankj RomUtils reports Oppo or OnePlus, or if the manufacturer equals
     * the decoded name.
     */
    public static Boolean isOppoDevice() {
        return RomUtils.isOppo() || RomUtils.isOneplus()
                || Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Only Build.BRAND is compared here, and no RomUtils check is made.
     */
    public static Boolean matchesBrand() {
        return StringDecoder.decode(new byte[]{}, new byte[]{})
                .equalsIgnoreCase(Build.BRAND);
    }

    public static Boolean isHuaweiDevice() {
        return RomUtils.isHuawei() || nu.vellania.catalyst.base.utils.RomUtils.isHuawei() || Build.MANUFACTURER.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Boolean isXiaomiDevice() {
        // Only the app's own RomUtils gates this check, and the OS version must then equal one of
        // four decoded strings.
        if (nu.vellania.catalyst.base.utils.RomUtils.isXiaomi()) {
            String osVersion = DeviceIdentifiers.getOsVersion();
            if (StringUtils.equals(
                    osVersion,
                    StringDecoder.decode(new byte[]{}, new byte[]{})) || StringUtils.equals(
                    osVersion,
                    StringDecoder.decode(new byte[]{}, new byte[]{})) || StringUtils.equals(
                    osVersion,
                    StringDecoder.decode(new byte[]{}, new byte[]{})) || StringUtils.equals(
                    osVersion,
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }

    public static boolean isOppoAdvertSeven() {
        boolean advertSeven = false;
        AttrUserInfo userInfo = UserInfoHolder.getUserInfo();
        // A missing user or advert type yields false, and the type is unboxed only after that null
        // check.
        if (userInfo != null && userInfo.getAdvertType() != null) {
            int type = userInfo.getAdvertType();
            if (isOppoDevice() && type == 7) {
                advertSeven = true;
            }
        }
        return advertSeven;
    }

    public static Boolean isHuaweiVariant() {
        // Any of the three tests in isHuaweiDevice lets the device through, after which five
        // version strings are tried.
        if (isHuaweiDevice()) {
            String osVersion = DeviceIdentifiers.getOsVersion();
            if (StringUtils.equals(
                    osVersion,
                    StringDecoder.decode(new byte[]{}, new byte[]{})) || StringUtils.equals(
                    osVersion,
                    StringDecoder.decode(new byte[]{}, new byte[]{})) || StringUtils.equals(
                    osVersion,
                    StringDecoder.decode(new byte[]{}, new byte[]{})) || StringUtils.equals(
                    osVersion,
                    StringDecoder.decode(new byte[]{}, new byte[]{})) || StringUtils.equals(
                    osVersion,
                    StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
