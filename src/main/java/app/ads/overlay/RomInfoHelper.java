/*
 * Works out the device's ROM name and version and caches them in two static fields. initRomInfo
 * normalizes the build brand and maps it to a branch index with a hash-then-equals switch. Each
 * branch picks a name and tries a chain of lookups: getPropViaDeclaredMethod, then
 * readRootPropFile, then getPropViaMethod, then the library's RomUtils, stopping at the first
 * non-empty result. Branches differ in which keys they query and how many fallbacks they use, and
 * any exception resets both fields to a default name and the platform release. getRomFullInfo runs
 * initRomInfo lazily when romName is empty and joins the two fields.
 */
package app.ads.overlay;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

@SuppressWarnings("all")
public class RomInfoHelper {
    /**
     * Key that branches 0 and 1 query first when isMarkerPresent reports true; branch 0 also
     * passes it to the file and public-method lookups.
     */
    public static final String primaryPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Used by the else paths of branches 0 and 1 with no further fallback, so those paths can
     * leave romVersion null or empty.
     */
    public static final String fallbackPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Checked in branch 1's else path; a non-empty value both selects the name and becomes the
     * version, so it is read twice.
     */
    public static final String secondaryPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * First key for branches 2 and 3, whose later fallbacks switch to commonPropKey.
     */
    public static final String tertiaryPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Shared fallback key for branches 2 through 6; branches 4 and 5 also query it first.
     */
    public static final String commonPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Used by branch 6 only when the combined property is null or empty; all four lookups in that
     * path use it.
     */
    public static final String extraPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Only key for branch 7 before it falls back to RomUtils.
     */
    public static final String versionPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Sole version source for branch 8; no fallback follows, so romVersion can end up null there.
     */
    public static final String romPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Branch 9 reads the name itself from this key, so romName can be null or empty afterwards,
     * which makes getRomFullInfo rerun initRomInfo on its next call.
     */
    public static final String namePropKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String altVersionPropKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Cached results shared by every caller; both start empty, each initRomInfo run overwrites
     * them, and an empty romName serves as the "not yet initialized" signal.
     */
    public static String romName = "", romVersion = "";

    /**
     * 反射调用静态无参方法，返回值非空时为 true
     */
    public static boolean isMarkerPresent() {
        boolean empty;
        try {
            Class clz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The class object is passed as the receiver, which reflection ignores for a static
            // method; a null or empty result counts as absent.
            empty = StringUtils.isEmpty((String) clz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{})).invoke(clz));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as the class or method not existing, reports absence, so callers
            // take their else paths.
            return false;
        }
        return !empty;
    }

    public static String getPropViaMethod(String key) {
        try {
            // Calls a public two-String static method with the key and an empty default, so a
            // missing property yields "" rather than null; any reflection failure also yields "".
            Class spClz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //noinspection UnnecessaryLocalVariable
            String value = (String) spClz.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class).invoke(spClz, key, "");
            return value;
        } catch (Exception e) {
            return "";
        }
    }

    public static void initRomInfo() {
        try {
            // Example: a brand of "ab c" becomes "ABC"; a null brand becomes "", whose hash is 0,
            // matches no case and lands in the default branch.
            String brand = normalizeName(Build.BRAND);
            // 先比较哈希值再比较字符串，得到品牌分支序号
            int brandIndex;
            // A hash match alone is not enough; the equals check guards against a different string
            // with the same hash, which gets -1 and the default branch.
            switch (brand.hashCode()) {
                case -1881642058:
                    brandIndex = brand.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 4 : -1;
                    break;
                case -1706170181:
                    brandIndex = brand.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 2 : -1;
                    break;
                case -602397472:
                    brandIndex = brand.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 7 : -1;
                    break;
                case 2432928:
                    brandIndex = brand.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 5 : -1;
                    break;
                case 2634924:
                    brandIndex = brand.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 6 : -1;
                    break;
                case 68924490:
                    brandIndex = brand.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 1 : -1;
                    break;
                case 73239724:
                    brandIndex = brand.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 8 : -1;
                    break;
                case 74632627:
                    brandIndex = brand.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 9 : -1;
                    break;
                case 77852109:
                    brandIndex = brand.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 3 : -1;
                    break;
                case 2141820391:
                    brandIndex = brand.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) ? 0 : -1;
                    break;
                default:
                    brandIndex = -1;
                    break;
            }
            // Cases 2/3 and 4/5 share code; each case assigns both fields.
            switch (brandIndex) {
                case 0:
                    if (isMarkerPresent()) {
                        romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        romVersion = getPropViaDeclaredMethod(primaryPropKey);
                        // Each step runs only while the result is still null or empty;
                        // TextUtils.isEmpty treats null as empty, so the null from
                        // getPropViaDeclaredMethod moves on to the next source.
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = readRootPropFile(primaryPropKey);
                        }
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = getPropViaMethod(primaryPropKey);
                        }
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = RomUtils.getRomInfo().getVersion();
                        }
                    } else {
                        romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        romVersion = getPropViaDeclaredMethod(fallbackPropKey);
                    }
                    break;
                case 1:
                    if (isMarkerPresent()) {
                        romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                        romVersion = getPropViaDeclaredMethod(primaryPropKey);
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = RomUtils.getRomInfo().getVersion();
                        }
                    } else {
                        String secondaryKey = secondaryPropKey;
                        // The property is read once for this test and again for the assignment
                        // below.
                        if (!TextUtils.isEmpty(getPropViaDeclaredMethod(secondaryKey))) {
                            romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                            romVersion = getPropViaDeclaredMethod(secondaryKey);
                        } else {
                            romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                            romVersion = getPropViaDeclaredMethod(fallbackPropKey);
                        }
                    }
                    break;
                case 2:
                case 3:
                    romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    romVersion = getPropViaDeclaredMethod(tertiaryPropKey);
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = readRootPropFile(commonPropKey);
                    }
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = getPropViaMethod(commonPropKey);
                    }
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = RomUtils.getRomInfo().getVersion();
                    }
                    break;
                case 4:
                case 5:
                    romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    romVersion = getPropViaDeclaredMethod(commonPropKey);
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = readRootPropFile(commonPropKey);
                    }
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = getPropViaMethod(commonPropKey);
                    }
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = RomUtils.getRomInfo().getVersion();
                    }
                    break;
                case 6:
                    // 属性值形如 "名称 版本"，按空格拆分
                    String combinedKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                    String combinedProp = getPropViaDeclaredMethod(combinedKey);
                    if (!StringUtils.isEmpty(combinedProp)) {
                        // Example: "A 1.0" gives ["A", "1.0"]; "A  1.0" with two spaces gives
                        // ["A", "", "1.0"], so romVersion is "" and the commonPropKey fallbacks
                        // run; a value with no space gives one element, and reading index 1 throws
                        // into the outer catch.
                        String[] propArray = combinedProp.split(" ");
                        romName = propArray[0];
                        romVersion = propArray[1];
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = readRootPropFile(commonPropKey);
                        }
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = getPropViaMethod(commonPropKey);
                        }
                        if (TextUtils.isEmpty(romVersion)) {
                            romVersion = RomUtils.getRomInfo().getVersion();
                        }
                        // Leaving here skips the extraPropKey path below, which runs only when the
                        // combined property is null or empty.
                        break;
                    }
                    romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    romVersion = getPropViaDeclaredMethod(extraPropKey);
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = readRootPropFile(extraPropKey);
                    }
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = getPropViaMethod(extraPropKey);
                    }
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = RomUtils.getRomInfo().getVersion();
                    }
                    break;
                case 7:
                    romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    romVersion = getPropViaDeclaredMethod(versionPropKey);
                    if (TextUtils.isEmpty(romVersion)) {
                        romVersion = RomUtils.getRomInfo().getVersion();
                    }
                    break;
                case 8:
                    romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    romVersion = getPropViaDeclaredMethod(romPropKey);
                    break;
                case 9:
                    romName = getPropViaDeclaredMethod(namePropKey);
                    romVersion = getPropViaDeclaredMethod(altVersionPropKey);
                    break;
                default:
                    // Unmatched brands, including an empty one, get the default name and the
                    // platform release string.
                    romName = StringDecoder.decode(new byte[]{}, new byte[]{});
                    romVersion = Build.VERSION.RELEASE;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including the one from branch 6's split, lands here and replaces
            // whatever a branch had partially assigned.
            romName = StringDecoder.decode(new byte[]{}, new byte[]{});
            romVersion = Build.VERSION.RELEASE;
        }
    }

    public static String readRootPropFile(String key) {
        try {
            Properties prop = new Properties();
            // Reads a properties file under the system root directory; a missing file, a missing
            // key or any read error returns "".
            prop.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(new byte[]{}, new byte[]{}))));
            return prop.getProperty(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 获取Rom名称+版本号
     */
    public static String getRomFullInfo() {
        // Initialization is keyed on romName only: if a branch left it empty or null, every call
        // reruns initRomInfo.
        if (TextUtils.isEmpty(romName)) {
            initRomInfo();
        }
        return romName + romVersion;
    }

    /**
     * 反射获取属性值，若无法获取，则返回 null
     */
    public static String getPropViaDeclaredMethod(String key) {
        try {
            Class propsClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getDeclaredMethod finds only methods declared on that class itself; on failure this
            // prints the stack trace and returns null, unlike getPropViaMethod, which returns "".
            return (String) propsClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class).invoke(propsClass, key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String normalizeName(String name) {
        if (StringUtils.isEmpty(name)) {
            return "";
        }
        // Removes plain spaces only, not other whitespace, then upper-cases; " " as a regex
        // matches a literal space, so "ab c" becomes "ABC".
        return name.replaceAll(" ", "").toUpperCase();
    }
}
