package app.ads.overlay;

import java.util.List;

/** The ads that an ad request brought. */
public class AdResponse {
    public final List<AdSlot2> ads;

    public AdResponse(List<AdSlot2> ads) {
        this.ads = ads;
    }

    public List<AdSlot2> getAds() {
        return ads;
    }
}
