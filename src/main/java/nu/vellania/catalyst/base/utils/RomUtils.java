/*
 * Sorts the device's system build into one of the ROM_* codes once, when the class is initialized,
 * and caches the result in detectedROM for getCurrentROM. detectROM first tries to load a class
 * named by a decoded string. If the load succeeds the result is ROM_MI; otherwise the brand and
 * manufacturer checks run in order, with vivo first, then oppo, then huawei. The manufacturer
 * names are decoded at class initialization and compared with Build.BRAND or Build.MANUFACTURER.
 */
package nu.vellania.catalyst.base.utils;

import android.os.Build;

import app.ads.overlay.StringDecoder;

public class RomUtils {

    /**
     * Codes stored in detectedROM; ROM_UNKOWN is the fallback when no probe matches.
     */
    public static final int ROM_UNKOWN=0;
    public static final int ROM_MI=1;//小米
    public static final int ROM_HUAWEI=2;//华为
    public static final int ROM_OPPO=3;// oppo
    public static final int ROM_VIVO=4;//vivo

    public static final String MANUFACTURER_XIAOMI = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_HONOR = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_REDMI = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_MINORITY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_HUAWEI = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_ONEPLUS = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_OPPO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_REALME = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_VIVO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_IQOO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_SAMSUNG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_MEIZU = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_LENOVO = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_ZTE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_LG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_SONY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_YULONG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String MANUFACTURER_LETV = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static int detectedROM;
    static{
        // Static initializers run in textual order, so the decoded constants above are already set
        // when detectROM reads them; moved above them, they would still be null.
        detectROM();
    }

    public static void detectROM() {
        try {
            // Loading by name is the only Xiaomi probe here; isXiaomi is not consulted, so a
            // Redmi-branded device without this class falls through to the checks below.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            detectedROM=ROM_MI;
        }catch (Exception e){
            // First match wins, so a device that passed both isVivo and isOppo would be reported
            // as ROM_VIVO.
            if(isVivo()){
                detectedROM = ROM_VIVO;
            }
            else if(isOppo()){
                detectedROM = ROM_OPPO;
            }
            else if(isHuawei()) {
                detectedROM = ROM_HUAWEI;
            }else {
                detectedROM=ROM_UNKOWN;
            }
        }
    }

    /**
     * Returns the cached value without probing again; call detectROM to recompute it.
     */
    public static int getCurrentROM(){
        return detectedROM;
    }

    public static boolean isXiaomi() {
        // Case-insensitive brand match, so a brand in any letter case is accepted.
        return MANUFACTURER_XIAOMI.equalsIgnoreCase(Build.BRAND) || MANUFACTURER_REDMI.equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isHuawei() {
        return MANUFACTURER_HUAWEI.equalsIgnoreCase(Build.BRAND) || MANUFACTURER_HONOR.equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isOnePlus() {
        // Unlike the other checks, this is a case-sensitive substring test on Build.MANUFACTURER,
        // not an exact match.
        return Build.MANUFACTURER.contains(MANUFACTURER_ONEPLUS);
    }

    public static boolean isVivo() {
        return MANUFACTURER_VIVO.equalsIgnoreCase(Build.BRAND) || MANUFACTURER_IQOO.equalsIgnoreCase(Build.BRAND);
    }

    public static boolean isOppo() {
        // Compares Build.MANUFACTURER rather than Build.BRAND, unlike isVivo and isHuawei.
        return Build.MANUFACTURER.equalsIgnoreCase(MANUFACTURER_OPPO) || Build.MANUFACTURER.equalsIgnoreCase(MANUFACTURER_REALME);
    }


}
