package nu.vellania.catalyst.base.utils;

/** Whether this is a test build; set at start from the SDK configuration. */
public class TestUtils {

    private static boolean debug;

    public static boolean isDebug() {
        return debug;
    }

    public static void setDebug(boolean debug) {
        TestUtils.debug = debug;
    }
}
