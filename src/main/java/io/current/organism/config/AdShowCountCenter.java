/*
 * Counts ad shows per position id and per ad type, both for the current day and in total, and
 * saves each tally as JSON in a key-value store. One lazily created instance, held by a nested
 * holder class, keeps the two count records in memory and loads each from the store on first use.
 * If parsing yields nothing or throws, it starts from empty maps. Every instance read or increment
 * first goes through a private accessor that empties the daily map when the record's creation time
 * falls on another day, while the total map carries over. Each increment writes the whole record
 * back on a background thread.
 */
package io.current.organism.config;

import com.alibaba.fastjson.JSON;

import io.current.organism.consts.AdPositionCurrentShowCount;
import io.current.organism.consts.AdTypeShowCount;
import io.current.organism.utils.CommonCachedExecutors;

import java.util.concurrent.ConcurrentHashMap;

import app.ads.overlay.StringDecoder;

import nu.vellania.catalyst.base.utils.CDateUtils;
import nu.vellania.catalyst.base.utils.KeyValueUtils;

public class AdShowCountCenter {
    /**
     * Store key for the ad-type record, read in getAdTypeShowCount and written in
     * refreshRecordAdTypeShowCount.
     */
    private static final String AD_TYPE_SHOW_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String AD_SOURCES_SHOW_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String CONFIG_AUTO_STRATEGY_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CONFIG_AUTO_STRATEGY_CONFIG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Store key for the ad-position record, read in getAdPositionCurrentShowCount and written in
     * refreshRecordAdPosShowCount.
     */
    private static final String AD_POSITION_CURRENT_SHOW_COUNT = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Cached ad-type record; null until adTypeShowCount() first loads it from the store.
     */
    private AdTypeShowCount adTypeShowCount;
    private AdPositionCurrentShowCount adPositionCurrentShowCount = null;
    /**
     * Returns the cached position record, loading it on first call, and rolls the day over first.
     * Example: creationTime is yesterday 23:50 and the call comes today at 00:10, so isSameDay is
     * false. creationTime becomes now and the daily map is replaced with an empty one, while
     * totals stay. The reset lives only in memory until the next increment saves the record.
     */
    private AdPositionCurrentShowCount adPositionCurrentShowCount() {
        if (adPositionCurrentShowCount == null) {
            adPositionCurrentShowCount = getAdPositionCurrentShowCount();
        }
        long lastTime = adPositionCurrentShowCount.creationTime;
        // A new day starts a fresh daily count
        if (!CDateUtils.INSTANCE.isSameDay(System.currentTimeMillis(), lastTime)) {
            adPositionCurrentShowCount.creationTime = System.currentTimeMillis();
            // A new map is swapped in rather than clearing the old one, so a caller still holding
            // the old map keeps yesterday's entries.
            adPositionCurrentShowCount.todayAdPositionShowCountMap = new ConcurrentHashMap<>();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        return adPositionCurrentShowCount;
    }

    /**
     * Same lazy load and day rollover as adPositionCurrentShowCount(), applied to the ad-type
     * record and its todayTypeShowCountMap.
     */
    private AdTypeShowCount adTypeShowCount() {
        if (adTypeShowCount == null) {
            adTypeShowCount = getAdTypeShowCount();
        }

        long lastTime = adTypeShowCount.creationTime;
        // A new day starts a fresh daily count
        if (!CDateUtils.INSTANCE.isSameDay(System.currentTimeMillis(), lastTime)) {
            adTypeShowCount.creationTime = System.currentTimeMillis();
            adTypeShowCount.todayTypeShowCountMap = new ConcurrentHashMap<>();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return adTypeShowCount;
    }


    /**
     * Parses the stored JSON, falls back to a new record, then fills any missing map. A stored
     * record that lacks one of the maps still keeps the counts in the other.
     */
    private static AdPositionCurrentShowCount getAdPositionCurrentShowCount() {
        AdPositionCurrentShowCount adAdPositionCurrentShowCount = null;

        try {
            adAdPositionCurrentShowCount = JSON.parseObject(
                    KeyValueUtils.getString(AD_POSITION_CURRENT_SHOW_COUNT), AdPositionCurrentShowCount.class);
        } catch (Exception ignored) {
        }

        if (adAdPositionCurrentShowCount == null) {
            adAdPositionCurrentShowCount = new AdPositionCurrentShowCount();
            // Stamping the current time keeps the accessor from treating a brand-new record as a
            // past day.
            adAdPositionCurrentShowCount.creationTime = System.currentTimeMillis();
            adAdPositionCurrentShowCount.todayAdPositionShowCountMap = new ConcurrentHashMap<>();
            adAdPositionCurrentShowCount.totalAdPositionShowCountMap = new ConcurrentHashMap<>();
        }

        // Stored JSON may omit a map, and later code calls isEmpty on both maps without a null
        // check.
        if (adAdPositionCurrentShowCount.todayAdPositionShowCountMap == null) {
            adAdPositionCurrentShowCount.todayAdPositionShowCountMap = new ConcurrentHashMap<>();
        }
        if (adAdPositionCurrentShowCount.totalAdPositionShowCountMap == null) {
            adAdPositionCurrentShowCount.totalAdPositionShowCountMap = new ConcurrentHashMap<>();
        }
        return adAdPositionCurrentShowCount;
    }



    /**
     * Reads straight from the store on every call and builds a new object each time. It neither
     * uses nor updates the instance's cached record.
     */
    public static AdTypeShowCount getAdTypeShowCount() {
        AdTypeShowCount adTypeShowCount = null;

        try {
            adTypeShowCount = JSON.parseObject(KeyValueUtils.getString(AD_TYPE_SHOW_COUNT), AdTypeShowCount.class);
        } catch (Exception ignored) {
        }

        if (adTypeShowCount == null) {
            adTypeShowCount = new AdTypeShowCount();
            adTypeShowCount.creationTime = System.currentTimeMillis();
            adTypeShowCount.todayTypeShowCountMap = new ConcurrentHashMap<>();
            adTypeShowCount.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }

        if (adTypeShowCount.todayTypeShowCountMap == null) {
            adTypeShowCount.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (adTypeShowCount.totalTypeShowCountMap == null) {
            adTypeShowCount.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        return adTypeShowCount;
    }

    /**
     * The holder class is initialized only when this line first touches it, so the single instance
     * is created lazily by JVM class initialization.
     */
    public static AdShowCountCenter getInstance() {
        return AdShowCountCenter.InnerAdShowCountCenter.AD_SHOW_COUNT_CENTER;
    }

    /**
     * Serializes the whole record on a worker thread. The lambda captures the live object, so the
     * JSON reflects its state when the task runs, not when it was queued. Write failures are
     * swallowed, so only persistence is lost and the in-memory counts stand.
     */
    private static void refreshRecordAdPosShowCount(AdPositionCurrentShowCount adAdPositionCurrentShowCount) {
        CommonCachedExecutors.runInThread(() -> {
            try {
                KeyValueUtils.setString(AD_POSITION_CURRENT_SHOW_COUNT, JSON.toJSONString(adAdPositionCurrentShowCount));
            } catch (Exception ignored) {
            }
        });
    }

    public static void refreshRecordAdTypeShowCount(AdTypeShowCount adTypeShowCount) {
        CommonCachedExecutors.runInThread(() -> {
            try {
                KeyValueUtils.setString(AD_TYPE_SHOW_COUNT, JSON.toJSONString(adTypeShowCount));
            } catch (Exception ignored) {
            }
        });
    }

    /**
     * Adds one show for adPosId to both the daily and the total map, then saves the record.
     * Example: today {"p1":2} and total {"p1":9} become 3 and 10. An id not yet in a map starts at
     * 1.
     */
    public void addADPositionShowCount(String adPosId) {
        AdPositionCurrentShowCount adAdPositionCurrentShowCount = adPositionCurrentShowCount();
        ConcurrentHashMap<String, Integer> todayAdPositionShowCountMap = adAdPositionCurrentShowCount.todayAdPositionShowCountMap;
        int currCount = 1;
        // A missing key, or a null value from get, leaves currCount at 1.
        if (!todayAdPositionShowCountMap.isEmpty() && todayAdPositionShowCountMap.containsKey(adPosId)) {
            Integer count = todayAdPositionShowCountMap.get(adPosId);
            if (count != null) {
                currCount = count + 1;
            }
        }
        // put overwrites, so the read-then-put pair above is the whole increment.
        todayAdPositionShowCountMap.put(adPosId, currCount);

        ConcurrentHashMap<String, Integer> totalAdPositionShowCountMap = adAdPositionCurrentShowCount.totalAdPositionShowCountMap;
        int totalCount = 1;
        if (!totalAdPositionShowCountMap.isEmpty() && totalAdPositionShowCountMap.containsKey(adPosId)) {
            Integer count = totalAdPositionShowCountMap.get(adPosId);
            if (count != null) {
                totalCount = count + 1;
            }
        }
        totalAdPositionShowCountMap.put(adPosId, totalCount);

        String s1 = StringDecoder.decode(new byte[]{}, new byte[]{})
                + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{})
                + currCount;
        String s2 = StringDecoder.decode(new byte[]{}, new byte[]{})
                + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{})
                + totalCount;

        // Saving only after both maps change means the written JSON never holds the daily count
        // without the total.
        refreshRecordAdPosShowCount(adAdPositionCurrentShowCount);
    }

    /**
     * Ad-type version of addADPositionShowCount. adType is boxed to an Integer key, and the same
     * example applies: an existing count rises by one and an absent type starts at 1.
     */
    public void addADTypeShowCount(int adType) {
        AdTypeShowCount adTypeShowCount = adTypeShowCount();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap = adTypeShowCount.todayTypeShowCountMap;
        int currCount = 1;
        if (!todayTypeShowCountMap.isEmpty() && todayTypeShowCountMap.containsKey(adType)) {
            Integer count = todayTypeShowCountMap.get(adType);
            if (count != null) {
                currCount = count + 1;
            }
        }
        todayTypeShowCountMap.put(adType, currCount);

        ConcurrentHashMap<Integer, Integer> totalADTypeShowCountMap = adTypeShowCount.totalTypeShowCountMap;
        int totalCount = 1;
        if (!totalADTypeShowCountMap.isEmpty() && totalADTypeShowCountMap.containsKey(adType)) {
            Integer count = totalADTypeShowCountMap.get(adType);
            if (count != null) {
                totalCount = count + 1;
            }
        }
        totalADTypeShowCountMap.put(adType, totalCount);

        String s1 = StringDecoder.decode(new byte[]{}, new byte[]{})
                + adType + StringDecoder.decode(new byte[]{}, new byte[]{})
                + currCount;
        String s2 = StringDecoder.decode(new byte[]{}, new byte[]{})
                + adType + StringDecoder.decode(new byte[]{}, new byte[]{})
                + totalCount;

        refreshRecordAdTypeShowCount(adTypeShowCount);
    }

    /**
     * Returns today's count for the position, or 0 when it has none. Reading can itself trigger
     * the day rollover, so the first call on a new day returns 0.
     */
    public int getTodayADPosIdShowCount(String adPosition) {
        AdPositionCurrentShowCount adAdPositionCurrentShowCount = adPositionCurrentShowCount();
        ConcurrentHashMap<String, Integer> todayAdPositionShowCountMap = adAdPositionCurrentShowCount.todayAdPositionShowCountMap;
        if (!todayAdPositionShowCountMap.isEmpty() && todayAdPositionShowCountMap.containsKey(adPosition)) {
            Integer integer = todayAdPositionShowCountMap.get(adPosition);
            if (integer != null) {
                return integer;
            }
        }
        return 0;
    }

    /**
     * Today's count for the ad type, 0 when absent. The same rollover applies as for positions.
     */
    public int getTodayADTypeShowCount(int adType) {
        AdTypeShowCount adTypeShowCount = adTypeShowCount();
        ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap = adTypeShowCount.todayTypeShowCountMap;
        if (!todayTypeShowCountMap.isEmpty() && todayTypeShowCountMap.containsKey(adType)) {
            Integer integer = todayTypeShowCountMap.get(adType);
            if (integer != null) {
                return integer;
            }
        }
        return 0;
    }

    /**
     * Total count for the position across days. Rollover never clears this map, so it only grows
     * while the record is kept.
     */
    public int getTotalADPosShowCount(String adPosition) {
        AdPositionCurrentShowCount adAdPositionCurrentShowCount = adPositionCurrentShowCount();
        ConcurrentHashMap<String, Integer> totalAdPositionShowCountMap = adAdPositionCurrentShowCount.totalAdPositionShowCountMap;
        if (!totalAdPositionShowCountMap.isEmpty() && totalAdPositionShowCountMap.containsKey(adPosition)) {
            Integer integer = totalAdPositionShowCountMap.get(adPosition);
            if (integer != null) {
                return integer;
            }
        }
        return 0;
    }


    /**
     * Total count for the ad type across days, 0 when the type was never recorded.
     */
    public int getTotalADTypeShowCount(int adType) {
        AdTypeShowCount adTypeShowCount = adTypeShowCount();
        ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap = adTypeShowCount.totalTypeShowCountMap;
        if (!totalTypeShowCountMap.isEmpty() && totalTypeShowCountMap.containsKey(adType)) {
            Integer integer = totalTypeShowCountMap.get(adType);
            if (integer != null) {
                return integer;
            }
        }
        return 0;
    }

    /**
     * Private, so getInstance is the only way to reach an instance.
     */
    private AdShowCountCenter() {
    }

    /**
     * Holder for the single instance. Its static field is created when getInstance first reads it.
     */
    public static class InnerAdShowCountCenter {
        private static final AdShowCountCenter AD_SHOW_COUNT_CENTER = new AdShowCountCenter();

        private InnerAdShowCountCenter() {
        }
    }
}
