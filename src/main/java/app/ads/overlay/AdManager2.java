package app.ads.overlay;

import nu.vellania.catalyst.base.config.ConfigManager;

/**
 * The app's ad switch: users in audit mode see no ads (as the launch page and the ad SDK config decide).
 */
public class AdManager2 {

    private static final AdManager2 INSTANCE = new AdManager2();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public boolean shouldShowAds() {
        return !ConfigManager.isAuditing();
    }
}
