package app.ads.overlay;

import java.util.ArrayList;
import java.util.List;

/** Keeps the ads whose show was tracked. */
public final class AdTrackerProvider {
    private static final AdTrackerProvider INSTANCE = new AdTrackerProvider();

    public final List<AdSlot2> shown = new ArrayList<>();

    public static AdTrackerProvider getInstance() {
        return INSTANCE;
    }

    public void trackAdShow(AdSlot2 ad) {
        shown.add(ad);
    }
}
