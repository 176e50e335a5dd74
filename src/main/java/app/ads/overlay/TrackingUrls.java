/*
 * Keeps the ad SDK's tracking endpoints, request timeouts and an event counter in static fields
 * shared by the whole process. Some values are also saved in the key-value store returned by
 * EventTracker.with(TrackerProvider.getTracker()). Getters return the in-memory field first, then
 * fall back to the stored value where one is kept, and finally to a hard-coded default. The
 * default is cached in the field but never written to the store. The track, track2 and etx URLs
 * live only in memory, so a new process starts from their defaults.
 */
package app.ads.overlay;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class TrackingUrls {

    public static String dimsUrl;

    public static String etxUrl;

    public static String clickUrl;

    public static String trackUrl;

    public static String trackUrlV2;

    public static String pixelUrl;

    public static String mixerUrl;

    public static int eventCount;

    public static int[] timeouts;

    /**
     * Unlike most setters, this one accepts null or empty and persists it unchanged under "dck".
     */
    public static void setClickUrl(String url) {
        clickUrl = url;
        EventTracker.with(TrackerProvider.getTracker()).put("dck", clickUrl);
    }

    /**
     * May still return null or empty when nothing was ever stored, because click has no default.
     */
    public static String getClickUrl() {
        if (StringUtils2.isEmpty(clickUrl)) {
            clickUrl = EventTracker.with(TrackerProvider.getTracker()).get("dck");
        }

        return clickUrl;
    }

    public static void setTrackUrl(String url) {
        if (StringUtils2.isEmpty(url)) {
            return;
        }
        TrackingUrls.trackUrl = url;
    }

    /**
     * The empty check also covers a null field, so callers always get a non-empty URL.
     */
    public static String getTrackUrl() {
        if (StringUtils2.isEmpty(trackUrl)) {
            trackUrl = "https://tracker.example/dsp_track3";
        }

        return trackUrl;
    }

    /**
     * Uses the same default as getTrackUrl and caches it, so both methods agree on the host.
     */
    public static String getTrackHost() {
        String url;
        if (StringUtils2.isEmpty(trackUrl)) {
            url = trackUrl = "https://tracker.example/dsp_track3";
        } else {
            url = trackUrl;
        }

        return Uri.parse(url).getHost();
    }

    public static void setTrackUrlV2(String url) {
        if (StringUtils2.isEmpty(url)) {
            return;
        }
        TrackingUrls.trackUrlV2 = url;
    }

    public static String getTrackUrlV2() {
        if (StringUtils2.isEmpty(trackUrlV2)) {
            trackUrlV2 = "https://tracker.example/track2";
        }

        return trackUrlV2;
    }


    public static void setEtxUrl(String url) {
        if (StringUtils2.isEmpty(url)) {
            return;
        }
        etxUrl = url;
    }

    public static String getEtxUrl() {
        if (StringUtils2.isEmpty(etxUrl)) {
            etxUrl = "https://tracker.example/etx";
        }

        return etxUrl;
    }


    /**
     * Empty input is ignored, so a stored "dpbu" value cannot be cleared through this method.
     */
    public static void setPixelUrl(String url) {
        if (StringUtils2.isEmpty(url)) {
            return;
        }

        pixelUrl = url;
        EventTracker.with(TrackerProvider.getTracker()).put("dpbu", pixelUrl);
    }

    /**
     * Lookup order is memory, then stored "dpbu", then the default. The default is not persisted,
     * so a later stored value still wins after the next restart.
     */
    public static String getPixelUrl() {
        if (!StringUtils2.isEmpty(pixelUrl)) {
            return pixelUrl;
        }

        TrackerPrefs eT = EventTracker.with(TrackerProvider.getTracker());
        pixelUrl = eT.get("dpbu");
        if (!StringUtils2.isEmpty(pixelUrl)) {
            return pixelUrl;
        }

        pixelUrl = "https://pixel.example/scp2.gif";
        return pixelUrl;
    }

    /**
     * Persists whatever it receives, including null, which is why getDimsUrl may return an empty
     * result.
     */
    public static void setDimsUrl(String url) {
        dimsUrl = url;
        EventTracker.with(TrackerProvider.getTracker()).put("dims", url);
    }

    public static String getDimsUrl() {
        if (StringUtils2.isEmpty(dimsUrl)) {
            TrackerPrefs eT = EventTracker.with(TrackerProvider.getTracker());
            dimsUrl = eT.get("dims");
        }
        return dimsUrl;
    }

    // Only the argument is checked; the stored value is the current track2 URL.
    public static void reportDspUrl(String url) {
        if (StringUtils2.isEmpty(url)) {
            return;
        }

        EventTracker.with(TrackerProvider.getTracker())
                .put("dspu", trackUrlV2);
    }

    public static void setMixerUrl(String url) {
        if (StringUtils2.isEmpty(url)) {
            return;
        }

        mixerUrl = url;
        EventTracker.with(TrackerProvider.getTracker()).put("dmu", mixerUrl);
    }

    public static String getMixerUrl() {
        String url;

        if (!StringUtils2.isEmpty(mixerUrl)) {
            url = mixerUrl;
        } else if (!StringUtils2.isEmpty(mixerUrl = EventTracker.with(TrackerProvider.getTracker()).get("dmu"))) {
            url = mixerUrl;
        } else {
            url = mixerUrl = "https://tracker.example/mixer";
        }

        // Downgrade to plain HTTP unless HTTPS is enabled.
        return Flags.httpsEnabled ? url : url.replace("https://", "http://");
    }

    /**
     * The first successful result is cached and the same array instance is returned to every
     * caller. For example, a stored value of "[3000,6000]" yields {3000,6000}.
     */
    public static int[] getTimeouts() {
        String flag;

        if (null != timeouts) {
            return timeouts;
        }

        flag = EventTracker.with(TrackerProvider.getTracker()).get("dmto");

        try {
            if (!TextUtils.isEmpty(flag)) {
                JSONArray array = new JSONArray(flag);
                int len = array.length();
                if (len > 0) {
                    timeouts = new int[len];
                    for (int i = 0; i < len; i++) {
                        // optInt yields 0 for entries that are not numeric instead of throwing.
                        timeouts[i] = array.optInt(i);
                    }
                }
            }

        } catch (JSONException e) {
            Logger.error("ssp_sdk", "getTimeout: ", e);
            timeouts = null;
        }

        // Both a missing flag and an empty array leave timeouts null, so {5000,10000} becomes the
        // cached fallback.
        return null != timeouts ? timeouts : (timeouts = new int[]{5000, 10000});
    }


    /**
     * Null or empty input keeps the current timeouts. Otherwise memory and the raw JSON under
     * "dmto" are updated together.
     */
    public static void setTimeouts(JSONArray array) {
        if (null == array || array.length() <= 0) {
            return;
        }

        int[] vs = new int[array.length()];
        for (int i = 0; i < array.length(); i++) {
            vs[i] = array.optInt(i);
        }
        timeouts = vs;

        EventTracker.with(TrackerProvider.getTracker()).put("dmto", array.toString());
    }


    // After 20 calls the mixer URL is reset to its default and the counter is persisted.
    public static void flushEvents() {
        ++eventCount;
        if (eventCount >= 20) {
            eventCount = 0;
            mixerUrl = "https://tracker.example/mixer";
            Map<String, String> data = new HashMap<>(2);
            data.put("dmu", mixerUrl);
            data.put("dmec", eventCount + "");

            EventTracker.with(TrackerProvider.getTracker()).send(data);
        }
    }

    /**
     * Skipping the store write when the count is already zero avoids a redundant put.
     */
    public static void resetEventCount() {
        if (eventCount == 0) {
            return;
        }

        eventCount = 0;
        EventTracker.with(TrackerProvider.getTracker()).put("dmec", "0");
    }
}
