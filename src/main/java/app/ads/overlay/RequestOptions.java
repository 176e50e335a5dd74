package app.ads.overlay;

import java.util.HashMap;
import java.util.Map;

/** The parameters that a tracking request adds to the ad's own. */
public class RequestOptions {
    public final Map<String, Object> params = new HashMap<>();
}
