package app.ads.overlay;

/** The counts of one virus scan, shared by its pages until the scan is finished. */
public final class CleanStatsManager {
    private static CleanStatsManager instance;

    public int scannedCount;
    public int riskCount;
    public int cleanedCount;

    public static synchronized CleanStatsManager getInstance() {
        if (instance == null) {
            instance = new CleanStatsManager();
        }
        return instance;
    }

    public void reset() {
        scannedCount = 0;
        riskCount = 0;
        cleanedCount = 0;
    }
}
