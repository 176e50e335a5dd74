package app.ads.overlay;

/** An ad position that bidding tokens are asked for, and how it shows. */
public class AdSlotRequest {
    public final String slotKey;
    public final int adType;

    public AdSlotRequest(String slotKey, int adType) {
        this.slotKey = slotKey;
        this.adType = adType;
    }
}
